/*
 * Runs one test for each job of the game, from the menu through play: drawing the menu, starting,
 * help, the key layout, passwords, movement, doors and stairs, chests and powers, combat, enemies,
 * losing, puzzle rooms, winning and stamina. Each test drives a fresh Rig only through clicks, key
 * presses and loop passes. It then reads Game.state, Cycler's static level and flags, HUD values
 * and the object list, and checks drawn screens by looking for a colour inside a box.
 */
package obj;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import cor.Game;

import gfx.ArtLoader;

import imp.KeyImput;

import java.awt.Color;
import java.awt.event.KeyEvent;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import mnu.HUD;

import org.junit.Test;

import stt.GAME_STATE;
import stt.OBJ_ID;
import stt.OBJ_STATE;

/**
 * One test a job of the program, J1 to J14, each through the parts as Game.init joins them.
 */
public class JobsTest extends Play {

	/**
	 * VK_0 to VK_9 are consecutive key codes, so VK_0 plus a digit is that digit's key. Each digit
	 * is typed with its own press, pass, release and pass.
	 */
	private void code(int... digits) {
		for (int digit : digits) rig.type(KeyEvent.VK_0 + digit);
	}

	@Test
	public void j1StartShowsTheMenu() throws Exception {
		// Every public static field of ArtLoader must hold an image after init. A null one fails
		// with its field name.
		for (Field sprite : ArtLoader.class.getFields()) assertNotNull(sprite.getName(), sprite.get(null));
		assertEquals(64, ArtLoader.lb1.getWidth());
		assertEquals(GAME_STATE.MENU, Game.state);
		BufferedImage screen = rig.draw();
		assertTrue(shows(screen, Color.WHITE, 0, 0, 320, 320));
		// The menu must show black text within the title box from (20, 8) to (110, 22).
		assertTrue("title", shows(screen, Color.BLACK, 20, 8, 110, 22));
	}

	@Test
	public void j2StartOpensRoomOne() {
		start();
		assertEquals(GAME_STATE.GAME, Game.state);
		assertEquals(1, Cycler.level);
		assertEquals(150, player().getX());
		assertEquals(150, player().getY());
		assertEquals(4, HUD.playerHealth);
		assertEquals(40, HUD.playerStamina);
		assertEquals(4, HUD.playerMagic);
		BufferedImage screen = rig.draw();
		// Green, yellow and blue must each appear in three bands, 7 pixels apart, at the top left.
		assertTrue(shows(screen, Color.GREEN, 5, 5, 45, 11));
		assertTrue(shows(screen, Color.YELLOW, 5, 12, 45, 18));
		assertTrue(shows(screen, Color.BLUE, 5, 19, 45, 25));
		// Pixels (176, 16) and (16, 176) of the first room must be black.
		assertEquals(0, screen.getRGB(176, 16) & 0xFFFFFF);
		assertEquals(0, screen.getRGB(16, 176) & 0xFFFFFF);
	}

	@Test
	public void j3HelpAndBack() {
		// The click at (132, 176) opens help, and (232, 216) returns to the menu.
		rig.click(132, 176);
		assertEquals(GAME_STATE.HELP, Game.state);
		assertTrue("help text", shows(rig.draw(), Color.BLACK, 20, 30, 200, 80));
		rig.click(232, 216);
		assertEquals(GAME_STATE.MENU, Game.state);
	}

	@Test
	public void j4KeysButtonTogglesOncePerPress() {
		rig.click(132, 176);
		rig.mousePress(64, 216);
		// Two presses with no release between them switch whichKey only once, from 1 to 2.
		rig.mousePress(64, 216);
		assertEquals(2, Game.whichKey);
		rig.press(KeyEvent.VK_UP);
		rig.press(KeyEvent.VK_W);
		rig.press(KeyEvent.VK_D);
		assertTrue(KeyImput.upKeyDown && KeyImput.rightKeyDown);
		rig.release(KeyEvent.VK_UP);
		// In layout 2, W and D set the up and right flags, so releasing the arrow key leaves
		// upKeyDown set.
		assertTrue(KeyImput.upKeyDown);
		rig.mouseRelease(64, 216);
		// The held press is released first, so this click switches the layout back to 1.
		rig.click(64, 216);
		assertEquals(1, Game.whichKey);
	}

