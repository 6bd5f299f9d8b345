/*
 * Checks the player's input rules in room one: opposite arrow keys, the dash's stamina gate and
 * length, the swing's cost, refill and once-per-press rule, and the sword box for each facing.
 * Misc slot 3 holds the facing, which the last test maps as 1 to 4 for left, right, up and down.
 */
package obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;
import java.awt.event.KeyEvent;

import mnu.HUD;

import org.junit.Test;

import stt.OBJ_STATE;

/**
 * The player's rules: opposite keys, the dash, the swing and where the sword hits.
 */
public class PlayerTest extends Play {

	@Test
	public void oppositeKeysKeepTheLastMove() {
		start();
		rig.press(KeyEvent.VK_RIGHT);
		rig.step(1);
		rig.press(KeyEvent.VK_LEFT);
		rig.step(1);
		assertEquals(3, player().getXV());
		assertEquals(2, player().getMisc(3));
		// Right held and then left pressed too keeps xv at 3 and the facing at 2, so x goes 150,
		// 153, 156.
		assertEquals(156, player().getX());
	}

	@Test
	public void dashOnlyAtFullStamina() {
		start();
		Cycler.playerHasDash = true;
		HUD.playerStamina = 39;
		rig.press(KeyEvent.VK_DOWN);
		rig.press(KeyEvent.VK_C);
		rig.step(1);
		assertEquals(OBJ_STATE.NORM, player().getState());
		// At 39 stamina the first pass only walks 3 down and refills to 40. The dash begins on the
		// second pass, moving 6 to y 159 and leaving stamina at 1.
		assertEquals(153, player().getY());
		rig.step(1);
		assertEquals(OBJ_STATE.DASH, player().getState());
		assertEquals(159, player().getY());
		assertEquals(1, HUD.playerStamina);
		rig.step(15);
		assertEquals(OBJ_STATE.NORM, player().getState());
	}

	@Test
	public void oneSwingAPressForTwentyStamina() {
		start();
		Cycler.playerHasSword = true;
		rig.press(KeyEvent.VK_SPACE);
		rig.step(1);
		assertEquals(OBJ_STATE.FIGHT, player().getState());
		// A swing takes stamina from 40 to 21 in its pass. Fifteen passes later the state is NORM,
		// the sword box is empty and stamina is 36.
		assertEquals(21, HUD.playerStamina);
		rig.step(15);
		assertEquals(OBJ_STATE.NORM, player().getState());
		assertTrue(player().getBounds(5).isEmpty());
		assertEquals(36, HUD.playerStamina);
		rig.release(KeyEvent.VK_SPACE);
		rig.step(1);
		rig.press(KeyEvent.VK_SPACE);
		rig.step(1);
		// Releasing and pressing again starts a new swing, while a held press starts only one.
		assertEquals(OBJ_STATE.FIGHT, player().getState());
		rig.release(KeyEvent.VK_SPACE);
		rig.step(11);
		rig.press(KeyEvent.VK_SPACE);
		HUD.playerStamina = 19;
		rig.step(1);
		// At 19 stamina, below the swing's cost, the press leaves the player in NORM.
		assertEquals(OBJ_STATE.NORM, player().getState());
	}

	@Test
	public void theSwordHitsOnePlayerLengthOutInEachDirection() {
		start();
		Cycler.playerHasSword = true;
		int[] keys = {KeyEvent.VK_LEFT, KeyEvent.VK_RIGHT, KeyEvent.VK_UP, KeyEvent.VK_DOWN};
		for (int dir = 1; dir <= 4; dir++) {
			rig.type(keys[dir - 1]);
			HUD.playerStamina = 40;
			rig.press(KeyEvent.VK_SPACE);
			rig.step(1);
			rig.release(KeyEvent.VK_SPACE);
			int x = player().getX();
			int y = player().getY();
			// For each facing the box is 32 long and 5 wide, one player length out along that axis
			// and 16 in along the other.
			Rectangle[] expected = {new Rectangle(x - 32, y + 16, 32, 5), new Rectangle(x + 32, y + 16, 32, 5),
					new Rectangle(x + 16, y - 32, 5, 32), new Rectangle(x + 16, y + 32, 5, 32)};
			assertEquals(dir, player().getMisc(3));
			assertEquals(expected[dir - 1], player().getBounds(5));
			// Twelve passes end the swing before the next facing is tried.
			rig.step(12);
		}
	}
}
