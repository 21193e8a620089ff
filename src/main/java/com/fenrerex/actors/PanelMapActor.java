/*
 * Draws a wide map background and, when constructed, adds one level button actor to the stage for
 * each level in the JSON level config, using the progress saved in preferences. If the saved
 * "enabled" list splits into only one entry, the constructor first writes enabled, succeed and
 * best-time lists built from the config, then reads them back. The buttons are added to the stage
 * directly, not as children of this panel. Each draw stores the panel's x in a static field, which
 * movScreen returns.
 */
package com.fenrerex.actors;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenrerex.bubblecrush.AbstractScreen;
import com.fenrerex.bubblecrush.LevelData;

public class PanelMapActor extends Actor
{
	private Texture Tpanel = new Texture(Gdx.files.internal("data/bg/bgmap.png"));
	private TextureRegion panel;
	/**
	 * Written on every draw, so movScreen returns the x from the most recent frame, or 0 if the
	 * panel has not been drawn yet.
	 */
	static float oX;
    private AbstractScreen.Config data;
	private String[] a_enabled;
	private String[] a_succeed;


	public PanelMapActor(Stage stage)
	{
        Tpanel.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
		panel = new TextureRegion(Tpanel, 0, 0, 2400, 480);
		setSize(2400, 480);
        data = AbstractScreen.datagame();
        LevelData Levels = new LevelData();
        a_enabled = Levels.LevelEnabled();
        // No saved progress yet: seed it from the level definitions
        if(a_enabled.length == 1)
        {
            String l = "";
            String s = "";
            String nt = "";
            // Each list gets one comma-terminated entry per level. For example, three levels with
            // enabled flags 1, 0, 0 give "1,0,0,". Reading it back with split(",") drops the
            // trailing empty piece and yields three values.
            for (Object e : data.levelsgame)
            {
                AbstractScreen.Position p = (AbstractScreen.Position) e;
                l += p.enabled+",";
                s += p.succeed+",";
                nt += "0,";
            }

            Levels.SaveEnabled(l);
            Levels.SaveSucceed(s);
            Levels.SaveBestTime(nt);
        }

        // Read again after the possible seeding above, so both arrays have one entry per config
        // level in the same order.
        a_enabled = Levels.LevelEnabled();
        a_succeed = Levels.SucceedLevel();
		int k = 0;
        for (Object e : data.levelsgame)
        {
            // Index k assumes the saved lists have at least as many entries as levelsgame has
            // levels; a shorter list throws ArrayIndexOutOfBoundsException here.
            int enabled_g = Integer.parseInt(a_enabled[k]);
            AbstractScreen.Position p = (AbstractScreen.Position) e;
            LevelMapActor level = new LevelMapActor(enabled_g, p.level, Integer.parseInt(a_succeed[k]), p.bg_pos_x, p.bg_pos_y);
            level.setBounds(p.x, p.y, 167f, 100f);
            level.setZIndex(k+100);
            stage.addActor(level);
            k++;
        }
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(panel, getX(), getY(), getOriginX(), getOriginY(), getWidth(),
			getHeight(), getScaleX(), getScaleY(), getRotation());
		oX = getX();
	}

	@Override
	public void act(float delta)
	{
		super.act(delta);
	}

	public static float movScreen()
	{
		return oX;
	}
	
	public Integer itemLevels()
	{
		// Counts the entries in the enabled list as read in the constructor, not the number of
		// config levels.
		return a_enabled.length;
	}

	public String[] a_enabled()
	{
		return a_enabled;
	}

    public AbstractScreen.Config data()
    {
        return data;
    }

	public void dispose()
	{
		Tpanel.dispose();
		panel.getTexture().dispose();
	}
}
