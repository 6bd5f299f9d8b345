/*
 * Tracks which game keys are currently held by setting shared static flags true on press and false
 * on release, so other code polls key state on each update instead of handling events itself. The
 * four direction flags are fed either by the arrow keys or by WASD, depending on Game.whichKey.
 * The number keys, space, C, V and backspace are mapped under either scheme.
 */
package imp;

import cor.Game;

import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

public class KeyImput implements KeyListener {

	// booleans for key pressed
	public static boolean upKeyDown;
	public static boolean downKeyDown;
	public static boolean leftKeyDown;
	public static boolean rightKeyDown;
	public static boolean spaceKeyDown;
	public static boolean cKeyDown;
	public static boolean vKeyDown;
	/**
	 * PasswordLoader polls these four number flags and the backspace flag to enter and erase code
	 * digits.
	 */
	public static boolean oneKeyDown;
	public static boolean twoKeyDown;
	public static boolean threeKeyDown;
	public static boolean fourKeyDown;
	public static boolean backKeyDown;
	
	
	/**
	 * The flags are static, so building a new instance resets them for every reader, not just for
	 * this object.
	 */
	public KeyImput(){
		init();
	}
	
	public void init(){
		upKeyDown = false;
		downKeyDown = false;
		leftKeyDown = false;
		rightKeyDown = false;
		spaceKeyDown = false;
		cKeyDown = false;
		vKeyDown = false;
		backKeyDown = false;
	}
	
	@Override
	public void keyPressed(KeyEvent e) {
		// A whichKey of 1 selects the arrow keys and 2 selects WASD; any other value sets no
		// direction flag. The scheme is read when the event arrives, so W pressed under the arrow
		// scheme sets nothing.
		if(Game.whichKey == 1) arrowKeysDown(e);
		if(Game.whichKey == 2) wasdKeysDown(e);
		// Number keys are mapped whatever the scheme, because code entry must work with either
		// layout.
		numKeysDown(e);
		if(e.getKeyCode() == KeyEvent.VK_SPACE) spaceKeyDown = true;
		// The C key dashes, as the HUD text tells the player.
		if(e.getKeyCode() == KeyEvent.VK_C) cKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_V) vKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE) backKeyDown = true;
	}
	
	public void arrowKeysDown(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_UP) upKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_DOWN) downKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_LEFT) leftKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_RIGHT) rightKeyDown = true;
	}
	
	public void wasdKeysDown(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_W) upKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_S) downKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_A) leftKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_D) rightKeyDown = true;
	}
	
	public void numKeysDown(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_1) oneKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_2) twoKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_3) threeKeyDown = true;
		if(e.getKeyCode() == KeyEvent.VK_4) fourKeyDown = true;
	}
	
	@Override
	public void keyReleased(KeyEvent e) {
		// Releases are matched against the scheme in force at release time, just as presses are
		// matched at press time.
		if(Game.whichKey == 1) arrowKeysReleased(e);
		if(Game.whichKey == 2) wasdKeysReleased(e);
		numKeysReleased(e);
		if(e.getKeyCode() == KeyEvent.VK_SPACE) spaceKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_C) cKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_V) vKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_BACK_SPACE) backKeyDown = false;
	}
	
	public void arrowKeysReleased(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_UP) upKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_DOWN) downKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_LEFT) leftKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_RIGHT) rightKeyDown = false;
	}
	
	public void wasdKeysReleased(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_W) upKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_S) downKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_A) leftKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_D) rightKeyDown = false;
	}
	
	public void numKeysReleased(KeyEvent e){
		if(e.getKeyCode() == KeyEvent.VK_1) oneKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_2) twoKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_3) threeKeyDown = false;
		if(e.getKeyCode() == KeyEvent.VK_4) fourKeyDown = false;
	}

	/**
	 * Only held state matters here, so typed events are ignored.
	 */
	@Override
	public void keyTyped(KeyEvent e) {
		
	}
	
	
}
