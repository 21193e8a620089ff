/*
 * Builds a pause, game-over or next-level panel: the type picks the art, two ButtonActors and, for
 * the last two, a result sound. The buttons go straight onto the stage as siblings. So act moves
 * them each frame, and removeActors, PHidden and PShow take them along where the panel's own
 * remove or setVisible would leave them behind.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenrerex.bubblecrush.AbstractScreen;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A 340x200 panel for PAUSE, GAMEOVER or NEXTLEVEL with two buttons, which are added to the stage
 * as siblings.
 */
public class MessagePanelActor extends Actor
{
	private TextureRegion panel;
	private ButtonActor BOne;
	private ButtonActor BTwo;

	public MessagePanelActor(String type, BubblesGame game, Stage stage)
	{
		Texture init = BubblesGame.MANAGER.get("data/init.png", Texture.class);
		// Any type other than PAUSE or GAMEOVER gets the next-level art, with MAP on the left and
		// RETRY on the right, the reverse of game-over.
		if (type.equals("PAUSE"))
		{
			panel = new TextureRegion(init, 0, 300, 340, 200);
			BOne = new ButtonActor(1400, 200, 80, 60, "RESUME", game);
			BTwo = new ButtonActor(1560, 200, 80, 60, "MAP", game);
		}
		else if (type.equals("GAMEOVER"))
		{
			panel = new TextureRegion(init, 340, 300, 340, 200);
			BOne = new ButtonActor(1480, 200, 80, 60, "RETRY", game);
			BTwo = new ButtonActor(1560, 200, 80, 60, "MAP", game);
			AbstractScreen.setSound("levelno.mp3", 1f);
		}
		else
		{
			panel = new TextureRegion(init, 680, 300, 340, 200);
			BOne = new ButtonActor(1560, 200, 80, 60, "MAP", game);
			BTwo = new ButtonActor(1480, 200, 80, 60, "RETRY", game);
			AbstractScreen.setSound("levelok.mp3", 1f);
		}
		setSize(panel.getRegionWidth(), panel.getRegionHeight());
		stage.addActor(BOne);
		stage.addActor(BTwo);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(panel, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}

	/**
	 * The buttons are not children, so they follow the panel and are kept above it on every act.
	 */
	@Override
	public void act(float delta)
	{
		super.act(delta);
		// The left button sits 60 px and the right one 200 px from the panel's left edge, both 20
		// px up. With the panel at (230, 140), they land at (290, 160) and (430, 160).
		BOne.setPosition(getX() + 60, getY() + 20);
		BTwo.setPosition(getX() + 200, getY() + 20);
		// Bringing both to the front each frame keeps them above the panel even after other actors
		// are added.
		BOne.toFront();
		BTwo.toFront();
	}

	public void removeActors()
	{
		BOne.remove();
		BTwo.remove();
	}

	public void PHidden()
	{
		setVisible(false);
		BOne.setVisible(false);
		BTwo.setVisible(false);
	}

	public void PShow()
	{
		setVisible(true);
		BOne.setVisible(true);
		BTwo.setVisible(true);
	}
}
