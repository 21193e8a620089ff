package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.PlayScreen;

/**
 * A w x h region of init.png that acts on a touch by its type: HOME, PAUSE, RESUME, RETRY or MAP.
 */
public class ButtonActor extends Actor
{
	private TextureRegion button;

	public ButtonActor(int x, int y, int w, int h, final String type, final BubblesGame game)
	{
		button = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), x, y, w, h);
		setSize(w, h);

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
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
