/*
 * Home screen that shows the background, the play and exit buttons and a small reset button, and
 * plays the default music. On show() it also reconciles saved level progress with the level list
 * from the game configuration. It pads the saved comma-separated lists with zero entries for
 * levels added since they were written. The reset button wipes saved progress and opens the map,
 * and the Back key goes through targetScreenSet() as on the other screens.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.fenrerex.actors.ButtonHomeActor;

public class MainScreen extends AbstractScreen {
	Texture bgscreen;
	private TextureRegion rbg;
	
	private Stage stage;

	/** Constructor */
	public MainScreen(BubblesGame game) {
		super(game);
	}

	@Override
	public void render(float delta) {
		// clear the screen
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act(); 

		stage.draw();	

	}

	@Override
	public void show() {
		// Reports the page view and turns ads on through the platform activity before the stage is
		// built.
		Hdl.getActivity().trackerPage("MainScreen");
		Hdl.getActivity().showAds(true);
		
		BubblesGame.targetScreen[0] = BubblesGame.targetScreen[1];
		BubblesGame.targetScreen[1] = AbstractScreen.screenTarget.MAINSCREEN;

		// StretchViewport maps the fixed WIDTH_SCREEN x HEIGHT_SCREEN virtual area onto the
		// window, distorting the aspect ratio rather than adding bars.
		stage = new Stage(new StretchViewport(BubblesGame.WIDTH_SCREEN, BubblesGame.HEIGHT_SCREEN), game.SB) {
			@Override
			public boolean keyDown (int keyCode) {
				if (keyCode == Keys.BACK)
					targetScreenSet();
					
				return false;
			}			
		};

		//Asignacion de imagen de presentacion del juego
		bgscreen = new Texture(Gdx.files.internal("data/bg/home.png"));
		bgscreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rbg =  new TextureRegion(bgscreen, 0, 0, BubblesGame.WIDTH_BG, BubblesGame.HEIGHT_BG);
		Image background = new Image(rbg);
	    background.setFillParent(true);
		stage.addActor(background);
		
		//Musica de la Screen
		setMusic("default.mp3", 1);
		
		
		// Boton bReset
		Image btnRestore = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png", Texture.class), 0, 0, 16, 16));
		btnRestore.setSize(32, 32);
		btnRestore.setBounds(0, 0, 16, 16);
		btnRestore.setPosition(100,100);		
		 
		btnRestore.addListener(new InputListener() {
	        @Override
	        public boolean touchDown (InputEvent event, float x, float y, int pointer, int button) {        				
	        	// Resets each saved list to the single value "0" before opening the map.
	        	LevelData Levels = new LevelData();	        	
		        Levels.SaveEnabled("0");
		        Levels.SaveSucceed("0");
		        Levels.SaveBestTime("0");
				
	        	game.setScreen(game.MAP);
	        	return true;
	        }
	    });
		
		stage.addActor(btnRestore);
		
		
		
		// Boton Play Game		
		ButtonHomeActor PlayGame = new ButtonHomeActor("playgame", game);
		PlayGame.setPosition(610, 386);
		stage.addActor(PlayGame);
		
		// Boton Exit
		ButtonHomeActor ExitGame = new ButtonHomeActor("exit", game);
		ExitGame.setPosition(610, 316);
		stage.addActor(ExitGame);
		
		AbstractScreen.Config data = AbstractScreen.datagame();
		LevelData Levels = new LevelData();
		// Padding runs only when more than ten levels are saved and the configuration lists more
		// levels than are saved, so dff is then always positive.
		if (Levels.LevelEnabled().length > 10 && data.levelsgame.size() > Levels.LevelEnabled().length) {
			//Validacion de Niveles nuevos
			int dff = data.levelsgame.size() - Levels.LevelEnabled().length;
			if (dff > 0) {		     
		        String LEnabled = "";
		        String LSucceed = "";
		        String LBestTime = "";
		        String newlevels = "";
		        // Builds one "0," per missing level. For example, 12 saved and 15 configured gives
		        // dff = 3 and "0,0,0,", which is appended to the enabled, succeed and best-time
		        // strings, the last with a leading comma.
		        for (int i=0; i < dff; i++) {
		        	  newlevels = newlevels +  "0,";
				}
		        LEnabled = Levels.strEnabled() + newlevels;
		        LSucceed = Levels.strSucceed() + newlevels;
		        LBestTime = Levels.strBestTime() + "," + newlevels;
			        
		        Levels.SaveEnabled(LEnabled);
		        Levels.SaveSucceed(LSucceed);
		        Levels.SaveBestTime(LBestTime);
			}
		}
	
		
		Gdx.input.setInputProcessor(stage);
	
	}

	@Override
	public void hide() {
		bgscreen.dispose();
		rbg.getTexture().dispose();
		
		dispose();
	}

	@Override
	public void resize(int width, int height) {
		stage.getCamera().position.set(BubblesGame.WIDTH_SCREEN / 2, BubblesGame.HEIGHT_SCREEN / 2, 0);
	}

	@Override
	public void dispose() {

	}

}
