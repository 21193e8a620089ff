/*
 * Shows the whole info.png texture from the shared asset manager as an image actor.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The 414x310 instructions panel, info.png.
 */
public class InfoActor extends Image
{
	public InfoActor()
	{
		super(BubblesGame.MANAGER.get("data/info.png", Texture.class));
	}
}
