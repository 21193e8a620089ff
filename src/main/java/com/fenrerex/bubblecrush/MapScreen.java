/*
 * Level selection map: a panel of level tiles, twelve per page, that slides sideways between pages
 * on a swipe, with a row of pager dots marking the current page. show() builds the stage, takes
 * level data and enabled flags from the panel, lays out the dots and restores the page last
 * played. A touch listener on the stage tells swipes from taps by the distance between the
 * touch-down and touch-up points. A tap on an enabled level copies its settings into BubblesGame's
 * static fields and starts gameplay. updateLevel() marks BubblesGame.CURRENTLEVEL as succeeded in
 * saved progress and enables the level after it.
 */
package com.fenrerex.bubblecrush;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.Texture.TextureFilter;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.fenrerex.actors.ButtonActor;
import com.fenrerex.actors.LevelMapActor;
import com.fenrerex.actors.PagerMapActor;
import com.fenrerex.actors.PanelMapActor;

import java.util.ArrayList;
import java.util.List;

public class MapScreen extends AbstractScreen {
	private static Stage stage;
	private Texture bgscreenMP;
	private TextureRegion rbgMP;
	private Config data;	
	/**
	 * Set by the stage's touchDragged override and cleared on touch-up, so touchUp treats a
	 * gesture as a swipe only if the finger moved while down.
	 */
	private static boolean dragged = false;
	public static boolean fromWinner = false;
	private String[] a_enabled;
	
	public static List<PagerMapActor> PagerMap;
	private Integer Page;
	private Integer Items;
	private Integer Pages;
	/**
	 * Touch-down and touch-up points in stage coordinates, truncated to int.
	 */
	Integer ox = 0;
	Integer fx = 0;
	Integer oy = 0;
	Integer fy = 0;
	
	static PanelMapActor panelMap;

