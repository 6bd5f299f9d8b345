/*
 * Drives the password screen through Rig and reads the loader's whichDigit and digit fields after
 * key presses and loop passes. Each test starts from the menu and clicks into the password screen
 * first.
 */
package imp;

import static org.junit.Assert.assertEquals;

import cor.Rig;

import java.awt.event.KeyEvent;

import org.junit.Before;
import org.junit.Test;

/**
 * The password screen's keys: Backspace, and one slot for each press however long it is held.
 */
public class PasswordTest {

	private Rig rig;
	private PasswordLoader password;

	@Before
	public void load() throws Exception {
		rig = new Rig();
		password = rig.password();
		// The click at (132, 136) opens the password screen from the menu, as j5 in JobsTest also
		// checks.
		rig.click(132, 136);
	}

	@Test
	public void backspaceClearsTheLastDigitOncePerPress() {
		rig.type(KeyEvent.VK_1);
		rig.type(KeyEvent.VK_2);
		rig.press(KeyEvent.VK_BACK_SPACE);
		// Backspace held for three passes clears one digit only: whichDigit falls from 3 to 2 and
		// dig2 goes back to 0.
		rig.step(3);
		assertEquals(2, password.whichDigit);
		assertEquals(1, password.dig1);
		assertEquals(0, password.dig2);
		rig.release(KeyEvent.VK_BACK_SPACE);
		rig.step(1);
		rig.type(KeyEvent.VK_BACK_SPACE);
		rig.type(KeyEvent.VK_BACK_SPACE);
		assertEquals(1, password.whichDigit);
		assertEquals(0, password.dig1);
	}

	@Test
	public void oneHeldKeyFillsOneSlot() {
		rig.press(KeyEvent.VK_3);
		rig.step(5);
		rig.press(KeyEvent.VK_1);
		rig.step(5);
		assertEquals(2, password.whichDigit);
		assertEquals(3, password.dig1);
		rig.release(KeyEvent.VK_3);
		rig.release(KeyEvent.VK_1);
		rig.step(1);
		rig.press(KeyEvent.VK_2);
		// Two digit keys pressed in the same pass fill a single slot, and dig2 ends as 1.
		rig.press(KeyEvent.VK_1);
		rig.step(1);
		assertEquals(3, password.whichDigit);
		assertEquals(1, password.dig2);
	}
}
