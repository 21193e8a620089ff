package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The bottom panel, sized to panel.png, which holds up to six figures 70 px apart.
 */
public class PanelActor extends Image
{
	public PanelActor()
	{
		super(BubblesGame.MANAGER.get("data/panel.png", Texture.class));
	}
}
