/*
 * Shows a stretched background and a progress bar while the shared asset manager loads, then
 * switches to the main screen. show() records this screen in the two-slot screen history, builds
 * the stage and sends input to it. Each frame, render() draws, passes the load progress to the bar
 * and polls loading, and hide() frees the textures and the bar.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.fenrerex.actors.ProgressbarActor;

public class LoadingGame extends AbstractScreen {
	Stage stage;
	
	Texture bgscreen;	
	TextureRegion rbg;
	
	ProgressbarActor progressbar;
	
	public LoadingGame(BubblesGame game) {
		super(game);
	}
	
	@Override
	public void render(float delta) {
		Gdx.gl.glClearColor(0, 0, 0, 0);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
		
		stage.act(); 
		stage.draw();
		
		// Progress is read before update() runs, so the bar shows the state from before this
		// frame's loading step.
		progressbar.pbar(BubblesGame.MANAGER.getProgress());
		
		// Each call advances loading by a step, and the switch happens on the first frame it
		// reports finished.
		if ( BubblesGame.MANAGER.update() ) {
			game.setScreen(game.MAIN);
		}
		
	}
	
	@Override
	public void show()  {
		// Slot 0 becomes the screen shown before and slot 1 this one.
		BubblesGame.targetScreen[0] = BubblesGame.targetScreen[1];
		BubblesGame.targetScreen[1] = AbstractScreen.screenTarget.LOADING;
		
		stage = new Stage(new StretchViewport(BubblesGame.WIDTH_SCREEN, BubblesGame.HEIGHT_SCREEN), game.SB) {
			@Override
			public boolean keyDown (int keyCode) {
				// Back hands off to targetScreenSet(), and returning false leaves the key
				// unconsumed.
				if (keyCode == Keys.BACK)
					targetScreenSet();	 			    	
				return false;
			}			
		};
		Gdx.input.setInputProcessor(stage);

		//Subir imagen intro e iniciador de la pantalla
		bgscreen = new Texture(Gdx.files.internal("data/bg/bgloading.jpg"));
		bgscreen.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rbg =  new TextureRegion(bgscreen, 0, 0, BubblesGame.WIDTH_BG, BubblesGame.HEIGHT_BG);
		Image background = new Image(rbg);
	    background.setFillParent(true);
		stage.addActor(background);
		
		progressbar = new ProgressbarActor(stage.getWidth());
		progressbar.setPosition(0,0);
		stage.addActor(progressbar);
	}
	
	@Override
	public void hide() {		
		bgscreen.dispose();
		rbg.getTexture().dispose();
		progressbar.dispose();
		
		dispose();
	}
		
	@Override
	public void resize (int width, int height) {
		
	}

	@Override
	public void dispose ()  {

	}
}
