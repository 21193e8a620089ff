package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The 60x60 info button of the pause panel; PlayScreen adds its listener.
 */
public class ButtonInfo extends Image
{
	public ButtonInfo()
	{
		super(new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1600, 120, 60, 60));
	}
}
