/*
 * Plays one session across ordered tests that share a single game, its static state and its
 * preferences. Each test therefore starts from the screen the previous one left. start boots the
 * headless application with a proxy GL, plus mock graphics and input that report 800x480 and
 * remember the stage as input processor. The helpers post work onto the game's thread and poll
 * until a condition holds.
 */
package com.fenrerex.bubblecrush;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.badlogic.gdx.backends.headless.mock.input.MockInput;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.fenrerex.actors.BubbleActor;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * Plays the game as the launcher joins it, on libGDX's headless backend with a GL that does
 * nothing, touching its stages at 800x480 positions.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class BubblesGameTest
{
	static BubblesGame game;

	@BeforeAll
	static void start() throws Exception
	{
		// Shaders compile and link; every other GL call does nothing and names object 1.
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class[] {GL20.class}, (proxy, m, a) -> {
			// The third argument is the result buffer; any other parameter queried this way, such
			// as the info log length, reads as 0.
			if (m.getName().equals("glGetShaderiv") || m.getName().equals("glGetProgramiv"))
				((IntBuffer) a[2]).put(0, a[1].equals(GL20.GL_COMPILE_STATUS) || a[1].equals(GL20.GL_LINK_STATUS) ? 1 : 0);
			// Int-returning calls such as glCreateShader or glGenTexture get 1, a non-zero handle;
			// boolean calls get false and all others null.
			return m.getReturnType() == int.class ? 1 : m.getReturnType() == boolean.class ? false : null;
		});
		Hdl.setActivity(new LogRequestHandler());
		HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
		// A separate preferences folder, cleared below, keeps level progress from earlier runs out
		// of these tests.
		config.preferencesDirectory = ".prefs-test/";
		game = new BubblesGame();
		new HeadlessApplication(game, config);
		// The headless graphics is kept only for its frame delta. The fixed 800x480 makes
		// viewports and touch conversion match the coordinates the tests use.
		final MockGraphics graphics = (MockGraphics) Gdx.graphics;
		Gdx.graphics = new MockGraphics()
		{
			@Override
			public int getWidth()
			{
				return 800;
			}

			@Override
			public int getHeight()
			{
				return 480;
			}

			@Override
			public float getDeltaTime()
			{
				return graphics.getDeltaTime();
			}
		};
		// This input keeps the processor it is given, so touch can fetch the current screen's
		// stage.
		Gdx.input = new MockInput()
		{
			InputProcessor processor;

			@Override
			public void setInputProcessor(InputProcessor processor)
			{
				this.processor = processor;
			}

			@Override
			public InputProcessor getInputProcessor()
			{
				return processor;
			}
		};
		Gdx.app.getPreferences("LevelsGame").clear();
		Gdx.app.getPreferences("LevelsGame").flush();
	}

	/** Runs r on the game's thread between two frames and waits for it. */
	static void onGame(Runnable r) throws Exception
	{
		CompletableFuture<Void> done = new CompletableFuture<Void>();
		Gdx.app.postRunnable(() -> {
			try
			{
				r.run();
				done.complete(null);
			}
			catch (Throwable t)
			{
				done.completeExceptionally(t);
			}
		});
		// Waits at most 5 s. An exception thrown on the game thread comes back here as an
		// ExecutionException and fails the test.
		done.get(5, TimeUnit.SECONDS);
	}

	static void waitFor(BooleanSupplier condition) throws Exception
	{
		// Polls up to 600 times at 50 ms, about 30 s, then asserts once more so a timeout fails
		// rather than passing silently.
		for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) Thread.sleep(50);
		assertTrue(condition.getAsBoolean());
	}

	/** A touch from (x1, y1) to (x2, y2) in stage positions, y up, on the current screen's stage. */
	static void touch(int x1, int y1, int x2, int y2) throws Exception
	{
		onGame(() -> {
			Stage stage = (Stage) Gdx.input.getInputProcessor();
			// Stage.touchDown takes screen positions with y down, hence 480 - y. A drag is sent
			// only when x changes, so a purely vertical move becomes a plain tap.
			stage.touchDown(x1, 480 - y1, 0, 0);
			if (x1 != x2) stage.touchDragged(x2, 480 - y2, 0);
			stage.touchUp(x2, 480 - y2, 0, 0);
		});
	}

	static void tap(int x, int y) throws Exception
	{
		touch(x, y, x, y);
	}

	/** Waits until the message panel has slid to the middle, then taps at (dx, dy) inside it. */
	static void tapPanel(int dx, int dy) throws Exception
	{
		// The panel rests centred: (800 - 340) / 2 = 230 and (480 - 200) / 2 = 140. tapPanel(100,
		// 50) lands inside the left button (60..140, 20..80), and tapPanel(240, 50) inside the
		// right one (200..280).
		waitFor(() -> PlayScreen.PanelMessage != null && PlayScreen.PanelMessage.getY() == 140f && !PlayScreen.PanelMessage.hasActions());
		tap(230 + dx, 140 + dy);
	}

	@Test
	@Order(1)
	void loadingOpensMainScreenWithItsMusic() throws Exception
	{
		// Loading finishes asynchronously, so the test polls instead of checking at once.
		waitFor(() -> game.getScreen() == game.MAIN);
		// Game.setScreen sets the screen before show() runs, so the music is read on the game's thread.
		onGame(() -> assertEquals("default.mp3", AbstractScreen.fMusic));
	}

	@Test
	@Order(2)
	void levelsLieTwelveAPageAndTextsFollowTheLocale() throws Exception
	{
		AbstractScreen.Config data = AbstractScreen.datagame();
		assertEquals(36, data.levelsgame.size());
		for (int i = 0; i < 36; i++)
		{
			AbstractScreen.Position p = (AbstractScreen.Position) data.levelsgame.get(i);
			AbstractScreen.Position slot = (AbstractScreen.Position) data.levelsgame.get(i % 12);
			assertEquals(i + 1, p.level);
			assertEquals(i == 0 ? 1 : 0, p.enabled);
			// A page is 800 px wide and holds 12 levels, so level 13 (i = 12) sits at level 1's
			// slot moved 800 px right.
			assertEquals(slot.x + (i / 12) * 800, p.x);
			assertEquals(slot.y, p.y);
			assertTrue(Gdx.files.internal("data/bg/" + p.nameimg).exists() && Gdx.files.internal("data/music/" + p.music).exists());
		}

		Locale locale = Locale.getDefault();
		String[] keys = {"Line1", "Line2", "Line3", "Tiempo", "Figuras", "Puntos", "Empezar juego"};
		for (Locale l : new Locale[] {new Locale("es", "ES"), Locale.UK})
		{
			Locale.setDefault(l);
			for (String key : keys)
			{
				// SentenceActor draws only what FFont holds, from 50 px into the 414 px panel.
				int width = 0;
				// A character's width is element 1 of the FFont entry keyed by its ASCII code
				// written in decimal.
				for (byte b : LanguagesManager.getInstance().getString(key).getBytes("US-ASCII"))
					width += new FFont().LFont().get("" + b)[1];
				assertTrue(width < 350, key);
			}
		}
		assertEquals("Time", LanguagesManager.getInstance().getString("Tiempo"));
		Locale.setDefault(new Locale("es", "MX"));
		// A Spanish locale outside Spain must still get the Spanish text.
		assertEquals("Figuras", LanguagesManager.getInstance().getString("Figuras"));
		// Restores the locale so later tests see the machine's own texts.
		Locale.setDefault(locale);
	}

	@Test
	@Order(3)
	void mapOpensOnlyEnabledLevelsAndSwipesPages() throws Exception
	{
		tap(108, 108);
		assertEquals(game.MAP, game.getScreen());
		assertTrue(new LevelData().strEnabled().startsWith("1,0,0,"));
		assertEquals(36, new LevelData().LevelEnabled().length);

		// A tap on this picture must leave the map shown.
		tap(310, 360);
		assertEquals(game.MAP, game.getScreen());

		// A 300 px swipe to the left moves the map one page, from 0 to -800.
		touch(600, 240, 300, 240);
		waitFor(() -> MapScreen.panelMap.getX() == -800f && !MapScreen.panelMap.hasActions());
		touch(300, 240, 600, 240);
		waitFor(() -> MapScreen.panelMap.getX() == 0f && !MapScreen.panelMap.hasActions());
		// A second swipe during the 0.4 s slide goes on to the page after.
		touch(600, 240, 300, 240);
		touch(600, 240, 300, 240);
		waitFor(() -> !MapScreen.panelMap.hasActions());
		assertEquals(-1600f, MapScreen.panelMap.getX());
		touch(300, 240, 600, 240);
		touch(300, 240, 600, 240);
		waitFor(() -> MapScreen.panelMap.getX() == 0f && !MapScreen.panelMap.hasActions());

		tap(70, 44);
		assertEquals(game.MAIN, game.getScreen());
		tap(695, 416);
		assertEquals(game.MAP, game.getScreen());

		// Entering level 1 sets its number, 90 s of time and page 1.
		tap(120, 360);
		assertEquals(game.GAMEPLAY, game.getScreen());
		assertEquals(1, BubblesGame.CURRENTLEVEL);
		assertEquals(90, BubblesGame.TIME_LEVEL);
		assertEquals(1, BubblesGame.PAGELEVEL);
	}

	@Test
	@Order(4)
	void firstPlayShowsInstructionsThenFullPanelsWinTheLevel() throws Exception
	{
		// The first play pauses to show the instructions; a tap anywhere closes them.
		waitFor(() -> BubblesGame.PAUSE && new LevelData().showInfo());
		tap(400, 240);
		assertFalse(BubblesGame.PAUSE);

		// Taps the centre (+35 of 70) of every bubble still on the stage and inside x 0..700, for
		// up to 300 rounds of 100 ms, until the level ends.
		for (int tries = 0; tries < 300 && !BubblesGame.END; tries++)
		{
			onGame(() -> {
				for (int i = 0; i < PlayScreen.Bubbles.size(); i++)
				{
					BubbleActor b = PlayScreen.Bubbles.get(i);
					if (b.getStage() != null && b.getX() > 0 && b.getX() < 700 && !BubblesGame.END)
					{
						Stage stage = b.getStage();
						// Stage positions are converted back to screen ones because
						// Stage.touchDown expects screen coordinates.
						Vector2 at = stage.stageToScreenCoordinates(new Vector2(b.getX() + 35, b.getY() + 35));
						stage.touchDown((int) at.x, (int) at.y, 0, 0);
						stage.touchUp((int) at.x, (int) at.y, 0, 0);
					}
				}
			});
			Thread.sleep(100);
		}
		assertTrue(BubblesGame.END && BubblesGame.PAUSE);
		assertEquals(1, (int) PlayScreen.epoints);
		LevelData Levels = new LevelData();
		assertEquals("1", Levels.SucceedLevel()[0]);
		assertEquals("1", Levels.LevelEnabled()[1]);
		assertEquals(36, Levels.BestTime().length);
		assertTrue(Integer.parseInt(Levels.BestTime()[0]) > 0);

		// Retry: the instructions show only on the first play.
		tapPanel(240, 50);
		assertFalse(BubblesGame.END);
		// The pause gives the restarted screen time to show; with the instructions already seen,
		// it must not pause.
		Thread.sleep(300);
		assertFalse(BubblesGame.PAUSE);
	}

	@Test
	@Order(5)
	void pausePanelKeepsTheMusicChoiceShowsInfoAndResumes() throws Exception
	{
		waitFor(() -> BubblesGame.PAUSE == false);
		Thread.sleep(400);
		tap(750, 36);
		assertTrue(BubblesGame.PAUSE);
		// The music toggle is tapped twice, so the saved choice returns to unmuted for later
		// tests.
		tap(35, 35);
		assertTrue(new LevelData().musicMute());
		tap(35, 35);
		assertFalse(new LevelData().musicMute());

		// This tap hides the panel while the instructions show; the centre tap at (400, 240)
		// brings the panel back.
		tap(760, 40);
		assertFalse(PlayScreen.PanelMessage.isVisible());
		tap(400, 240);
		assertTrue(PlayScreen.PanelMessage.isVisible());

		tapPanel(100, 50);
		assertFalse(BubblesGame.PAUSE);
	}

	@Test
	@Order(6)
	void timeOutShowsGameOverAndRetryStartsAgain() throws Exception
	{
		onGame(() -> {
			// With one second of time, re-entering the screen runs the clock out almost at once.
			BubblesGame.TIME_LEVEL = 1;
			game.setScreen(game.GAMEPLAY);
		});
		waitFor(() -> BubblesGame.GAMEOVER);
		tapPanel(100, 50);
		assertFalse(BubblesGame.GAMEOVER);
		assertEquals(game.GAMEPLAY, game.getScreen());
	}

	@Test
	@Order(7)
	void exitQuits() throws Exception
	{
		// Keeps the game loop's thread, so the test can check that exit really stops it within 5
		// s.
		Thread[] loop = new Thread[1];
		onGame(() -> {
			loop[0] = Thread.currentThread();
			game.setScreen(game.MAIN);
		});
		tap(695, 346);
		loop[0].join(5000);
		assertFalse(loop[0].isAlive());
	}
}
