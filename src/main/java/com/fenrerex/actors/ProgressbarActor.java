/*
 * Horizontal progress bar of a given width. A 2-pixel slice of the progress image is stretched
 * over the full width as the track. A fill region is drawn on top from the left edge, with its
 * width set by pbar.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;

public class ProgressbarActor extends Actor
{
	/**
	 * Fill width in pixels, updated by pbar and read on each draw.
	 */
	private Integer xprogress = 0;
	private TextureRegion ProgressBar;
	private TextureRegion Progress;
	private float wscreen;

	public ProgressbarActor(float wscreen)
	{
		this.wscreen = wscreen;
		Texture bgscreen = new Texture(Gdx.files.internal("data/progressbar.png"));
		ProgressBar = new TextureRegion(bgscreen, 2, 0, 2, 10);
        setSize(wscreen, ProgressBar.getRegionHeight());

        Texture progress = new Texture(Gdx.files.internal("data/progressbar.png"));
		// This region has zero width, starting at the image's left edge, and draw stretches it to
		// xprogress pixels.
		Progress = new TextureRegion(progress, 0, 0, 0, 10);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(ProgressBar, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		batch.draw(Progress, getX(), getY(), getOriginX(), getOriginY(), xprogress, 10, getScaleX(), getScaleY(), getRotation());
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}


	public void pbar(float progress)
	{
		// progress is a fraction of the full width. For example, wscreen 800 and progress 0.25
		// give 200 pixels. The int cast truncates, and values outside 0..1 are not clamped.
		xprogress = (int) (wscreen * progress);
	}

	public void dispose()
	{
		ProgressBar.getTexture().dispose();
		Progress.getTexture().dispose();
	}

}
