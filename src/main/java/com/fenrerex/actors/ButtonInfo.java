package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The 60x60 info button of the pause panel; PlayScreen adds its listener.
 */
public class ButtonInfo extends Actor
{
	private TextureRegion button;

	public ButtonInfo()
	{
		button = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1600, 120, 60, 60);
		setSize(60, 60);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(button, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