	@Test
	public void j5PasswordsLoadTheirRooms() {
		rig.click(132, 136);
		assertEquals(GAME_STATE.PASSWORD, Game.state);
		assertTrue("ENTER PASSWORD", shows(rig.draw(), Color.BLACK, 20, 8, 120, 22));
		// Typing 1212 loads room 7 with the sword but not the dash. Later 1342 loads room 15
		// without the staff, and 1111 loads room 26 with it.
		code(1, 2, 1, 2);
		assertEquals(GAME_STATE.GAME, Game.state);
		assertEquals(7, Cycler.level);
		assertTrue(Cycler.playerHasSword && !Cycler.playerHasDash);

		// The state is set back to MENU by hand, and one pass is run before the next click.
		Game.state = GAME_STATE.MENU;
		rig.step(1);
		rig.click(132, 136);
		code(1, 3, 4, 2);
		assertEquals(15, Cycler.level);
		assertTrue(Cycler.playerHasSword && Cycler.playerHasDash && !Cycler.playerHasStaff);

		Game.state = GAME_STATE.MENU;
		rig.step(1);
		rig.click(132, 136);
		code(1, 1, 1, 2);
		rig.step(10);
		// Code 1112 leaves the screen on PASSWORD with its digits drawn, so Backspace and 1 turn
		// it into 1111.
		assertEquals(GAME_STATE.PASSWORD, Game.state);
		assertTrue("the digits", shows(rig.draw(), Color.BLACK, 20, 38, 80, 52));
		rig.type(KeyEvent.VK_BACK_SPACE);
		code(1);
		assertEquals(26, Cycler.level);
		assertTrue(Cycler.playerHasStaff);

		Game.state = GAME_STATE.MENU;
		rig.step(1);
		rig.click(132, 136);
		rig.click(232, 216);
		assertEquals(GAME_STATE.MENU, Game.state);
	}

	@Test
	public void j6MovesThreeAFrameUntilAWall() {
		start();
		rig.press(KeyEvent.VK_RIGHT);
		rig.step(1);
		// One pass with the right key moves 3, from 150 to 153.
		assertEquals(153, player().getX());
		rig.release(KeyEvent.VK_RIGHT);
		rig.press(KeyEvent.VK_LEFT);
		rig.step(60);
		int stop = player().getX();
		rig.step(10);
		assertEquals(stop, player().getX());
		// Walking left, the player stops against the wall somewhere between x 26 and 32 and stays
		// there.
		assertTrue(stop > 26 && stop < 32);
	}

	@Test
	public void j7DoorsAndStairsLoadTheLinkedRoom() {
		start();
		rig.press(KeyEvent.VK_RIGHT);
		rig.step(4);
		rig.release(KeyEvent.VK_RIGHT);
		rig.press(KeyEvent.VK_UP);
		stepUntil(() -> Cycler.level == 2, 60);
		// Walking up from x 162 into room 2 places the player at (160, 256), where a locked door
		// is present.
		assertEquals(160, player().getX());
		assertEquals(256, player().getY());
		assertNotNull(cycler.getLockedDoor());
		rig.release(KeyEvent.VK_UP);
		rig.step(1);

		enter(3, OBJ_ID.DOOR_LEFT, 0, 128);
		assertEquals(6, Cycler.level);
		assertEquals(256, player().getX());
		rig.press(KeyEvent.VK_LEFT);
		stepUntil(() -> Cycler.level == 7, 60);
		// Reaching room 7 this way sets savedLevel to 2 and pauses with a password drawn in blue.
		assertEquals(2, Cycler.savedLevel);
		assertEquals(GAME_STATE.PAUSE, Game.state);
		assertTrue("password", shows(rig.draw(), Color.BLUE, 50, 138, 250, 152));
	}

