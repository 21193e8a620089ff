/*
 * Draws a 50x50 toggle that starts from the mute flag saved in LevelData and flips on each touch.
 * The new flag is saved at once; for music, the playing track is also muted or resumed through
 * AbstractScreen.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenrerex.bubblecrush.AbstractScreen;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.LevelData;

/**
 * A 50x50 on/off button for the "MUSIC" or the "SOUND". A touch flips it and saves it in LevelData.
 */
public class ButtonSoundActor extends Actor
{
	private TextureRegion on;
	private TextureRegion off;
	private boolean mute;

	public ButtonSoundActor(Stage stage, final String type)
	{
		Texture init = BubblesGame.MANAGER.get("data/init.png", Texture.class);
		int x = type.equals("MUSIC") ? 1400 : 1500;
		// The two pictures sit side by side, with off 50 px right of on. "MUSIC" uses the pair at
		// x 1400 and every other type the pair at 1500.
		on = new TextureRegion(init, x, 120, 50, 50);
		off = new TextureRegion(init, x + 50, 120, 50, 50);
		setSize(50, 50);
		final LevelData Levels = new LevelData();
		mute = type.equals("MUSIC") ? Levels.musicMute() : Levels.soundMute();

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				mute = !mute;
				if (type.equals("MUSIC"))
				{
					Levels.SaveMusicMute(mute);
					if (mute) AbstractScreen.setMute();
					else AbstractScreen.setPlay();
				}
				else Levels.SaveSoundMute(mute);
				return true;
			}
		});
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// The region is chosen from mute on each draw, so a flip shows on the next frame without
		// further state.
		batch.draw(mute ? off : on, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}
}
