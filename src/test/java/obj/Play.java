package obj;

import static org.junit.Assert.assertTrue;

import cor.Rig;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.util.function.BooleanSupplier;

import org.junit.Before;

import stt.OBJ_ID;

/**
 * Helpers for the tests: the game as Game.init joins it, the objects of the room, and steps of the
 * loop until something holds.
 */
public abstract class Play {

	protected Rig rig;
	protected Cycler cycler;

	@Before
	public void join() throws Exception {
		rig = new Rig();
		cycler = rig.cycler;
	}

	/** A click on the menu's Start button. */
	protected void start() {
		rig.click(132, 96);
	}

	/** Walks through a door of room from, as collisionChecker does when the player touches it. */
	protected void enter(int from, OBJ_ID door, int x, int y) {
		Cycler.level = from;
		cycler.nextLevel(door, x, y);
	}

	protected GameObject player() {
		return cycler.getPlayer();
	}

	protected GameObject find(OBJ_ID id) {
		for (GameObject temp : cycler.objectList) if (temp.getID() == id) return temp;
		return null;
	}

	protected int count(OBJ_ID id) {
		int count = 0;
		for (GameObject temp : cycler.objectList) if (temp.getID() == id) count++;
		return count;
	}

	protected GameObject add(int x, int y, OBJ_ID id) {
		cycler.addObject(x, y, 0, 0, id);
		return cycler.objectList.get(cycler.objectList.size() - 1);
	}

	/** Steps the loop until the condition holds, at most max times, and returns the steps taken. */
	protected int stepUntil(BooleanSupplier condition, int max) {
		for (int i = 0; i < max; i++) {
			if (condition.getAsBoolean()) return i;
			rig.step(1);
		}
		assertTrue("not reached in " + max + " steps", condition.getAsBoolean());
		return max;
	}

	protected static boolean shows(BufferedImage image, Color color, int x0, int y0, int x1, int y1) {
		for (int x = x0; x < x1; x++)
			for (int y = y0; y < y1; y++)
				if ((image.getRGB(x, y) & 0xFFFFFF) == (color.getRGB() & 0xFFFFFF)) return true;
		return false;
	}
}
