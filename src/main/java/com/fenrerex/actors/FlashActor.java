package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The win flash, flash.png over the whole screen, played once: it fades out and leaves the stage.
 */
public class FlashActor extends Actor
{
	private TextureRegion flash;

	public FlashActor()
	{
		flash = new TextureRegion(BubblesGame.MANAGER.get("data/animation/flash.png", Texture.class));
		setSize(flash.getRegionWidth(), flash.getRegionHeight());
		setTouchable(Touchable.disabled);
		addAction(Actions.sequence(Actions.fadeOut(0.8f), Actions.removeActor()));
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.setColor(1f, 1f, 1f, getColor().a * parentAlpha);
		batch.draw(flash, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		batch.setColor(Color.WHITE);
	}
}
