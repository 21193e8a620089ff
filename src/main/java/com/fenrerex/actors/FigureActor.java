package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The 46x46 figure inside a bubble. Type 1 is a normal bubble's figure, type 2 an explosion
 * bubble, drawn with the explosion art.
 */
public class FigureActor extends Actor
{
	private TextureRegion Figure;
	public Integer typeFigure;
	public Integer idfigure;

	public FigureActor(Integer figure, Integer posY, Integer typeFigure, Integer idfigure)
	{
		this.typeFigure = typeFigure;
		this.idfigure = idfigure;
		Texture init = BubblesGame.MANAGER.get("data/init.png", Texture.class);
		if (typeFigure == 2) Figure = new TextureRegion(init, 1480, 0, 46, 46);
		else Figure = new TextureRegion(init, BubblesGame.TYPEIMG_POS_X + figure, posY, 46, 46);
		setSize(46, 46);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(Figure, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
