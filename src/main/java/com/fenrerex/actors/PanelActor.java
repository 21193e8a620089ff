package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The bottom panel, sized to panel.png, which holds up to six figures 70 px apart.
 */
public class PanelActor extends Actor
{
	private TextureRegion panel;

	public PanelActor()
	{
		panel = new TextureRegion(BubblesGame.MANAGER.get("data/panel.png", Texture.class));
		setSize(panel.getRegionWidth(), panel.getRegionHeight());
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(panel, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