	/** Constructor */
	public MapScreen(BubblesGame game) {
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
		Hdl.getActivity().trackerPage("MapScreen");
		Hdl.getActivity().showAds(true);
		
		Page = 1;	
		
		BubblesGame.targetScreen[0] = BubblesGame.targetScreen[1];
		BubblesGame.targetScreen[1] = AbstractScreen.screenTarget.MAPSCREEN;
		PagerMap = new ArrayList<PagerMapActor>();
		
				
		stage = new Stage(new StretchViewport(BubblesGame.WIDTH_SCREEN, BubblesGame.HEIGHT_SCREEN), game.SB) {
			@Override
			public boolean keyDown (int keyCode) {
				if (keyCode == Keys.BACK)
					targetScreenSet();
					
				return false;
			}
			
			@Override
			public boolean touchDragged(int screenX, int screenY, int pointer) {		
				dragged = true;
				return false;
			}
		};
		
		stage.addListener(new InputListener () {
			@Override
			public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				ox = (int) x;
				oy = (int) y;	
				return true; 
			}
			
			@Override
			public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
				fx = (int) x;
				fy = (int) y;	
				
				// Swipe rule: motion was seen, horizontal travel is over 70 and vertical travel
				// under 400. Moving the finger right (ox < fx) shows the previous page.
				int hy = Math.abs(oy - fy);
				int hx = Math.abs(ox - fx);
				if (dragged) {					
					if (hy < 400 && hx > 70) {
						if (ox < fx) movRight();
						else movLeft();
					}
					dragged = false;
				}
				
				// Tap rule, checked apart from the swipe rule: both offsets must be under 60, then
				// the deepest touchable actor under the release point is looked up.
				if (hx < 60 && hy < 60) {
					Actor Item = stage.hit(x, y, true);
					if (Item.toString() == "itemLevel") {						
						LevelMapActor itemLevel = (LevelMapActor) Item;						
						// Tiles are numbered 1 to 12 on each page, so tile 3 on page 2 is level 3
						// + 12 = 15. Ids past Items, the last page's empty slots, are ignored.
						Integer id = itemLevel.getLevel() + (Page - 1)*12;						
						if (id <= Items) {							
							Position p = (Position) data.levelsgame.get(id - 1);
							// a_enabled is indexed from zero, hence id - 1, and only a stored 1
							// lets the level start.
							if (Integer.parseInt(a_enabled[id-1]) == 1) {
								BubblesGame.BGPOS_X = p.bg_pos_x;
								BubblesGame.BGPOS_Y = p.bg_pos_y;
								BubblesGame.TYPEIMG_POS_X = p.timg_pos_x;
								BubblesGame.TYPEIMG_POS_Y = p.timg_pos_y;
								BubblesGame.N_FIGURES = p.n_figures;
								BubblesGame.TIME_LEVEL = p.time;
								BubblesGame.EFIGURES = p.efigures;
								BubblesGame.POINTS = p.points;
								BubblesGame.CURRENTLEVEL = p.level;
								BubblesGame.NAMEFILE = p.nameimg;
								BubblesGame.OUTPUT_SPEED = p.output_speed;
								BubblesGame.MUSICLEVEL = p.music;
								// PAGELEVEL lets movePage() reopen the map on this page after the
								// level.
								BubblesGame.PAGELEVEL = Page;
								BubblesGame.NAMELEVEL = p.name;
								game.setScreen(game.GAMEPLAY);
							}								
						}						
					}					
				}
			}
		});
		Gdx.input.setInputProcessor(stage);
		
		
		bgscreenMP = new Texture(Gdx.files.internal("data/bg/escenas.png"));
		bgscreenMP.setFilter(TextureFilter.Linear, TextureFilter.Linear);
		rbgMP =  new TextureRegion(bgscreenMP, 0, 0, BubblesGame.WIDTH_BG, BubblesGame.HEIGHT_BG);
		Image background = new Image(rbgMP);
	    background.setFillParent(true);
		stage.addActor(background);
		
		

		
		panelMap = new PanelMapActor(stage);		
		panelMap.setPosition(0,0);
		stage.addActor(panelMap);
		// The map lies just above the background, under the levels it added.
		zIndex();
		
		Items = panelMap.itemLevels();
		// Page count rounds up: 30 levels give 30 / 12 = 2.5, so 3 pages.
		Pages = (int) Math.ceil(Math.rint(Items)/12);		
		
		a_enabled = panelMap.a_enabled();
		data = panelMap.data(); 
		
		ButtonActor buttonHome = new ButtonActor(1832, 170, 80, 60, "HOME", game);
		buttonHome.setPosition(30, 14);
		stage.addActor(buttonHome);
		
		// Centres the dots, 30 px apart, around the screen middle. With 3 pages, lx =
		// WIDTH_SCREEN/2 - 45 and the dots sit at -15, +15 and +45 from the middle.
		Integer lx = BubblesGame.WIDTH_SCREEN /2 - Pages*30/2; 
		for (Integer i = 0; i < Pages; i++) {
			PagerMapActor PageMap = new PagerMapActor();
			PageMap.setPosition(lx + ((i + 1) * 30), stage.getHeight() - 23);
			stage.addActor(PageMap);
			PagerMap.add(i,PageMap);
		}
		// Page 1 is highlighted first, and movePage() may then switch to the saved page.
		PagerMap.get(0).iPageSel();
		
		setMusic("default.mp3", 1);
		
		movePage();
	}

	@Override
	public void hide() {
		bgscreenMP.dispose();
		rbgMP.getTexture().dispose();
		panelMap.dispose();
		dispose();
	}
	
	public static void updateLevel(){
		// Rebuilds both comma lists in one pass: entry CURRENTLEVEL-1 becomes succeeded and the
		// entry after it enabled.
		LevelData Levels = new LevelData();
		String[] u_enabled = Levels.LevelEnabled();
		String[] u_succeed = Levels.SucceedLevel();
		
		String l = "";
        String s = "";
        Boolean activenext = false;
        for (int i=0; i < u_enabled.length; i++) {        	
        	if (activenext) {
        		l = l + "1,";
        		activenext = false;
        	}else l = l + u_enabled[i] + ",";
        	
        	// For example, CURRENTLEVEL 3 sets succeed[2] to 1, and the next pass sets enabled[3]
        	// to 1. For the last level the flag is set but no entry follows.
        	if (BubblesGame.CURRENTLEVEL - 1 ==  i) {
        		s = s + "1,";
        		activenext = true;
        	} else s = s + u_succeed[i] + ",";
		}
        
        // Both lists keep a trailing comma and hold one entry per saved level.
        Levels.SaveSucceed(s);
        Levels.SaveEnabled(l);
	}
	
	@Override
	public void dispose() {
	}
	
	@Override
	public void resize(int width, int height) {
		stage.getCamera().position.set(BubblesGame.WIDTH_SCREEN / 2, BubblesGame.HEIGHT_SCREEN / 2, 0);
	}
	
	public static void zIndex(){
		panelMap.setZIndex(1);
	}

	private void movLeft() {
		// Moves only while a further page exists, so a swipe on the last page does nothing.
		if (Page < Pages){		
			// Page n sits at x = -(n-1)*800. Page changes before the 0.4 s slide, so a second
			// swipe during the slide goes on from the page the first one heads for.
			Page += 1;
			panelMap.addAction(Actions.sequence(Actions.moveTo(-((Page - 1)*800), 0, 0.4f),
		     		Actions.run(new Runnable()  {
		     			@Override	       
		     			public void run() {
		     				// Clears every dot, then highlights the current page, and the clamp
		     				// keeps the index inside the dot list.
		     				clPager();
		                     if (Page <= Pages) 
		                    	 PagerMap.get(Page - 1).iPageSel();
		                     else {
		                    	 Page = Pages;
		                    	 PagerMap.get(Page - 1).iPageSel();
		                     }
		     			}
		     		})));
			
			
		}	
	}
	
	private void movRight() {
		if (Page > 1) {
			// Page changes before the slide, as in movLeft().
			Page = Page - 1 ;
			panelMap.addAction(Actions.sequence(Actions.moveTo(-((Page - 1)*800), 0, 0.4f), 
					Actions.run(new Runnable()  {
	     			@Override	       
	     			public void run() {
	     				clPager();
	                     if (Page > 0) 
		                    	PagerMap.get(Page - 1).iPageSel();
		                   else  {
		                	   Page = 1;
		                	   PagerMap.get(Page - 1).iPageSel();
		                   }
	     			}
	     		})));
			
		}
	}
	
	private void clPager() {
		for (Integer i = 0; i < Pages; i++) {
			PagerMap.get(i).iPage();
		}					
	}
	
	private void movePage() {		
		// Page 1 needs no work, since show() already set Page to 1, put the panel at x = 0 and
		// highlighted the first dot.
		if (BubblesGame.PAGELEVEL > 1) {
			Page = BubblesGame.PAGELEVEL;
			panelMap.setPosition(-((Page - 1)*800), 0);
			clPager();
			PagerMap.get(Page - 1).iPageSel();
		}			
	}
}
