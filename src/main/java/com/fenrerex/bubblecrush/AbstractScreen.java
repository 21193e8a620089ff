/*
 * Base class for the game's screens, holding static state they share: the game instance, the
 * single looping music track and that track's file name. It also plays sounds unless the saved
 * sound-mute flag is set, and switches screens according to BubblesGame.targetScreen[0]. It parses
 * the level config JSON into Config and Position objects, and derives a language tag from the
 * default locale.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Json;

import java.util.ArrayList;
import java.util.Locale;

public abstract class AbstractScreen implements Screen
{
	static String fMusic;
	static Music music;
	static LevelData Levels;

	protected static BubblesGame game;

	public AbstractScreen(BubblesGame gam)
	{
		game = gam;
		fMusic = null;
	}

	@Override
	public void resize(int width, int height)
	{

	}

	@Override
	public void pause()
	{
	}

	@Override
	public void resume()
	{
	}

	public void setMusic(String filemusic, float vol)
	{
        Levels = new LevelData();
		// A new Music is created only when the file name changes. Asking for the same track keeps
		// it playing and only reapplies the mute state.
		if (!filemusic.equals(fMusic))
		{
			// A non-null fMusic means a track was created earlier, so that track is disposed
			// before being replaced.
			if (fMusic != null) music.dispose();
			music = Gdx.audio.newMusic(Gdx.files.getFileHandle("data/music/" + filemusic, Files.FileType.Internal));
			fMusic = filemusic;
			music.setVolume(vol);
			music.setLooping(true);
		}
		if(Levels.musicMute())
		{
			setMute();
		}
		else
		{
			setPlay();
		}
	}

	/**
	 * The sound must already be loaded in MANAGER under "data/song/", and it plays only when the
	 * saved sound-mute flag is false.
	 */
	public static void setSound(String filesound, float vol)
	{
        Levels = new LevelData();
		if(!Levels.soundMute())BubblesGame.MANAGER.get("data/song/" + filesound, Sound.class).play(vol);
	}

	/**
	 * setMute and setPlay both use the static track, so setMusic must have created it first.
	 */
	public static void setMute()
	{
		music.pause();
	}

	public static void setPlay()
	{
		music.play();
	}

	public void targetScreenSet()
	{
		// Only index 0 is read here. LOADING and EXIT both end the application.
		switch (BubblesGame.targetScreen[0])
		{
			case LOADING:
				Gdx.app.exit();
				break;
			case PLAYSCREEN:
				game.setScreen(game.GAMEPLAY);
				break;
			case MAINSCREEN:
				game.setScreen(game.MAIN);
				break;
			case MAPSCREEN:
				game.setScreen(game.MAP);
				break;
			case EXIT:
				Gdx.app.exit();
				break;
		}
	}

	public static Config datagame()
	{
		FileHandle handle = Gdx.files.internal("data/info_bg_data.json");
		String fileContent = handle.readString();

		Json json = new Json();
		// Tells the parser that elements of the untyped levelsgame list are Position objects,
		// which callers then cast them to.
		json.setElementType(Config.class, "levelsgame", Position.class);

        return json.fromJson(Config.class, fileContent);
	}

	public static String lang()
	{
		String lang = Locale.getDefault().toString();
		// Compares the locale with the first three characters of LANGDEFAULT. For example, es_MX
		// gives "(ES)" and en_US gives "(EN)".
		return lang.startsWith(BubblesGame.LANGDEFAULT.substring(0, 3)) ? "(ES)" : "(EN)";
	}

	public static class Config
	{
		public String name;
		public ArrayList<?> levelsgame;
	}

	public static class Position
	{
		public int enabled;
		public int succeed;
		public int level;
		public String nameimg;
		public String music;
		public int timg_pos_x;
		public int timg_pos_y;
		public int bg_pos_x;
		public int bg_pos_y;
		public int x;
		public int y;
		public int n_figures;
		public int efigures;
		public int time;
		public float output_speed;
        public String name;
        public int points;

	}

	public enum screenTarget
	{
		LOADING, PLAYSCREEN, MAINSCREEN, MAPSCREEN, EXIT
	}
}
