/*
 * A menu button that draws its image, its screen text and a two-frame animation. A press inside
 * its rectangle switches Game.state or the key scheme according to its OBJ_ID. Each draw call also
 * advances the animation timer, so the animation runs at the draw rate. The KEYS button flips
 * Game.whichKey once per press, and it needs a release over it before it can flip again.
 */
package mnu;

import cor.Game;

import gfx.ArtLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.event.MouseEvent;

import obj.Cycler;

import stt.GAME_STATE;
import stt.OBJ_ID;

public class Button {

	private OBJ_ID id;
	private int x;
	private int y;
	private int width;
	private int height;
	/**
	 * Counts draws to choose the animation frame.
	 */
	private int timer;
	/**
	 * Latch that keeps one press from flipping the KEYS scheme more than once.
	 */
	private boolean alreadyClicked;
	
	Cycler cycler;
	
	public Button(int x, int y, OBJ_ID id, Cycler cycler){
		init(x, y, id, cycler);
	}
	
	public void init(int x, int y, OBJ_ID id, Cycler cycler){
		this.x = x;
		this.y = y;
		this.id = id;
		this.cycler = cycler;
		// The same 64 by 32 rectangle is used for drawing and for hit tests.
		width = 64;
		height = 32;
		timer = 0;
	}

	public void draw(Graphics graphics){
		timer();
		if(id == OBJ_ID.START){
			graphics.setColor(Color.BLACK);
			graphics.drawString("Crystal Knight", 20, 20);
			graphics.drawImage(ArtLoader.sb1, x, y, width, height, null);
			if(timer <= 10) graphics.drawImage(ArtLoader.pr1, x + width, y, width / 2, height, null);
			if(timer > 10) graphics.drawImage(ArtLoader.pr2, x + width, y, width / 2, height, null);
		}
		if(id == OBJ_ID.LOAD){
			graphics.drawImage(ArtLoader.lb1, x, y, width, height, null);
			if(timer <= 10) graphics.drawImage(ArtLoader.wd1, x + width, y, width / 2, height, null);
			if(timer > 10) graphics.drawImage(ArtLoader.wd2, x + width, y, width / 2, height, null);
		}
		if(id == OBJ_ID.HELP){
			graphics.drawImage(ArtLoader.hb1, x, y, width, height, null);
			if(timer <= 10) graphics.drawImage(ArtLoader.gd1, x + width, y, width / 2, height, null);
			if(timer > 10) graphics.drawImage(ArtLoader.gd2, x + width, y, width / 2, height, null);
		}
		if(id == OBJ_ID.BACK){
			// The BACK button also draws the text of the screen it belongs to, chosen by the
			// current state.
			if(Game.state == GAME_STATE.HELP){
				graphics.setColor(Color.BLACK);
				graphics.drawString("Crystal Knight", 20, 20);
				graphics.drawString("Arrow Keys to Move", 20, 40);
				graphics.drawString("Space Key to swing sword", 20, 60);
				graphics.drawString("Explore and discover the world of Crystal Knight!", 20, 80);
			}
			if(Game.state == GAME_STATE.PASSWORD){
				graphics.setColor(Color.BLACK);
				graphics.drawString("ENTER PASSWORD", 20, 20);
			}
			graphics.drawImage(ArtLoader.bb1, x, y, width, height, null);
			// The BACK button's animation sits to its left, while the other buttons draw theirs to
			// the right at half width.
			if(timer <= 10) graphics.drawImage(ArtLoader.lev2Bat1, x - width / 2, y, width / 2, height, null);
			if(timer > 10) graphics.drawImage(ArtLoader.lev2Bat2, x - width / 2, y, width / 2, height, null);
		}
		if(id == OBJ_ID.KEYS){
			if(Game.whichKey == 1) {
				graphics.drawImage(ArtLoader.akb, x, y, width, height, null);
			}
			if(Game.whichKey == 2) {
				graphics.drawImage(ArtLoader.wasdb, x, y, width, height, null);
			}
		}
	}

	/**
	 * timer() runs before the frame tests, so the timer seen there cycles 1..20 then 0. That is 21
	 * draws: 11 with frame one (0..10) and 10 with frame two (11..20).
	 */
	public void timer(){
		if(timer < 20) timer++;
		else timer = 0;
	}
	
	public void mousePressed(MouseEvent e){
		// Edges are exclusive: a button at x=100 accepts only click x values from 101 to 163.
		if(e.getX() > x && e.getX() < x + width
				&& e.getY() > y && e.getY() < y + height){
			if(id == OBJ_ID.START) {
				// savedLevel is set before cycler.reset(), in the same order
				// PasswordLoader.checkPassWord uses.
				Cycler.savedLevel = 1;
				cycler.reset();
				Game.state = GAME_STATE.GAME;
			}
			if(id == OBJ_ID.LOAD) Game.state = GAME_STATE.PASSWORD;
			if(id == OBJ_ID.HELP) Game.state = GAME_STATE.HELP;
			if(id == OBJ_ID.BACK) Game.state = GAME_STATE.MENU;
			if(id == OBJ_ID.KEYS) {
				// The check for 2 runs first and sets the latch, so the check for 1 is skipped.
				// Without the latch, one press would go from 2 to 1 and back to 2.
				if(!alreadyClicked && Game.whichKey == 2) {
					alreadyClicked = true;
					Game.whichKey = 1;
				}
				if(!alreadyClicked && Game.whichKey == 1) {
					alreadyClicked = true;
					Game.whichKey = 2;
				}
			}
		}
	}
	
	public void mouseReleased(MouseEvent e){
		if(e.getX() > x && e.getX() < x + width
				&& e.getY() > y && e.getY() < y + height){
			if(id == OBJ_ID.KEYS) {
				// The release must fall inside the rectangle; a release elsewhere leaves the latch
				// set, and presses do nothing until a release lands over the button.
				alreadyClicked = false;
			}
		}
	}
}
