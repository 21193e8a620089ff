/*
 * Small icon actor that can switch into an animated state. After newPoint is called, it plays a
 * sound and draws a five-frame animation over the static icon on every frame. Both images are cut
 * from textures fetched from the shared asset manager, so this actor must be built only after
 * "data/init.png" and "data/animation/animations.png" have finished loading.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.AbstractScreen;
import com.fenrerex.bubblecrush.BubblesGame;

public class PointActor extends Actor
{
	private TextureRegion Point;
	private TextureRegion[] region_frames;
	private TextureRegion show_frame;
	private Animation<TextureRegion> animation;
	private float state_time;
	public boolean isPoint = false;

	public PointActor()
	{
		Point = new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 2003, 0, 30, 29);
		setSize(Point.getRegionWidth(), Point.getRegionHeight());

        // The 150x29 strip at x 804 split into 30x29 tiles gives one row of five frames, which the
        // loops below copy in order.
        TextureRegion [][] temp_region = new TextureRegion(BubblesGame.MANAGER.get("data/animation/animations.png",
				Texture.class), 804, 0, 150, 29).split(30, 29);

        region_frames = new TextureRegion[5];

        int index = 0;
		for (int i = 0; i < 1; i++)
		{
			for (int j = 0; j < 5; j++)
			{
				region_frames[index++] = temp_region[i][j];
			}
		}

        // At 0.11 s per frame, the five frames span 0.55 s.
        animation = new Animation(0.11f, region_frames);
        state_time = 0f;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		if(isPoint)
		{
			// Time advances from the global frame delta inside draw, so the animation progresses
			// only while this actor is drawn with isPoint set. Because looping is false, the last
			// frame stays shown after 0.55 s.
			state_time += Gdx.graphics.getDeltaTime();
        	show_frame = animation.getKeyFrame(state_time, false);

			batch.draw(Point, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
			batch.draw(show_frame, getX(), getY(), getOriginX(), getOriginY(), 30f, 29f, getScaleX(), getScaleY(), getRotation());
        }
		else
		{
			batch.draw(Point, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		}
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	/**
	 * Only sets the flag and plays the sound. state_time is not reset, so a second call does not
	 * restart the animation.
	 */
	public void newPoint(Integer point)
	{
		isPoint = true;
		AbstractScreen.setSound("newpoint.mp3", 1f);
	}

}
