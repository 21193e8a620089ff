/*
 * Builds a main-screen button whose atlas row depends on its type. "playgame" takes the top row
 * and opens the map; any other string takes the row 60 px below and ends the application.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A 170x60 button of the main screen: "playgame" opens the map, "exit" quits.
 */
public class ButtonHomeActor extends Image
{
	public ButtonHomeActor(final String type, final BubblesGame game)
	{
		super(new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1610, type.equals("playgame") ? 0 : 60, 170, 60));

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// Every type other than "playgame", not only "exit", quits.
				if (type.equals("playgame")) game.setScreen(game.MAP);
				else Gdx.app.exit();
				return true;
			}
		});
	}
}