	@Test
	public void j8ChestsGivePowers() {
		start();
		enter(5, OBJ_ID.DOOR_DOWN, 160, 288);
		rig.press(KeyEvent.VK_DOWN);
		stepUntil(() -> Cycler.playerHasSword, 30);
		// Opening the chest gives the sword and pauses the game, which resumes within 100 passes.
		assertEquals(GAME_STATE.PAUSE, Game.state);
		rig.release(KeyEvent.VK_DOWN);
		rig.step(100);
		assertEquals(GAME_STATE.GAME, Game.state);
		rig.press(KeyEvent.VK_SPACE);
		rig.step(1);
		assertEquals(OBJ_STATE.FIGHT, player().getState());
		// Space swings the sword: the state is FIGHT and getBounds(5) is no longer empty.
		assertFalse(player().getBounds(5).isEmpty());
		rig.release(KeyEvent.VK_SPACE);
		rig.press(KeyEvent.VK_UP);
		stepUntil(() -> Cycler.level == 5, 60);
		rig.release(KeyEvent.VK_UP);
		rig.press(KeyEvent.VK_DOWN);
		stepUntil(() -> Cycler.level == 4, 60);
		// Back in room 4 the chest stays open at y 96, and no sword chest comes back.
		assertEquals(96, find(OBJ_ID.TREASURE_OPEN).getY());
		assertNull(find(OBJ_ID.TREASURE_SWORD));
		rig.release(KeyEvent.VK_DOWN);
		rig.step(1);

		enter(11, OBJ_ID.DOOR_DOWN, 160, 288);
		cycler.objectList.remove(find(OBJ_ID.RED_GOB));
		player().setY(224);
		rig.step(101);
		assertTrue(Cycler.playerHasDash);
		rig.press(KeyEvent.VK_RIGHT);
		rig.press(KeyEvent.VK_C);
		rig.step(1);
		assertEquals(OBJ_STATE.DASH, player().getState());
		// The first pass of the dash leaves the player at x 166.
		assertEquals(166, player().getX());
		rig.release(KeyEvent.VK_RIGHT);
		rig.release(KeyEvent.VK_C);
		rig.step(20);

		enter(17, OBJ_ID.DOOR_UP, 160, 0);
		cycler.objectList.removeIf(temp -> temp.getID() == OBJ_ID.KNIGHT);
		rig.step(1);
		player().setX(32);
		player().setY(40);
		rig.step(101);
		assertTrue(Cycler.playerHasStaff);
		rig.press(KeyEvent.VK_V);
		rig.step(1);
		assertEquals(3, HUD.playerMagic);
		// A staff bolt costs one magic, 4 to 3, and leaves with yv 5.
		assertEquals(5, find(OBJ_ID.MY_BULLET).getYV());
	}

	@Test
	public void j9SwordAndBoltHitAnEnemyTillItGoes() {
		start();
		rig.press(KeyEvent.VK_RIGHT);
		rig.step(1);
		rig.release(KeyEvent.VK_RIGHT);
		GameObject goblin = add(195, 150, OBJ_ID.GOBLIN1);
		Cycler.playerHasSword = true;
		rig.press(KeyEvent.VK_SPACE);
		rig.step(1);
		assertEquals(OBJ_STATE.HIT, goblin.getState());
		assertEquals(1, goblin.getMisc(1));
		// A sword hit puts the goblin in HIT with misc 1 at 1 and pushes it away at xv 5.
		assertEquals(5, goblin.getXV());
		rig.release(KeyEvent.VK_SPACE);
		rig.step(30);
		Cycler.playerHasStaff = true;
		rig.press(KeyEvent.VK_V);
		stepUntil(() -> !cycler.objectList.contains(goblin), 60);
		int loot = count(OBJ_ID.POTION) + count(OBJ_ID.ENERGY);
		assertTrue(loot <= 1);
		if (loot == 1) {
			GameObject drop = find(OBJ_ID.POTION) != null ? find(OBJ_ID.POTION) : find(OBJ_ID.ENERGY);
			// Bolts finish the goblin. At most one potion or energy drops, at the goblin's x plus
			// 16.
			assertEquals(goblin.getX() + 16, drop.getX());
		}
	}

	@Test
	public void j10EnemiesChaseAndShoot() {
		start();
		enter(2, OBJ_ID.DOOR_UP, 160, 0);
		GameObject goblin2 = find(OBJ_ID.GOBLIN2);
		// The room above room 2 fills with eight basic bullets within 90 passes, each of them
		// moving, while goblin2 has moved below y 64.
		stepUntil(() -> count(OBJ_ID.BULLET_BASIC) == 8, 90);
		for (GameObject temp : cycler.objectList)
			if (temp.getID() == OBJ_ID.BULLET_BASIC) assertTrue(temp.getXV() != 0 || temp.getYV() != 0);
		assertTrue(goblin2.getY() > 64);

		GameObject bat = add(0, 96, OBJ_ID.BAT);
		rig.step(31);
		// A bat starting at (0, 96) must get past the wall within 31 passes.
		assertTrue("the bat passes the wall", bat.getX() > 20 && bat.getY() > 96);
	}

