package com.fenrerex.actors;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.fenrerex.bubblecrush.AbstractScreen;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.PlayScreen;

/**
 * A 70x70 bubble that carries its figure from where the figure was put across to the left, v px a
 * second along vangle degrees. It is made on the scheduler's thread, so it makes no GL call.
 */
public class BubbleActor extends Image
{
	public FigureActor Figure;
	public float[] ang = {172f, 176f, 180f, 184f, 188f};
	public float[] vel = {60f, 80f, 100f, 120f};
	public float vangle;
	public float v;

	public BubbleActor(FigureActor Figure, Integer id, int pos_y_init)
	{
		super(new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 1400, 0, 70, 70));
		this.Figure = Figure;
		setPosition(Figure.getX(), pos_y_init);

		addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
			{
				if (BubblesGame.PAUSE || BubblesGame.GAMEOVER) return false;
				explode();
				return true;
			}
		});
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
		if (BubblesGame.PAUSE || BubblesGame.GAMEOVER) return;
		moveBy(v * MathUtils.cosDeg(vangle) * delta, v * MathUtils.sinDeg(vangle) * delta);
		Figure.setPosition(getX() + 12, getY() + 12);
		if (getRight() < 0)
		{
			Figure.remove();
			remove();
		}
	}

	/**
	 * A normal bubble whose figure is on the panel and not yet matched marks the first such panel
	 * figure.
	 */
	private void explode()
	{
		Figure.remove();
		remove();
		if (Figure.typeFigure == 2)
		{
			AbstractScreen.setSound("explotion.mp3", 1f);
			return;
		}
		AbstractScreen.setSound("exp_bubble.mp3", 1f);
		for (int i = 0; i < PlayScreen.dfigures.size(); i++)
		{
			if (PlayScreen.okdfigures.get(i) == 0 && PlayScreen.dfigures.get(i).IDACTOR() == Figure.idfigure)
			{
				PlayScreen.okdfigures.set(i, 1);
				PlayScreen.dfigures.get(i).isFigure = true;
				PlayScreen.FIGURE_OK++;
				PlayScreen.newPanel();
				return;
			}
		}
	}
}
