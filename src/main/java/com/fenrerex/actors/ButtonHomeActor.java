package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A 170x60 button of the main screen: "playgame" opens the map, "exit" quits.
 */
public class ButtonHomeActor extends Actor
{
	private TextureRegion button;

	public ButtonHomeActor(final String type, final BubblesGame game)
	{
		button = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1610, type.equals("playgame") ? 0 : 60, 170, 60);
		setSize(button.getRegionWidth(), button.getRegionHeight());

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				if (type.equals("playgame")) game.setScreen(game.MAP);
				else Gdx.app.exit();
				return true;
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(button, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
