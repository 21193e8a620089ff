package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * The win flash, flash.png over the whole screen, played once: it fades out and leaves the stage.
 */
public class FlashActor extends Image
{
	public FlashActor()
	{
		super(BubblesGame.MANAGER.get("data/animation/flash.png", Texture.class));
		setTouchable(Touchable.disabled);
		addAction(Actions.sequence(Actions.fadeOut(0.8f), Actions.removeActor()));
	}
}