	@Test
	public void j11TheLastHitEndsTheGame() {
		start();
		HUD.playerHealth = 2;
		add(180, 150, OBJ_ID.GOBLIN1);
		rig.step(1);
		assertEquals(1, HUD.playerHealth);
		assertEquals(OBJ_STATE.HIT, player().getState());
		assertEquals(-7, player().getXV());
		stepUntil(() -> Game.state == GAME_STATE.PAUSE, 200);
		// The game-over pause keeps health at 1 and draws red text, then returns to the menu
		// within 100 more passes.
		assertEquals(1, HUD.playerHealth);
		assertTrue("GAME OVER!", shows(rig.draw(), Color.RED, 100, 88, 170, 102));
		stepUntil(() -> Game.state == GAME_STATE.MENU, 100);
	}

	@Test
	public void j12PuzzleRoomsOpen() {
		start();
		enter(2, OBJ_ID.DOOR_UP, 160, 0);
		cycler.objectList.remove(find(OBJ_ID.GOBLIN2));
		rig.step(1);
		// With goblin2 removed, the room has no puzzle door, and its doors are at the left edge (x
		// 0) and bottom edge (y 288).
		assertNull(cycler.getPuzzleDoor());
		assertEquals(0, find(OBJ_ID.DOOR_LEFT).getX());
		assertEquals(288, find(OBJ_ID.DOOR_DOWN).getY());

		enter(15, OBJ_ID.DOOR_LEFT, 0, 128);
		assertNotNull(cycler.getPuzzleDoor());
		cycler.addObject(70, 270, -5, 0, OBJ_ID.MY_BULLET);
		// A player bolt at (70, 270) moving left turns the switch within ten passes, and the next
		// pass opens the puzzle door.
		stepUntil(() -> find(OBJ_ID.SWITCH_NOT_HIT) == null, 10);
		rig.step(1);
		assertNull(cycler.getPuzzleDoor());
		assertEquals(160, find(OBJ_ID.DOOR_LEFT).getY());
	}

	@Test
	public void j13StairsOfRoom25Win() {
		start();
		enter(24, OBJ_ID.DOOR_RIGHT, 288, 140);
		rig.press(KeyEvent.VK_RIGHT);
		stepUntil(() -> Cycler.level == 26, 60);
		BufferedImage screen = rig.draw();
		// The win screen after room 25 has cyan at (30, 300), white at (100, 100) and black text,
		// and no green HUD.
		assertEquals(Color.CYAN.getRGB(), screen.getRGB(30, 300));
		assertEquals(Color.WHITE.getRGB(), screen.getRGB(100, 100));
		assertTrue("you win!", shows(screen, Color.BLACK, 10, 0, 60, 12));
		assertFalse("no HUD", shows(screen, Color.GREEN, 0, 0, 320, 320));
	}

	@Test
	public void j14StaminaRefillsAndMessagesPause() {
		start();
		HUD.playerStamina = 10;
		rig.step(5);
		// Stamina refills by one a pass: from 10 to 15 in five passes, then it is capped at 40.
		assertEquals(15, HUD.playerStamina);
		rig.step(30);
		assertEquals(40, HUD.playerStamina);

		enter(2, OBJ_ID.DOOR_LEFT, 0, 160);
		GameObject bat = find(OBJ_ID.BAT);
		player().setX(40);
		player().setY(50);
		rig.step(1);
		assertEquals(1, Cycler.numOfKeys);
		int batX = bat.getX();
		rig.step(99);
		assertEquals(GAME_STATE.PAUSE, Game.state);
		assertEquals(batX, bat.getX());
		rig.step(1);
		// Picking up the key pauses the game for 99 passes with the bat frozen, and play resumes
		// on pass 100.
		assertEquals(GAME_STATE.GAME, Game.state);
	}
}
