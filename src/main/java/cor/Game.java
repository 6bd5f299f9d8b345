/*
 * Runs a fixed-delay game loop on its own thread. The constructor opens the window and starts the
 * thread, whose run builds the buttons, input listeners, cycler and password loader, then
 * repeatedly updates, draws and sleeps. The static state value picks which screen drawControl
 * paints and whether the cycler advances.
 */
package cor;

import gfx.ArtLoader;

import imp.KeyImput;
import imp.MouseImput;
import imp.PasswordLoader;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.image.BufferStrategy;

import mnu.Button;

import obj.Cycler;

import stt.GAME_STATE;
import stt.OBJ_ID;

public class Game extends Canvas implements Runnable {

	public static int whichKey = 1;
	
	private static final long serialVersionUID = 1L;

	public static final int WIDTH = 320, HEIGHT = 320;
	/**
	 * Read by run on each pass, so clearing it ends the loop after the current frame.
	 */
	public static boolean isRunning;
	private String title;
	
	/**
	 * Milliseconds slept per frame; at 16 the loop runs at most about 62 frames per second.
	 */
	public static int pauseTime;
	
	public static GAME_STATE state;
	
	Thread thread;
	Graphics graphics;
	/**
	 * All listeners and drawing use this separate canvas, which is the one added to the window,
	 * rather than Game itself.
	 */
	Canvas canvas;
	Window window;
	
	Cycler cycler;
	
	KeyImput keyImput;
	ArtLoader loader;
	
	private Button sButton;
	private Button lButton;
	private Button hButton;
	private Button bButton;
	private Button kButton;
	MouseImput mouseImput;
	
	PasswordLoader password;
	
	public Game() {	
		start();
	}
	
	public void start() {
		thread = new Thread(this);
		canvas = new Canvas();
		window = new Window(WIDTH, HEIGHT, title, canvas);	
		
		// Set before the thread starts so the loop condition in run is already true on its first
		// check.
		isRunning = true;		
		thread.start();
	}
	
	public void init() {
		state = GAME_STATE.MENU;
		pauseTime = 16;
		// Created before the buttons and password loader because each of them is handed this
		// instance.
		cycler = new Cycler();		
		keyImput = new KeyImput();
		
		canvas.addKeyListener(keyImput);
		
		loader = new ArtLoader();		
				
		sButton = new Button(100, 80, OBJ_ID.START, cycler);
		lButton = new Button(100, 120, OBJ_ID.LOAD, cycler);
		hButton = new Button(100, 160, OBJ_ID.HELP, cycler);
		bButton = new Button(200, 200, OBJ_ID.BACK, cycler);
		kButton = new Button(32, 200, OBJ_ID.KEYS, cycler);
		
		mouseImput = new MouseImput(sButton, lButton, hButton, bButton, kButton);
		
		canvas.addMouseListener(mouseImput);
		
		password = new PasswordLoader(cycler);
	}

	public void run() {
		// Runs on the game thread, so every object the loop uses exists before the first update.
		init();
		while (isRunning) {	
			canvas.requestFocus();
			update();		
			draw();
			pause();
		}
	}
	
	public void update() {
		canvas.requestFocus();
		if(Game.state == GAME_STATE.GAME || Game.state == GAME_STATE.PAUSE) {
			cycler.update();
		}
		// The password loader updates in every state, unlike the cycler.
		password.update();
	}
	
	public void draw() {
		if(canvas.getBufferStrategy() == null) {
			// Creating the buffer strategy needs a displayable canvas, which start ensured by
			// adding it to the window first.
			canvas.createBufferStrategy(3);
		}		
		BufferStrategy bs = canvas.getBufferStrategy();
		graphics = bs.getDrawGraphics();
		drawControl(graphics);		
		bs.show();
		graphics.dispose();
	}
	
	public void drawControl(Graphics graphics) {
		if(state == GAME_STATE.MENU) {
			graphics.setColor(Color.WHITE);
			graphics.fillRect(0, 0, WIDTH, HEIGHT);
			sButton.draw(graphics);
			lButton.draw(graphics);
			hButton.draw(graphics);
		}
		if(state == GAME_STATE.HELP) {
			graphics.setColor(Color.WHITE);
			graphics.fillRect(0, 0, WIDTH, HEIGHT);
			bButton.draw(graphics);
			kButton.draw(graphics);
		}
		if(state == GAME_STATE.GAME || state == GAME_STATE.PAUSE) {
			// Level 26 shows a win screen: a cyan border around a 192 by 192 white square, inset
			// 64 pixels on each side of the 320-pixel area, with the text baseline at (10, 10).
			if(Cycler.level != 26) {
				graphics.setColor(Color.WHITE);
				graphics.fillRect(0, 0, WIDTH, HEIGHT);
				cycler.draw(graphics);
			}
			else {
				graphics.setColor(Color.CYAN);
				graphics.fillRect(0, 0, WIDTH, HEIGHT);
				graphics.setColor(Color.WHITE);
				graphics.fillRect(64, 64, 192, 192);
				graphics.setColor(Color.BLACK);
				graphics.drawString("you win!", 10, 10);
				cycler.draw(graphics);
			}
		}
		if(state == GAME_STATE.PASSWORD) {
			graphics.setColor(Color.WHITE);
			graphics.fillRect(0, 0, WIDTH, HEIGHT);
			bButton.draw(graphics);
			password.draw(graphics);
		}
	}
	
	public void pause() {
		try {
			Thread.sleep(pauseTime);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}
}
