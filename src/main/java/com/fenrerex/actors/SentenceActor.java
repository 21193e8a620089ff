/*
 * Renders a line of text as separate Image actors, one per character. Each glyph is cut from the
 * font texture using the FFont table and placed on the stage from left to right, starting at (x,
 * y). The actor itself draws nothing. Dispose removes the character images from the stage again.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.FFont;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class SentenceActor extends Actor
{
	private Integer px;
	private List<Image> Chract;

	public SentenceActor(String line, Stage stage, Integer x, Integer y)
	{
		px = x;
		String ltt;
		Chract = new ArrayList<Image>();
		FFont font = new FFont();
		TextureRegion tch = null;

		try
		{
			Map<String, Integer[]> MFont = font.LFont();
			// Each character becomes its ASCII code, and its decimal string is the lookup key. For
			// example, 'A' becomes 65, so the key is "65", which gives x 1 and width 9.
			byte[] bytes = line.getBytes("US-ASCII");

			// One image per character, laid out left to right using the glyph widths
			for (int i = 0; i < bytes.length; i++)
			{
				ltt = "" + bytes[i];
				// A character that is not in the glyph table, such as a digit, gets null from the
				// map and throws NullPointerException here.
				tch = new TextureRegion(BubblesGame.MANAGER.get("data/font/font.png", Texture.class), MFont.get(ltt)[0], 0, MFont.get(ltt)[1], 23);
				Image ich = new Image(tch);
				ich.setPosition(px, y);
				stage.addActor(ich);
				Chract.add(ich);
				// Advances the pen by the glyph width. For example, "AB" starting at x 10 puts A
				// at 10 and B at 19.
				px = MFont.get(ltt)[1] + px;
			}
		}
		catch (UnsupportedEncodingException e)
		{
			e.printStackTrace();
		}
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{

	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	public void Dispose()
	{
		for (int j = 0; j < Chract.size(); j++)
		{
			Chract.get(j).remove();
		}
		// Empties the list after removing the images, so a second call finds nothing to remove.
		Chract.removeAll(Chract);
	}

}
