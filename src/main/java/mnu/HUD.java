/*
 * Draws either the player's health, stamina and magic bars or the message chosen by whichPause,
 * and counts down the pause that keeps a message up. pause() sets the message and its length.
 * update() refills stamina, falls back to the bars when the timer reaches zero, and after the
 * game-over message returns the game to MENU.
 */
package mnu;

import cor.Game;

import java.awt.Color;
import java.awt.Graphics;

import obj.Cycler;

import stt.GAME_STATE;

public class HUD {
	
	/**
	 * Static, so other code writes these values directly.
	 */
	public static int playerHealth;
	public static int playerStamina;
	public static int playerMagic;
	
	private int pauseTimer = 0;
	private int whichPause; 
	
	public void draw(Graphics graphics){
		if(whichPause == 0){
			graphics.setColor(Color.GREEN);
			// Health and magic draw at 10 pixels per point. Stamina draws at 1 pixel per point and
			// update caps it at 40, so a full stamina bar is 40 pixels wide.
			graphics.fillRect(5,5,playerHealth * 10, 6);
			graphics.setColor(Color.YELLOW);
			graphics.fillRect(5,12,playerStamina, 6);
			graphics.setColor(Color.BLUE);
			graphics.fillRect(5,19,playerMagic * 10, 6);
		}
		if(whichPause == 1){
			graphics.setColor(Color.BLACK);
			graphics.drawString("YOU GOT A SWORD! PRESS SPACE TO USE!", 40,100);
		}
		if(whichPause == 2){
			graphics.setColor(Color.BLACK);
			graphics.drawString("YOU GOT A KEY! USE IT TO OPEN ANY LOCKED DOOR!", 10,100);
		}
		if(whichPause == 3){
			graphics.setColor(Color.BLACK);
			graphics.drawString("YOU GOT THE SPEED BOOTS!",0, 100);
			graphics.drawString("PRESS C WHEN MOVING TO DASH IN A DIRECTION", 0, 150);
			graphics.drawString("AND BE INVULNERABLE!", 0, 200);
		}
		if(whichPause == 4){
			graphics.setColor(Color.RED);
			graphics.drawString("GAME OVER!", 100, 100);
		}
		if(whichPause == 5){
			graphics.setColor(Color.BLUE);
			// The codes shown match the ones PasswordLoader.checkPassWord accepts for the same
			// levels.
			if(Cycler.savedLevel == 2) graphics.drawString("YOUR PASSWORD TO CONTINUE IS 1212", 50, 150);
			if(Cycler.savedLevel == 3) graphics.drawString("YOUR PASSWORD TO CONTINUE IS 1342", 50, 150);
		}
		if(whichPause == 6){
			graphics.setColor(Color.BLACK);
			graphics.drawString("YOU GOT THE WIZARD STAFF!",0, 100);
			graphics.drawString("PRESS V TO FIRE A BOLT OF MAGIC!", 0, 150);
			graphics.drawString("CAN BE USED ON ENEMIES, SWITCHES, AND TARGETS!", 0, 200);
		}
	}
	
	public void update(){
		if(playerStamina < 40) playerStamina++;
		// For example, pause(60, 4) keeps GAME OVER up until the 60th update brings the timer to
		// 0; that update then sets MENU.
		if(pauseTimer > 0) pauseTimer--;
		// While the timer is 0, whichPause is cleared on every update, so pause(0, n) is undone by
		// the next update.
		if(pauseTimer == 0){
			if(whichPause == 4) {
				Game.state = GAME_STATE.MENU;
				whichPause = 0;
			}
			whichPause = 0;
		}
	}
	
	/**
	 * A nonzero value means a pause message is still being held.
	 */
	public int getTimer(){
		return pauseTimer;
	}
	
	public void pause(int timer, int whichPause){
		pauseTimer = timer;
		this.whichPause = whichPause;
	}
}
