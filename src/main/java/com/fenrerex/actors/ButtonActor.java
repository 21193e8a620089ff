/*
 * Turns a slice of the shared init.png atlas into a tappable button. Its one listener dispatches
 * on the type string, either switching the game's screen or calling PlayScreen's static pause and
 * resume hooks.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.PlayScreen;

/**
 * A w x h region of init.png that acts on a touch by its type: HOME, PAUSE, RESUME, RETRY or MAP.
 */
public class ButtonActor extends Image
{
	public ButtonActor(int x, int y, int w, int h, final String type, final BubblesGame game)
	{
		super(new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), x, y, w, h));

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				// A type that matches no case does nothing, but the touch is still consumed.
				switch (type)
				{
					case "HOME":
						game.setScreen(game.MAIN);
						break;
					case "PAUSE":
						PlayScreen.touchPause();
						break;
					case "RESUME":
						PlayScreen.b_resume();
						break;
					case "RETRY":
						game.setScreen(game.GAMEPLAY);
						break;
					case "MAP":
						game.setScreen(game.MAP);
						break;
				}
				// Returning true makes this button the target of the touch, so it also receives
				// the matching touchUp.
				return true;
			}
		});
	}
}
