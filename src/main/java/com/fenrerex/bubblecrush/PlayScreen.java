/*
 * Runs one timed level of the bubble game on a scene2d stage. show builds the screen: background,
 * time bar, point markers and a panel of target figure slots. It also starts a background
 * scheduler that keeps calling BubblesCreate to spawn bubbles carrying figures. Each frame, render
 * adds to the elapsed time, grows the progress bar, and picks between game over, level end and the
 * ticking warning for the last ten seconds. Static fields and methods share state with other
 * actors: newPanel awards a point once FIGURE_OK reaches EFIGURES, and b_pause, b_resume,
 * showPanel and showInfoGame manage the message panel and the info overlay.
 */
package com.fenrerex.bubblecrush;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveTo;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.Files;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input.Keys;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Timer;
import com.badlogic.gdx.utils.viewport.StretchViewport;
import com.fenrerex.actors.BubbleActor;
import com.fenrerex.actors.ButtonActor;
import com.fenrerex.actors.ButtonInfo;
import com.fenrerex.actors.ButtonSoundActor;
import com.fenrerex.actors.DFigureActor;
import com.fenrerex.actors.FigureActor;
import com.fenrerex.actors.FlashActor;
import com.fenrerex.actors.InfoActor;
import com.fenrerex.actors.MessagePanelActor;
import com.fenrerex.actors.PanelActor;
import com.fenrerex.actors.PointActor;
import com.fenrerex.actors.SentenceActor;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PlayScreen extends AbstractScreen {
	private static Stage stage;
    private Texture screenPS;
    private TextureRegion bgPS;
    /**
     * Bubbles are inserted at idBubbleList, which counts every bubble added since show, so while
     * the list only grows here each insert lands at the end.
     */
    public static List<BubbleActor> Bubbles;
    public static BubbleActor Bubble;
    public static DFigureActor DFigure;
    private float state_time;
    /**
     * Points earned this level: reset in show, raised by newPanel and compared with
     * BubblesGame.POINTS in render.
     */
    public static Integer epoints = 0;
    private static List<PointActor> points;
    private static PanelActor panel;
    public static List<DFigureActor> dfigures;
    /**
     * One entry per panel figure, each set to 0 by resetFigureok.
     */
    public static List<Integer> okdfigures;
    /**
     * Count of panel figures completed; newPanel acts only when it equals EFIGURES.
     */
    public static Integer FIGURE_OK = 0;
    private Integer timeFigureOk  = 15; // bubbles created before the next panel figure
    private Integer timeFigureExp = 4; // bubbles created before the next explosion bubble
    /**
     * Bubbles created since the last explosion bubble and since the last panel-figure bubble;
     * BubblesCreate compares them with timeFigureExp and timeFigureOk.
     */
    private Integer t_bubble = 0;
    private Integer t_figure = 0;
    /**
     * Index of the next panel figure to send as a bubble; wraps to 0 past the last slot.
     */
    private Integer item_figure = 0;
    private Integer idBubbleList = 0;
    /**
     * One-shot guards: render calls gameOver and endgame every frame while the flags hold, and
     * these keep each panel from being shown more than once.
     */
    private boolean gameoverOp = true;
    private boolean endgameOp = true;
    /**
     * tictac stays true until the ticking starts; playtictac is static so b_pause and b_resume
     * know whether there is ticking to pause or resume.
     */
    private Boolean tictac;
    private static Boolean playtictac;
	private static Music tictacM;
    public static MessagePanelActor PanelMessage;
    private static ButtonActor bpause;
    public static ButtonSoundActor BMusic;
    public static ButtonSoundActor BSound;
    public static ButtonInfo BInfo;
    private static InfoActor InfoGame;
    /**
     * Pixels of progress bar per elapsed second.
     */
    private Integer barScale = 2;
    private Image bar;
    private Image borderprogress;
    private ScheduledExecutorService scheduler;
    private static SentenceActor Sen1;
    private static SentenceActor Sen2;
    private static SentenceActor Sen3;
    private static SentenceActor Time;
    private static SentenceActor Point;
    private static SentenceActor Figure;
    private static SentenceActor GPlay;
    private static Image BG;
	
	public PlayScreen(BubblesGame game) {
		super(game);
	}
	
    @Override
    public void render(float delta) {
    	Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        stage.act();
        stage.draw();
        if(!BubblesGame.PAUSE && !BubblesGame.GAMEOVER) {       	
        	// Time only accumulates while running, so seconds spent paused or on the info overlay
        	// do not count.
        	state_time += Gdx.graphics.getDeltaTime();
        	// Width is whole seconds times barScale, e.g. 12.7 s gives 24 px; borderprogress is
        	// then placed at the bar's right end.
        	bar.setBounds(55f, stage.getHeight()-41f, (int) state_time * barScale, 22f);	
        	borderprogress.setBounds(bar.getX()+bar.getWidth(), bar.getY(), 12f, 22f);
        	
        	// The truncated time is compared with ==, so this test is met during the second equal
        	// to TIME_LEVEL. Reaching it with too few points ends the game.
        	if((int) state_time == BubblesGame.TIME_LEVEL && epoints < BubblesGame.POINTS) {
                BubblesGame.GAMEOVER = true;
        	} else if((int) state_time < BubblesGame.TIME_LEVEL && BubblesGame.POINTS == epoints)  {
	           	BubblesGame.PAUSE = true;
	           	BubblesGame.END = true;	           	 
	        } else if((int) state_time > BubblesGame.TIME_LEVEL - 10 && tictac ) {
	        	if(!Levels.soundMute()) tictacM.play();
	        	playtictac = true;
	           	tictac = false;
	        }
        }
        
        // These blocks run every frame while the flag holds; the panel itself is guarded inside
        // gameOver and endgame.
        if(BubblesGame.GAMEOVER) {
        	gameOver();
        	tictacM.dispose();
        	tictac = true;
        }
        
        if(BubblesGame.END) {
        	endgame();
        	tictacM.dispose();
        	tictac = true;
        }
    }
	
	@Override
	public void show() {
        Hdl.getActivity().trackerPage(BubblesGame.NAMELEVEL);
        Hdl.getActivity().showAds(false);
        
        // The ticking loop is loaded paused and only started by render near the time limit.
        tictacM = Gdx.audio.newMusic(Gdx.files.getFileHandle("data/song/tictac.mp3",
              Files.FileType.Internal));
        tictacM.setVolume(.4f);
        tictacM.setLooping(true);
        tictacM.pause();
        tictac = true;
        playtictac = false;

        // targetScreen keeps the previous screen in [0] and the current one in [1]; shifting only
        // when arriving from another screen keeps a replay from overwriting the previous screen.
        if(BubblesGame.targetScreen[1] != screenTarget.PLAYSCREEN) {
        	BubblesGame.targetScreen[0] = BubblesGame.targetScreen[1];
        	BubblesGame.targetScreen[1] = screenTarget.PLAYSCREEN;
        }
        
        Bubbles = new ArrayList<BubbleActor>();

        // These flags and counters are static or live across plays, so each show must clear what
        // the last level left behind.
        BubblesGame.GAMEOVER = false;
        BubblesGame.PAUSE    = false;
        BubblesGame.END 	 = false;
        epoints   	         = 0;
        idBubbleList 		 = 0;
	    gameoverOp           = true;
	    endgameOp 	         = true;
        FIGURE_OK 			 = 0;
         
		// The Back key calls targetScreenSet; returning false leaves the event unhandled for
		// anything else listening.
		stage = new Stage(new StretchViewport(BubblesGame.WIDTH_SCREEN,BubblesGame.HEIGHT_SCREEN), game.SB) {
			@Override
			public boolean keyDown(int keyCode) {
				if(keyCode == Keys.BACK) {
					targetScreenSet();
				}

				return false;
			}
		};
		Gdx.input.setInputProcessor(stage);
		        
        screenPS = new Texture(Gdx.files.internal("data/bg/" + BubblesGame.NAMEFILE));
        screenPS.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        
        bgPS     = new TextureRegion(screenPS,0,0,BubblesGame.WIDTH_BG,BubblesGame.HEIGHT_BG);
        final Image b = new Image(bgPS);
        b.setFillParent(true);
        stage.addActor(b);
        
        // The frame is TIME_LEVEL*barScale wide so the growing bar just fills it at the time
        // limit, e.g. 60 s gives 120 px.
        Image timeGame = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png",Texture.class),1921,363,1,30));
    	timeGame.setBounds(55f, stage.getHeight()-46f, BubblesGame.TIME_LEVEL*barScale, 30f);	
    	stage.addActor(timeGame);
    	Image borderRight = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png",Texture.class),1928,363,17,30));
    	borderRight.setBounds(timeGame.getWidth()+timeGame.getX(), timeGame.getY(), 17f, 30);	
    	stage.addActor(borderRight);
    	borderprogress = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png",Texture.class),1928,394,12,22));
    	// Temporary position; render moves it to the end of the bar every frame.
    	borderprogress.setBounds(10f, 0f, 12f, 22f);	
    	stage.addActor(borderprogress);
    	bar = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png",Texture.class),1928,394,1,22));
    	bar.setBounds(55f, stage.getHeight()-41f, 1f, 22f);	
    	stage.addActor(bar);
    	Image borderleft = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/init.png",Texture.class),1911,94,58,72));
    	borderleft.setBounds(10f, timeGame.getY()-22f, 58f, 72f);	
    	stage.addActor(borderleft);
    	
    	state_time=0;
    	
        // The pause button starts below the screen and slides up into view.
        bpause = new ButtonActor(1914, 170, 80, 60, "PAUSE", game);
        bpause.setPosition(stage.getWidth()-90f, -70f);
        bpause.addAction(moveTo(stage.getWidth()-90f,6f,0.3f));
        stage.addActor(bpause);
        
        points = new ArrayList<PointActor>();
        // Markers are right-aligned, 35 px apart with a 15 px margin: width 800 and POINTS 3 give
        // wpoint 680 and markers at 680, 715 and 750.
        int wpoint = ((int) stage.getWidth() - (BubblesGame.POINTS*35))-15;
        for(int i=1; i<=BubblesGame.POINTS; i++) {
        	PointActor point = new PointActor();
        	point.setPosition(((i-1)*35)+wpoint, stage.getHeight()-42f);
        	stage.addActor(point);
        	points.add(point);
        }
          
        panel = new PanelActor();
        panel.setPosition((stage.getWidth()/2)-(panel.getWidth()/2), 0f);
        stage.addActor(panel);
        
        dfigures = new ArrayList<DFigureActor>();
        okdfigures = new ArrayList<Integer>();
        // Figure slots sit 70 px apart, starting 9 px (5 + 4) in from the panel's left edge.
        int pos_x_panel = (int) panel.getX()+5;
        for(int i=1; i<=BubblesGame.EFIGURES; i++) {
        	DFigureActor dfigure = new DFigureActor();
        	dfigure.setPosition(((i-1)*70)+pos_x_panel+4, 20f);
        	stage.addActor(dfigure);
        	dfigures.add(dfigure);
        }
        
        resetFigureok();

        delayBubble();
        setMusic(BubblesGame.MUSICLEVEL, 1.0f);

        // The info overlay appears only while the saved flag is unset, 0.1 s after show;
        // showInfoGame(1) pauses the game first, and saving the flag keeps the overlay from
        // returning.
        final LevelData dataGame = new LevelData();
        if(!dataGame.showInfo()) {
        	Timer.schedule(new Timer.Task(){
        	    @Override
        	    public void run() {
        	    	showInfoGame(1);
    				dataGame.SaveShowInfo(true);
        	    }
        	}, 0.1f);  
        }
	}
	
	@Override
	public  void hide() {
		  // hide releases the textures and the ticking music, and shuts the scheduler down so
		  // BubblesCreate stops being called.
		  screenPS.dispose();
	      bgPS.getTexture().dispose();
	      this.dispose();
	      tictacM.dispose();
	      scheduler.shutdown();
	}
	
	@Override
	public void dispose() {
		
	}
	
	/**
	 * Runs on the scheduler thread. Counters start at 0 and rise after each call, so explosion
	 * bubbles come on calls 5, 9, 13 and panel-figure bubbles on calls 16, 31, 46. Every other
	 * bubble carries a random figure index in [0, N_FIGURES).
	 */
	private void BubblesCreate() {
		if(!BubblesGame.PAUSE && !BubblesGame.GAMEOVER) {
			double f_figure = Math.random() * BubblesGame.N_FIGURES;           	
        	Integer typeFigure = 1; // normal bubble
        	boolean isfigure = false;
        	if(t_figure == timeFigureOk) {
        		// Cycles through the panel slots in order, starting again at the first after the
        		// last.
        		if(item_figure >= dfigures.size()) {
        			item_figure = 0;
        		}
        		f_figure = dfigures.get(item_figure).IDACTOR(); // next figure
        		t_figure = 0;
        		isfigure = true;
        		item_figure++;
        	}
        	if(t_bubble == timeFigureExp) {
        		typeFigure = 2; // bubble explosion
        		t_bubble = 0;
        	}

        	// The figure index is truncated and scaled by 46 for the first FigureActor argument,
        	// e.g. index 3 gives 138.
        	addNewBubble( ( (int) f_figure) * 46, typeFigure, (int) f_figure);
        	// A panel-figure bubble is followed by an extra type-2 bubble with figure 0, which
        	// takes the next list index.
        	if(isfigure) {
        		idBubbleList++;
        		addNewBubble( 0, 2, 0);
        	}
        	t_bubble++;
        	t_figure++;
        	idBubbleList++;
		}
    }
	
	private void addNewBubble(Integer figure, Integer typeFigure, Integer idfigure) {
        FigureActor Figure = new FigureActor(figure, BubblesGame.TYPEIMG_POS_Y, typeFigure, idfigure);
        Figure.setPosition(stage.getWidth()+100f, 0f); // start the new figure off-screen to the right
        // The random factor lies in [1, 6), so the start height is BUBBLE_Y_INIT minus 40 to just
        // under 240; e.g. a random value of 0.5 gives 3.5*40 = 140 below it.
        int pos_y_init =  (int) (BubblesGame.BUBBLE_Y_INIT - ( (Math.random() * (5)) + 1) *40);
        Bubble = new BubbleActor(Figure,idBubbleList, pos_y_init);
        stage.addActor(Figure);
    	stage.addActor(Bubble);
    	Bubbles.add(idBubbleList, Bubble);
    	// Random indices from 0 to length-1 pick each bubble's angle and speed from the bubble's
    	// own tables.
    	double pangle = Math.random() * Bubble.ang.length;
    	double pvel   = Math.random() * Bubble.vel.length;
    	Bubble.vangle = Bubble.ang[(int) pangle];
    	Bubble.v = Bubble.vel[(int) pvel];
     }

    /**
     * epoints is a 1-based count, so the caller must increment it before this lights marker
     * epoints-1.
     */
    public static void newPoint() {
    	points.get(epoints-1).newPoint(epoints-1);
    }
    
    public static void resetFigureok() {
    	for(int i=0; i < BubblesGame.EFIGURES; i++) {
    		okdfigures.add(i, 0);
    	}
    }
    
    public static void newPanel() {
    	if(FIGURE_OK == BubblesGame.EFIGURES) {
    		FIGURE_OK = 0;
    		epoints++;
    		newPoint();
    		for (int i = 0; i < dfigures.size(); i++) {
    			// The slots slide off the bottom, then the panel does; once it reaches -100 the
    			// Runnable redraws the slots and slides the panel and slots back up.
    			dfigures.get(i).addAction(moveTo(dfigures.get(i).getX(),-100f,0.4f));
    		}

    		panel.addAction(sequence(moveTo((stage.getWidth()/2)-(panel.getWidth()/2),-100f, 0.4f),
            run(new Runnable(){
                    @Override
                    public void run() {
                    	for (int i = 0; i < dfigures.size(); i++) {
                    		dfigures.get(i).isFigure= false;
                    		dfigures.get(i).initAnimation();
                    		dfigures.get(i).drawfigure();
                			dfigures.get(i).addAction(moveTo(dfigures.get(i).getX(),19f,0.4f));
                		}
                    	panel.addAction(moveTo((stage.getWidth()/2)-(panel.getWidth()/2),0f, 0.4f));

                    }
           }) ));
    		// Runs at once, not after the slide animation finishes.
    		resetFigureok();
    	}
    }

    private void gameOver() {
    	if(gameoverOp) {
    		showPanel("GAMEOVER", game);
    		gameoverOp = false;
    	}
     }
    
    /**
     * Saves the best time, updates the map and shows the next-level panel, once per level.
     */
    private void endgame() {
    	if(endgameOp) {
    		saveTime();
    		MapScreen.updateLevel();
    		showPanel("NEXTLEVEL", game);
    		endgameOp = false;
    	}
    }
    
    private void saveTime() {
    	// The bar grows barScale px a second, so its width over barScale is the elapsed whole
    	// seconds; with barScale 2 a 60 px bar saves 30.
    	Integer newTime = (int) bar.getWidth() / barScale;
    	LevelData Levels = new LevelData();
    	String[] a_Levels = Levels.BestTime();
    	// A one-element result is treated as no stored times, and a zero per level is written
    	// first, e.g. three levels give "0,0,0,".
    	if(a_Levels.length == 1) {
    		Config data = datagame();
    		String nt = "";
    		for (Integer i = 0; i < data.levelsgame.size() ; i++) {
    			nt +="0,";
    		}
    		Levels.SaveBestTime(nt);
    	}
    	a_Levels = Levels.BestTime();
    	Integer btime = Integer.parseInt(a_Levels[BubblesGame.CURRENTLEVEL-1]);
    	// A stored 0 means no time yet, so any time replaces it; otherwise only a faster time
    	// does.
    	if(newTime < btime || btime == 0) {
        	a_Levels[BubblesGame.CURRENTLEVEL-1] = newTime.toString();
    	}
    	
    	// Arrays.toString yields "[12, 0, 30]"; stripping spaces and brackets turns it back into
    	// "12,0,30".
    	String newTimes = Arrays.toString(a_Levels).replaceAll(" ","").replace("[", "").replace("]","");
    	Levels.SaveBestTime(newTimes);
      }
    
    private static void figureV(boolean state) {
    	// Shows or hides every bubble's figure as pausing and resuming require.
    	for(int j=0; j<Bubbles.size(); j++) {
        	Bubbles.get(j).Figure.setVisible(state);
        }
     }
    
    private void delayBubble() {
    	scheduler = Executors.newSingleThreadScheduledExecutor();
    	// Starts after 15 ms; OUTPUT_SPEED is in seconds, so 1.5 gives 1500 ms between the end of
    	// one run and the start of the next.
    	scheduler.scheduleWithFixedDelay(new Runnable() {			
    		public void run() {
    			BubblesCreate();
    		}
    	},15, (long)(BubblesGame.OUTPUT_SPEED * 1000), TimeUnit.MILLISECONDS);  
        
    }
    
    /**
     * Setting PAUSE stops both render's timing and BubblesCreate; the ticking is paused only if it
     * had started.
     */
    public static void b_pause(BubblesGame game) {
    	Hdl.getActivity().showAds(true);
    	BubblesGame.PAUSE = true;
    	if(playtictac) {
    		if(!Levels.soundMute()) tictacM.pause();
        }
    	figureV(false);
    	showPanel("PAUSE", game);
    }
    
    /**
     * Undoes b_pause and removes the sound and info buttons that showPanel("PAUSE") created. The
     * message panel slides off the bottom and is then removed with its actors.
     */
    public static void b_resume() {
    	Hdl.getActivity().showAds(false);
    	BubblesGame.PAUSE = false;
    	if(playtictac) {
    		if(!Levels.soundMute()) tictacM.play();
        }
    	BMusic.remove();
    	BSound.remove();
        BInfo.remove();
    	bpause.addAction(moveTo(stage.getWidth()-90f,6f,0.3f));
    	figureV(true);
    	 PanelMessage.addAction(sequence(moveTo((stage.getWidth()/2)-(PanelMessage.getWidth()/2),-300f,0.3f),run(new Runnable(){
 			 @Override
			 public void run() {	
 				PanelMessage.remove();
 				PanelMessage.removeActors();
			}
 		   })));
    }
    
    private static void showPanel(final String type, BubblesGame game) {
    	// The pause button slides away and the new message panel rises from below to the centre of
    	// the stage.
    	bpause.addAction(moveTo(stage.getWidth()-90f,-70f,0.3f));
    	PanelMessage = new MessagePanelActor(type, game, stage);
        PanelMessage.setPosition((stage.getWidth()/2)-(PanelMessage.getWidth()/2),-70f);
        PanelMessage.addAction(sequence(moveTo((stage.getWidth()/2)-(PanelMessage.getWidth()/2),(stage.getHeight()/2)-(PanelMessage.getHeight()/2),0.3f),run(new Runnable(){
			 @Override
			 public void run() {	
				 // For the next-level panel, a flash is added once the slide ends, and the
				 // z-indices keep it just behind the panel.
				 if(type == "NEXTLEVEL") {
					 FlashActor f = new FlashActor();
					 f.setPosition(-200f,-150f);
					 stage.addActor(f);	
					 f.setZIndex(987);
					 PanelMessage.setZIndex(988);
				 }
			 }
	   	})));
        stage.addActor(PanelMessage);
        // The pause panel also gets music, sound and info buttons; info opens the overlay with esc
        // 2, which only hides the panel.
        if(type == "PAUSE") {
        	BMusic = new ButtonSoundActor(stage, "MUSIC");
            BMusic.setPosition(10f, 10);
            stage.addActor(BMusic);
            BSound = new ButtonSoundActor(stage, "SOUND");
            BSound.setPosition(80f, 10);
            stage.addActor(BSound);
            BInfo = new ButtonInfo();
            BInfo.setPosition(stage.getWidth()-70f, 10);
            BInfo.addListener(new InputListener(){
    			 @Override
				 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
    				 showInfoGame(2);
						return true;
    			 }
    		});
            stage.addActor(BInfo);
        }
    }
    
    /**
     * esc 1 is the first-play display: it pauses first, creating the pause panel and its buttons,
     * and then removes those buttons and the panel's actors. esc 2 comes from the info button.
     */
    public static void showInfoGame(final Integer esc) {
        if(esc == 1) touchPause();
        PanelMessage.PHidden();
        Integer px = (int) ((stage.getWidth()/2)-207f);
        Integer py = (int) ((stage.getHeight()/2)-155f);
        InfoGame = new InfoActor();
        InfoGame.setPosition(px, py);

        stage.addActor(InfoGame);

        LanguagesManager lang = LanguagesManager.getInstance();
        final String Line1  = lang.getString("Line1");
        final String Line2  = lang.getString("Line2");
        final String Line3  = lang.getString("Line3");
        String time   = lang.getString("Tiempo");
        String figure = lang.getString("Figuras");
        String point  = lang.getString("Puntos");
        String gplay  = lang.getString("Empezar juego");
        
        Sen1 = new SentenceActor(Line1, stage, px+50, py+140);
        stage.addActor(Sen1);
        
        Sen2 = new SentenceActor(Line2, stage, px+50, py+115);
        stage.addActor(Sen2);
        
        Sen3 = new SentenceActor(Line3, stage, px+50, py+88);
        stage.addActor(Sen3);
        
        Time = new SentenceActor(time, stage, px+70, py+177);
        stage.addActor(Time);
        
        Point = new SentenceActor(point, stage, px+185, py+177);
        stage.addActor(Point);
        
        Figure = new SentenceActor(figure, stage, px+284, py+177);
        stage.addActor(Figure);
        
        GPlay = new SentenceActor(gplay, stage, px+60, py+50);
        stage.addActor(GPlay);
   
        // A 1x1 region stretched over the whole stage and added last, so it sits above the texts
        // and catches a touch anywhere to close the overlay.
        BG = new Image(new TextureRegion(BubblesGame.MANAGER.get("data/info.png",Texture.class),0,0,1,1));
        BG.setFillParent(true);
        stage.addActor(BG);
        BG.addListener(new InputListener(){
			 @Override
			 public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
				CloseInfoGame(esc);
				return true;
			}
        });
        if(esc == 1) {
            BMusic.remove();
            BSound.remove();
            BInfo.remove();
        }
        if(esc == 1) {
        	PanelMessage.removeActors();
        }
    }

	/**
	 * Pauses only a running game; the lifecycle pause() goes through this too.
	 */
	public static void touchPause() {
		if(!BubblesGame.PAUSE && !BubblesGame.GAMEOVER) b_pause(game);
	}

	@Override
	public void pause() {
		touchPause();
	}
	
	/**
	 * esc 1 fully resumes the game; otherwise the hidden pause panel is shown again. The overlay's
	 * texts and images are then removed either way.
	 */
	public static void CloseInfoGame(final Integer esc) {
		if(esc == 1) {
			b_resume();
		} else {
			PanelMessage.PShow();
		}
        Sen1.Dispose();
        Sen2.Dispose();
        Sen3.Dispose();
        Time.Dispose();
        Point.Dispose();
        Figure.Dispose();
        GPlay.Dispose();
        BG.remove();

        InfoGame.remove();
    }

}
