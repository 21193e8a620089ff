/*
 * Game entry point. It creates the four screens, sets up the shared asset manager and sprite
 * batch, queues the textures and sounds that actors fetch later, and starts on the loading screen.
 * Much of the state shared between screens lives in the public static fields here. MANAGER.load
 * only queues an asset; get works only after the manager has finished loading it.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.TextureLoader;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;

public class BubblesGame extends Game
{
	/**
	 * These screens are built as field initializers, before create runs, so MANAGER is still null
	 * while their constructors run.
	 */
	public final AbstractScreen LOADING = new LoadingGame(this);
	public final AbstractScreen MAIN = new MainScreen(this);
	public final AbstractScreen MAP = new MapScreen(this);
	public final AbstractScreen GAMEPLAY = new PlayScreen(this);
	
	public static AssetManager MANAGER;
	/**
	 * A two-entry array, with both entries set to EXIT in create; AbstractScreen.targetScreenSet
	 * reads only index 0.
	 */
	public static AbstractScreen.screenTarget[] targetScreen;
	public SpriteBatch SB;

	public static int TIME_LEVEL;
	public static int PAGELEVEL = 0;
	public static int PLAYLEVEL;
	public static int CURRENTLEVEL;
	public static String MUSICLEVEL;
    public static String NAMELEVEL;
    public static int TYPEIMG_POS_X;
    public static int TYPEIMG_POS_Y;
    public static int BGPOS_X;
    public static int BGPOS_Y;
    public static int N_FIGURES;
    public static int EFIGURES;
    public static float OUTPUT_SPEED;
    public static int POINTS;

    public static float BUBBLE_Y_INIT;
	public static int WIDTH_SCREEN;
	public static int HEIGHT_SCREEN;

	public static String LANGDEFAULT = "es_US";
	public static boolean PAUSE = false;
	public static boolean GAMEOVER = false;
	public static boolean END = false;
	public static boolean SONG = true;



	static final int HEIGHT_BG = 480;
	static final int WIDTH_BG = 800;
    public static String NAMEFILE;


	@Override
	public void create()
	{
        targetScreen = new AbstractScreen.screenTarget[2];
        targetScreen[0] = AbstractScreen.screenTarget.EXIT;
        targetScreen[1] = AbstractScreen.screenTarget.EXIT;
        WIDTH_SCREEN = 800;
        HEIGHT_SCREEN = 480;

        // Catches the back key so the platform does not handle it itself.
        Gdx.input.setCatchBackKey(true);

        // Every texture queued below uses linear min and mag filtering.
        TextureLoader.TextureParameter texpar = new TextureLoader.TextureParameter();
        texpar.magFilter = Texture.TextureFilter.Linear;
        texpar.minFilter = Texture.TextureFilter.Linear;

        MANAGER = new AssetManager();
        SB = new SpriteBatch();

		// Derived from the screen height: 480 - 80 = 400.
		BUBBLE_Y_INIT = HEIGHT_SCREEN-80;
		
		// Load
        MANAGER.load("data/init.png", Texture.class, texpar);
        MANAGER.load("data/panel.png", Texture.class, texpar);
        MANAGER.load("data/animation/animations.png", Texture.class, texpar);
        MANAGER.load("data/animation/flash.png", Texture.class, texpar);
        MANAGER.load("data/font/font.png", Texture.class, texpar);
        MANAGER.load("data/info.png", Texture.class, texpar);

        MANAGER.load("data/song/tictac.mp3", Sound.class);
        MANAGER.load("data/song/explotion.mp3", Sound.class);
        MANAGER.load("data/song/exp_bubble.mp3", Sound.class);
        MANAGER.load("data/song/newpoint.mp3", Sound.class);
		MANAGER.load("data/song/levelno.mp3", Sound.class);
		MANAGER.load("data/song/levelok.mp3", Sound.class);

        setScreen(LOADING);
    }

	@Override
	public void dispose()
	{
		super.dispose();
	 	MANAGER.dispose();
		SB.dispose();
        // The music may never have been created if no screen called setMusic, hence the null
        // check.
        if (AbstractScreen.music != null) AbstractScreen.music.dispose();
	}
}
