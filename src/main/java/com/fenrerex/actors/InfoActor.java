package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The 414x310 instructions panel, info.png.
 */
public class InfoActor extends Actor
{
	private TextureRegion info;

	public InfoActor()
	{
		info = new TextureRegion(BubblesGame.MANAGER.get("data/info.png", Texture.class), 0, 0, 414, 310);
		setSize(414, 310);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(info, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
