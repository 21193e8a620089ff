package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A figure the bottom panel asks for, picked at random among the level's N_FIGURES. Once matched
 * it plays a five-frame overlay on top of itself, as PointActor does.
 */
public class DFigureActor extends Actor
{
	private TextureRegion Figure;
	private Animation<TextureRegion> animation;
	private float state_time;
	private int idActor;
	public boolean isFigure = false;

	public DFigureActor()
	{
		setSize(46, 46);
		// A 230x46 strip split into 46x46 cells gives one row of five frames.
		TextureRegion [][] temp_region = new TextureRegion(BubblesGame.MANAGER.get("data/animation/animations.png",
				Texture.class), 0, 0, 230, 46).split(46, 46);
		animation = new Animation<TextureRegion>(0.11f, temp_region[0]);
		drawfigure();
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(Figure, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		if (isFigure)
		{
			state_time += Gdx.graphics.getDeltaTime();
			batch.draw(animation.getKeyFrame(state_time, false), getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	public void drawfigure()
	{
		idActor = (int) (Math.random() * BubblesGame.N_FIGURES);
		Figure = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), BubblesGame.TYPEIMG_POS_X + idActor * 46, BubblesGame.TYPEIMG_POS_Y, 46, 46);
	}

	public int IDACTOR()
	{
		return idActor;
	}

	public void initAnimation()
	{
		state_time = 0f;
	}
}
