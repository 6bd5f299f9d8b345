/*
 * Checks LevelLoader's decoding of a code array into objects on a 32-pixel grid. Also checks that
 * starting again clears the powers, opened chests and spent locked doors that play left behind.
 */
package obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import cor.Game;

import org.junit.Test;

import stt.GAME_STATE;
import stt.OBJ_ID;

/**
 * Rooms from their codes, and the restart that closes what play opened.
 */
public class LevelTest extends Play {

	/**
	 * The list is cleared and a player added first, so loaded objects start at index 1.
	 */
	private void load(int... codes) {
		cycler.clearObjectList();
		cycler.addObject(150, 150, 0, 0, OBJ_ID.PLAYER);
		new LevelLoader(cycler).loadLevel(codes);
	}

	@Test
	public void codesBecomeObjectsInTheirTiles() {
		OBJ_ID[] ids = {OBJ_ID.WALL, OBJ_ID.DOOR_UP, OBJ_ID.DOOR_DOWN, OBJ_ID.DOOR_LEFT, OBJ_ID.DOOR_RIGHT, OBJ_ID.GOBLIN1,
				OBJ_ID.GOBLIN2, OBJ_ID.STAIRS, OBJ_ID.RED_GOB, OBJ_ID.TREASURE_SWORD, OBJ_ID.TREASURE_KEY,
				OBJ_ID.TREASURE_DASH_CRYSTAL, OBJ_ID.TREASURE_OPEN, OBJ_ID.LOCKED_DOOR, OBJ_ID.BULLET_BEAM_HOR,
				OBJ_ID.BULLET_BEAM_VER, OBJ_ID.BAT, OBJ_ID.LAVA_BOI, OBJ_ID.BULLET_BEAM_SHOOT_VER, OBJ_ID.STATUE_LASER,
				OBJ_ID.KNIGHT, OBJ_ID.TREASURE_STAFF, OBJ_ID.SWITCH_HIT, OBJ_ID.SWITCH_NOT_HIT, OBJ_ID.PUZZLE_DOOR,
				OBJ_ID.TEMPLE_BOSS};
		int[] codes = new int[ids.length + 4];
		codes[0] = 2;
		codes[1] = 2;
		// Code 1 is a wall, and id i from the list takes code i plus 2, so the ids appear in order
		// one tile apart.
		for (int i = 0; i < ids.length; i++) codes[i + 2] = i == 0 ? 1 : i + 2;
		codes[ids.length + 2] = 99;
		codes[ids.length + 3] = 1;
		load(codes);
		for (int i = 0; i < ids.length; i++) {
			GameObject temp = cycler.objectList.get(i + 1);
			assertEquals(ids[i], temp.getID());
			boolean beam = ids[i] == OBJ_ID.BULLET_BEAM_HOR || ids[i] == OBJ_ID.BULLET_BEAM_VER;
			// Each object sits at x i times 32 and y 64, except horizontal beams at x 0 and
			// vertical beams at y 0. Only the two beam kinds get speeds summing to 1.
			assertEquals(ids[i] == OBJ_ID.BULLET_BEAM_HOR ? 0 : i * 32, temp.getX());
			assertEquals(ids[i] == OBJ_ID.BULLET_BEAM_VER ? 0 : 64, temp.getY());
			assertEquals(beam, temp.getXV() + temp.getYV() == 1);
		}
		// The object after the listed ids sits in the next tile, at x ids.length times 32.
		assertEquals(ids.length * 32, cycler.objectList.get(ids.length + 1).getX());
	}

	@Test
	public void aRestartClosesWhatPlayOpened() {
		start();
		enter(5, OBJ_ID.DOOR_DOWN, 160, 288);
		player().setY(90);
		rig.step(101);
		assertTrue(Cycler.playerHasSword);
		enter(1, OBJ_ID.DOOR_UP, 160, 0);
		Cycler.numOfKeys = 1;
		player().setY(31);
		rig.step(1);
		assertEquals(0, Cycler.numOfKeys);
		Game.state = GAME_STATE.MENU;
		start();
		// After a return to the menu and a new start, the sword flag is off, room 4's sword chest
		// is back and room 2's locked door is back.
		assertFalse(Cycler.playerHasSword);
		enter(5, OBJ_ID.DOOR_DOWN, 160, 288);
		assertNotNull(find(OBJ_ID.TREASURE_SWORD));
		rig.step(1);
		enter(1, OBJ_ID.DOOR_UP, 160, 0);
		assertNotNull(cycler.getLockedDoor());
	}
}
