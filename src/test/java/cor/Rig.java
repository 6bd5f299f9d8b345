package cor;

import imp.KeyImput;
import imp.PasswordLoader;

import java.awt.Canvas;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import obj.Cycler;

/**
 * The game as the loop thread runs it: Game.init() joins the parts on a canvas, and step() is one
 * pass of update. Only the window is left out, since tests run headless.
 */
public class Rig {

	public final Game game;
	public final Cycler cycler;

	public Rig() throws Exception {
		Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
		unsafe.setAccessible(true);
		Object u = unsafe.get(null);
		game = (Game) u.getClass().getMethod("allocateInstance", Class.class).invoke(u, Game.class);
		game.canvas = new Canvas();
		Game.whichKey = 1;
		// KeyImput.init leaves the digit flags to their static default.
		KeyImput.oneKeyDown = KeyImput.twoKeyDown = KeyImput.threeKeyDown = KeyImput.fourKeyDown = false;
		game.init();
		cycler = game.cycler;
	}

	public PasswordLoader password() {
		return game.password;
	}

	public void step(int times) {
		for (int i = 0; i < times; i++) game.update();
	}

	public void click(int x, int y) {
		mousePress(x, y);
		mouseRelease(x, y);
	}

	public void mousePress(int x, int y) {
		game.mouseImput.mousePressed(new MouseEvent(game.canvas, MouseEvent.MOUSE_PRESSED, 0, 0, x, y, 1, false));
	}

	public void mouseRelease(int x, int y) {
		game.mouseImput.mouseReleased(new MouseEvent(game.canvas, MouseEvent.MOUSE_RELEASED, 0, 0, x, y, 1, false));
	}

	public void press(int code) {
		game.keyImput.keyPressed(new KeyEvent(game.canvas, KeyEvent.KEY_PRESSED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	public void release(int code) {
		game.keyImput.keyReleased(new KeyEvent(game.canvas, KeyEvent.KEY_RELEASED, 0, 0, code, KeyEvent.CHAR_UNDEFINED));
	}

	/** A key pressed for one pass of the loop, then released for another. */
	public void type(int code) {
		press(code);
		step(1);
		release(code);
		step(1);
	}

	public BufferedImage draw() {
		BufferedImage image = new BufferedImage(Game.WIDTH, Game.HEIGHT, BufferedImage.TYPE_INT_RGB);
		Graphics graphics = image.getGraphics();
		game.drawControl(graphics);
		graphics.dispose();
		return image;
	}
}
