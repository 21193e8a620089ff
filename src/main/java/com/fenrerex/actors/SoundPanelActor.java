/*
 * Panel background holding a music toggle and a sound toggle, which are added to the stage as
 * separate actors. Each draw moves the buttons relative to the panel, at x offsets 30 and 85 and a
 * y offset of 24, so they follow the panel when it moves.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenrerex.bubblecrush.BubblesGame;

public class SoundPanelActor extends Actor
{
	private TextureRegion panel;
	private ButtonSoundActor BMusic;
	private ButtonSoundActor BSound;

	public SoundPanelActor(Stage stage)
	{
		panel = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1831, 439, 155, 89);
		setSize(panel.getRegionWidth(), panel.getRegionHeight());

		BMusic = new ButtonSoundActor(stage, "MUSIC");
        BMusic.setPosition(30f,24f);
		stage.addActor(BMusic);

		BSound = new ButtonSoundActor(stage, "SOUND");
        BSound.setPosition(85f,24f);
        stage.addActor(BSound);
        setZIndex(100);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
        batch.draw(panel, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());

		BMusic.setPosition(getX()+30,getY()+24);
		BSound.setPosition(getX()+85,getY()+24);
	}

	/**
	 * Empty and without a call to super.act, so actions added to this panel never run.
	 */
	@Override
	public void act(float delta)
	{
	
	}

	public void zIndexButton()
	{
        BMusic.setZIndex(205);
        BSound.setZIndex(206);
	}

	public void deleteButton()
	{
		// Takes only the two buttons off the stage; the panel actor itself stays.
		BMusic.remove();
		BSound.remove();
	}

}
