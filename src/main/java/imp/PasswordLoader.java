package imp;

import cor.Game;

import java.awt.Color;
import java.awt.Graphics;

import obj.Cycler;

import stt.GAME_STATE;

// takes the key imput and results in a level load or start over
public class PasswordLoader {

	/**
	 * The latches are static, so they are shared by every PasswordLoader instance.
	 */
	public static boolean alreadyPressedKey;
	public static boolean alreadyBackSpaced;
	
	/**
	 * whichDigit runs from 1 to 5. It reaches 5 once four digits are in, and that triggers the
	 * check.
	 */
	int numOfDigits = 5;
	int whichDigit = 1;
	int dig1;
	int dig2;
	int dig3;
	int dig4;
	
	Cycler cycler;
	
	public PasswordLoader(Cycler cycler){
		alreadyPressedKey = false;
		alreadyBackSpaced = false;
		this.cycler = cycler;
	}
	
	public void update() {
		if(Game.state == GAME_STATE.PASSWORD) takeImput();
		if(Game.state == GAME_STATE.MENU) reset();
	}
	
	/**
	 * Setting alreadyPressedKey in each branch stops one held key from filling every slot in one
	 * call. Without it, dig1 = 1 would raise whichDigit to 2 and the next if would match straight
	 * away. If two digit keys are held, the lower digit wins.
	 */
	public void takeImput(){
		if(KeyImput.oneKeyDown) {// takes imput to decide what digits are what
			if(!alreadyPressedKey && whichDigit == 1) {
				dig1 = 1;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 2) {
				dig2 = 1;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 3) {
				dig3 = 1;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 4) {
				dig4 = 1;
				whichDigit++;
				alreadyPressedKey = true;
			}
		} 
		if(KeyImput.twoKeyDown) {
			if(!alreadyPressedKey && whichDigit == 1) {
				dig1 = 2;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 2) {
				dig2 = 2;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 3) {
				dig3 = 2;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 4) {
				dig4 = 2;
				whichDigit++;
				alreadyPressedKey = true;
			}
		}
		if(KeyImput.threeKeyDown) {
			if(!alreadyPressedKey && whichDigit == 1) {
				dig1 = 3;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 2) {
				dig2 = 3;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 3) {
				dig3 = 3;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 4) {
				dig4 = 3;
				whichDigit++;
				alreadyPressedKey = true;
			}
		}
		if(KeyImput.fourKeyDown) {
			if(!alreadyPressedKey && whichDigit == 1) {
				dig1 = 4;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 2) {
				dig2 = 4;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 3) {
				dig3 = 4;
				whichDigit++;
				alreadyPressedKey = true;
			}
			if(!alreadyPressedKey && whichDigit == 4) {
				dig4 = 4;
				whichDigit++;
				alreadyPressedKey = true;
			}
		}
		// Backspace clears the last filled slot and steps back one. At whichDigit 1 there is
		// nothing to clear, so it does nothing.
		if(KeyImput.backKeyDown) {
			if(!alreadyBackSpaced && whichDigit == 2) {
				alreadyBackSpaced = true;
				dig1 = 0;
				whichDigit = 1;
			}
			if(!alreadyBackSpaced && whichDigit == 3) {
				alreadyBackSpaced = true;
				dig2 = 0;
				whichDigit = 2;
			}
			if(!alreadyBackSpaced && whichDigit == 4) {
				alreadyBackSpaced = true;
				dig3 = 0;
				whichDigit = 3;
			}
			if(!alreadyBackSpaced && whichDigit == 5) {
				alreadyBackSpaced = true;
				dig4 = 0;
				whichDigit = 4;
			}
		}
		// The backspace latch resets as soon as the key is up. The digit latch resets only when
		// all four digit keys are up, or in MENU.
		if(!KeyImput.backKeyDown) alreadyBackSpaced = false;
		
		// cool down time for key press
		if(allKeysReleased()) alreadyPressedKey = false;
		// A wrong code leaves whichDigit at 5 and is rechecked every update until backspace is
		// used.
		if(whichDigit == numOfDigits) checkPassWord();
	}

	public void digEntered(){
	
	}
	
	public void checkPassWord(){
		// The codes 1212, 1342 and 1111 load levels 2, 3 and 4. HUD shows the first two.
		if(dig1 == 1 && dig2 == 2 && dig3 == 1 && dig4 == 2){
			Cycler.savedLevel = 2;
			cycler.reset();
			Game.state = GAME_STATE.GAME;
		}
		if(dig1 == 1 && dig2 == 3 && dig3 == 4 && dig4 == 2){
			Cycler.savedLevel = 3;
			cycler.reset();
			Game.state = GAME_STATE.GAME;
		}
		if(dig1 == 1 && dig2 == 1 && dig3 == 1 && dig4 == 1){
			Cycler.savedLevel = 4;
			cycler.reset();
			Game.state = GAME_STATE.GAME;
		}
	}

	public void reset(){
		// This runs on every update in MENU, so entry always starts empty. A 0 marks an empty slot
		// and shows as "0 0 0 0". The last key of an accepted code is released outside PASSWORD,
		// so its latch is cleared here too.
		alreadyPressedKey = false;
		whichDigit = 1;
		dig1 = 0;
		dig2 = 0;
		dig3 = 0;
		dig4 = 0;
	}
	
	public void draw(Graphics graphics){
		graphics.setColor(Color.BLACK);
		graphics.drawString(dig1 + " " + dig2 + " " + dig3 + " " + dig4,  20,  50);
	}
	
	public boolean allKeysReleased(){
		if(!KeyImput.oneKeyDown && !KeyImput.twoKeyDown && !KeyImput.threeKeyDown && !KeyImput.fourKeyDown) return true;
		else return false;
	}
}
