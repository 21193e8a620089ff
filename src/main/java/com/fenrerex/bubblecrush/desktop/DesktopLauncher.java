/*
 * Registers the logging ad handler before the application starts, so Hdl already holds it when the
 * game is created.
 */
package com.fenrerex.bubblecrush.desktop;

import com.badlogic.gdx.backends.lwjgl3.Lwjgl3Application;
import com.badlogic.gdx.backends.lwjgl3.Lwjgl3ApplicationConfiguration;
import com.fenrerex.bubblecrush.BubblesGame;
import com.fenrerex.bubblecrush.Hdl;
import com.fenrerex.bubblecrush.LogRequestHandler;

/**
 * Desktop start: an 800x480 window, the size BubblesGame.create() sets.
 */
public class DesktopLauncher
{
	public static void main(String[] args)
	{
		// This must come first, because the Lwjgl3Application constructor runs the game loop and
		// returns only when the window closes.
		Hdl.setActivity(new LogRequestHandler());
		Lwjgl3ApplicationConfiguration config = new Lwjgl3ApplicationConfiguration();
		config.setTitle("Bubbles");
		config.setWindowedMode(800, 480);
		new Lwjgl3Application(new BubblesGame(), config);
	}
}
