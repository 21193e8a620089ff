/*
 * Draws one page indicator of the map. show holds whichever of the two atlas dots is drawn, and
 * iPageSel and iPage swap it, so callers mark the current page by switching dots.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.fenrerex.bubblecrush.BubblesGame;

/**
 * A 20x20 page dot of the map, drawn full for the current page.
 */
public class PagerMapActor extends Actor
{
	private TextureRegion pageSel;
	private TextureRegion page;
	private TextureRegion show;

	public PagerMapActor()
	{
		Texture init = BubblesGame.MANAGER.get("data/init.png", Texture.class);
		pageSel = new TextureRegion(init, 1580, 0, 20, 20);
		page = new TextureRegion(init, 1580, 20, 20, 20);
		// Starting on the plain dot means a new indicator looks unselected until iPageSel is
		// called.
		show = page;
		setSize(20, 20);
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(show, getX(), getY(), getOriginX(), getOriginY(), getWidth(), getHeight(), getScaleX(), getScaleY(), getRotation());
	}

	public void iPageSel()
	{
		show = pageSel;
	}

	public void iPage()
	{
		show = page;
	}
}
