/*
 * Checks what happens when objects overlap during loop passes: walls halting enemies, knock-back
 * on the player, locked doors spending keys, pickups capped by health and magic, loot chosen by
 * Cycler's random roll, and bullets ending on walls. Most tests start the game, place objects or
 * step the loop, then read positions, HUD values and the object list.
 */
package obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.event.KeyEvent;
import java.util.Random;

import mnu.HUD;

import org.junit.Test;

import stt.OBJ_ID;

/**
 * What stops, pushes, hurts, opens and heals when objects meet.
 */
public class CollisionTest extends Play {

	@Test
	public void wallsStopEnemiesToo() {
		start();
		enter(1, OBJ_ID.DOOR_UP, 160, 0);
		GameObject goblin = find(OBJ_ID.GOBLIN1);
		rig.step(40);
		int y = goblin.getY();
		rig.step(10);
		assertEquals(0, goblin.getYV());
		assertEquals(y, goblin.getY());
		// Once stopped, the goblin keeps the same y with yv 0 for ten more passes, above y 132 and
		// left of x 224.
		assertTrue(y < 132 && goblin.getX() < 224);
	}

	@Test
	public void knockBackIsSevenUnlessAWallIsBehind() {
		start();
		add(140, 180, OBJ_ID.GOBLIN1);
		rig.step(1);
		// A goblin at (140, 180) overlaps the player at (150, 150) on the first pass, taking one
		// health (4 to 3) and pushing the player back at yv -7.
		assertEquals(-7, player().getYV());
		assertEquals(3, HUD.playerHealth);

		player().setX(29);
		player().setY(60);
		rig.step(10);
		add(57, 60, OBJ_ID.GOBLIN1);
		rig.step(1);
		assertEquals(2, HUD.playerHealth);
		assertEquals(0, player().getXV());
		// Near the left wall at x 29, the second hit still costs health but gives no push: xv
		// stays 0 and x stays 29.
		assertEquals(29, player().getX());
	}

	@Test
	public void aLockedDoorIsAWallUntilAKeySpendsItself() {
		start();
		enter(1, OBJ_ID.DOOR_UP, 160, 0);
		cycler.objectList.removeIf(temp -> temp.getID() == OBJ_ID.GOBLIN1);
		player().setY(40);
		rig.press(KeyEvent.VK_UP);
		rig.step(20);
		// With no key the locked door holds the player at y 31 in room 2. Setting numOfKeys to 1
		// spends it on the next pass and removes the door.
		assertEquals(31, player().getY());
		assertEquals(2, Cycler.level);
		Cycler.numOfKeys = 1;
		rig.step(1);
		assertEquals(0, Cycler.numOfKeys);
		assertNull(cycler.getLockedDoor());
		stepUntil(() -> Cycler.level == 3, 20);
		rig.release(KeyEvent.VK_UP);
		rig.step(1);
		enter(1, OBJ_ID.DOOR_UP, 160, 0);
		assertNull(cycler.getLockedDoor());
		assertEquals(160, find(OBJ_ID.DOOR_UP).getX());
	}

	@Test
	public void lootFollowsTheRollAndIsTakenOnlyBelowTheCap() {
		start();
		GameObject potion = add(155, 155, OBJ_ID.POTION);
		rig.step(5);
		// At full health the potion stays in the list.
		assertTrue(cycler.objectList.contains(potion));
		HUD.playerHealth = 3;
		HUD.playerMagic = 3;
		// Under the lower right of the body box, which stays centred on the sprite.
		add(168, 168, OBJ_ID.ENERGY);
		rig.step(2);
		assertEquals(4, HUD.playerHealth);
		assertEquals(4, HUD.playerMagic);
		assertEquals(0, count(OBJ_ID.POTION) + count(OBJ_ID.ENERGY));

		OBJ_ID[][] drops = {{}, {}, {OBJ_ID.POTION}, {OBJ_ID.ENERGY}};
		OBJ_ID[][] goblin2Drops = {{OBJ_ID.POTION}, {OBJ_ID.POTION}, {OBJ_ID.POTION}, {OBJ_ID.ENERGY, OBJ_ID.POTION}};
		for (int roll = 0; roll < 4; roll++) {
			assertDrops(drops[roll], OBJ_ID.GOBLIN1, roll);
			assertDrops(goblin2Drops[roll], OBJ_ID.GOBLIN2, roll);
		}
	}

	private void assertDrops(OBJ_ID[] drops, OBJ_ID enemy, int roll) {
		// The stubbed Random returns roll for every nextInt, so lootDrop's choice is fixed for
		// each roll from 0 to 3.
		cycler.random = new Random() {
			private static final long serialVersionUID = 1L;

			@Override
			public int nextInt(int bound) {
				return roll;
			}
		};
		int size = cycler.objectList.size();
		cycler.lootDrop(new Enemy(64, 64, enemy, player()));
		assertEquals(size + drops.length, cycler.objectList.size());
		for (int i = 0; i < drops.length; i++) {
			GameObject drop = cycler.objectList.remove(size);
			assertEquals(drops[i], drop.getID());
			// An enemy at x 64 drops at x 80, its x plus 16. Each drop is removed again, so the
			// next roll starts from the same list size.
			assertEquals(80, drop.getX());
		}
	}

	@Test
	public void bulletsHurtAndEndOnWalls() {
		start();
		cycler.addObject(200, 160, -5, 0, OBJ_ID.BULLET_BASIC);
		cycler.addObject(100, 40, 0, -5, OBJ_ID.BULLET_BASIC);
		cycler.addObject(100, 100, -5, 0, OBJ_ID.MY_BULLET);
		rig.step(15);
		// Only one of the three bullets costs health, leaving 3 of 4, and after fifteen passes
		// none of them is left.
		assertEquals(3, HUD.playerHealth);
		assertEquals(0, count(OBJ_ID.BULLET_BASIC) + count(OBJ_ID.MY_BULLET));
	}
}
