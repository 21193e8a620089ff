package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A level's 167x100 picture on the map, with a lock while it is not enabled and a tick once it is
 * succeeded. It is drawn moved by the map's scroll, but its bounds stay where they were set.
 */
public class LevelMapActor extends Actor
{
	private TextureRegion picture;
	private TextureRegion mark;
	private int level;

	public LevelMapActor(int enabled, int level, int succeed, int bg_pos_x, int bg_pos_y)
	{
		this.level = level;
		Texture init = BubblesGame.MANAGER.get("data/init.png", Texture.class);
		picture = new TextureRegion(init, bg_pos_x, bg_pos_y, 167, 100);
		if (enabled == 0) mark = new TextureRegion(init, 1530, 0, 40, 40);
		else if (succeed == 1) mark = new TextureRegion(init, 1530, 40, 40, 40);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		float x = getX() + PanelMapActor.movScreen();
		batch.draw(picture, x, getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
		if (mark != null) batch.draw(mark, x + 63, getY() + 30);
	}

	public int getLevel()
	{
		return level;
	}

	@Override
	public String toString()
	{
		return "itemLevel";
	}
}
