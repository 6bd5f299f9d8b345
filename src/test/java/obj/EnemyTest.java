/*
 * Places each enemy kind in room one, or loads a boss room through enter, then steps the loop and
 * checks speeds, misc slots and bullet counts. Misc slot 5 holds the facing of the statue and the
 * leg of the lava boss. The temple boss test also reads misc slots 1, 4 and 6, and calls
 * enemyAndSword directly to land sword hits without a swing.
 */
package obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Rectangle;

import mnu.HUD;

import org.junit.Test;

import stt.OBJ_ID;
import stt.OBJ_STATE;

/**
 * The enemy kinds: how each moves, wakes, turns and shoots.
 */
public class EnemyTest extends Play {

	@Test
	public void redGoblinSpeedsUpHalfwayThroughItsCycle() {
		start();
		GameObject red = add(40, 40, OBJ_ID.RED_GOB);
		rig.step(1);
		assertEquals(1, red.getXV());
		rig.step(15);
		// Sixteen passes into its cycle, the red goblin moves at 2 on both axes instead of 1.
		assertEquals(2, red.getXV());
		assertEquals(2, red.getYV());
	}

	@Test
	public void knightWakesWithin75AndSleepsPast150() {
		start();
		GameObject knight = add(240, 150, OBJ_ID.KNIGHT);
		rig.step(1);
		assertEquals(0, knight.getXV());
		knight.setX(220);
		rig.step(1);
		// At x 220 the knight is 70 from the player at 150, inside 75, so it heads left. At 250
		// (100 away) it stays awake, and with the player moved to 40 it is 210 away, past 150, so
		// it stops.
		assertEquals(-1, knight.getXV());
		knight.setX(250);
		rig.step(1);
		assertEquals(-1, knight.getXV());
		player().setX(40);
		rig.step(1);
		assertEquals(0, knight.getXV());
	}

	@Test
	public void statueTurnsAndFiresInLine() {
		start();
		GameObject statue = add(64, 150, OBJ_ID.STATUE_LASER);
		rig.step(61);
		// Nothing is fired for 61 passes. On pass 62 the statue turns from 3 to 2 and fires a
		// basic bullet with xv 5, then it turns every 31 passes through 4, 1 and 3.
		assertEquals(3, statue.getMisc(5));
		assertEquals(0, count(OBJ_ID.BULLET_BASIC));
		rig.step(1);
		assertEquals(2, statue.getMisc(5));
		assertEquals(5, find(OBJ_ID.BULLET_BASIC).getXV());
		int[] turns = {4, 1, 3};
		for (int turn : turns) {
			rig.step(31);
			assertEquals(turn, statue.getMisc(5));
		}
	}

	@Test
	public void lavaBossWalksItsLegsThenSweepsBeams() {
		start();
		HUD.playerHealth = 1000;
		enter(9, OBJ_ID.DOOR_UP, 160, 0);
		GameObject boss = find(OBJ_ID.LAVA_BOI);
		int[] legs = {4, 1, 3, 2};
		for (int leg : legs) {
			rig.step(100);
			assertEquals(leg, boss.getMisc(5));
		}
		assertTrue(count(OBJ_ID.BULLET_BASIC) > 0);
		assertEquals(0, count(OBJ_ID.BULLET_BEAM_SHOOT_VER) + count(OBJ_ID.BULLET_BEAM_SHOOT_HOR));
		// With misc 1 set to 5 and the basic bullets cleared, 161 passes yield one shooting beam
		// and no basic bullets.
		boss.setMisc(1, 5);
		cycler.objectList.removeIf(temp -> temp.getID() == OBJ_ID.BULLET_BASIC);
		rig.step(161);
		assertEquals(0, count(OBJ_ID.BULLET_BASIC));
		assertEquals(1, count(OBJ_ID.BULLET_BEAM_SHOOT_VER) + count(OBJ_ID.BULLET_BEAM_SHOOT_HOR));
	}

	@Test
	public void templeBossArmorThenAHitThenTeleportAndBats() {
		start();
		HUD.playerHealth = 1000;
		enter(23, OBJ_ID.DOOR_RIGHT, 288, 160);
		GameObject boss = find(OBJ_ID.TEMPLE_BOSS);
		boss.setX(31);
		rig.step(1);
		for (int armor = 2; armor >= 0; armor--) {
			cycler.enemyAndSword(boss);
			assertEquals(armor, boss.getMisc(6));
			// Each of the first three sword hits takes misc 6 down by one, from 2 to 0, while misc
			// 1 stays 3. Eleven passes later the boss is back to NORM.
			assertEquals(3, boss.getMisc(1));
			rig.step(11);
			assertEquals(OBJ_STATE.NORM, boss.getState());
		}
		assertClearOfWalls(boss);
		int x = boss.getX();
		rig.step(20);
		assertEquals("stands still without armor", x, boss.getX());
		cycler.enemyAndSword(boss);
		// The hit with no armor left lowers misc 1 to 2, restores misc 6 to 3, spawns four bats
		// and moves the boss clear of every wall.
		assertEquals(2, boss.getMisc(1));
		assertEquals(3, boss.getMisc(6));
		assertEquals(4, count(OBJ_ID.BAT));
		assertClearOfWalls(boss);
		cycler.objectList.removeIf(temp -> temp.getID() == OBJ_ID.BAT);
		boss.setX(160);
		boss.setY(96);
		rig.step(11);
		// Steps until just before the count in misc 4 reaches 60, so the fan of five basic bullets
		// appears on the following pass.
		rig.step(59 - boss.getMisc(4));
		assertEquals(0, count(OBJ_ID.BULLET_BASIC));
		rig.step(1);
		assertEquals("fan shot", 5, count(OBJ_ID.BULLET_BASIC));
	}

	private void assertClearOfWalls(GameObject boss) {
		// Each wall's box comes from getBounds(0). The boss's box is built from its own position
		// and size.
		Rectangle spot = new Rectangle(boss.getX(), boss.getY(), boss.getW(), boss.getH());
		for (GameObject temp : cycler.objectList)
			if (temp.getID() == OBJ_ID.WALL) assertFalse(spot.intersects(temp.getBounds(0)));
	}
}
