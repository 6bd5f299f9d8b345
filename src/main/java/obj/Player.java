/*
 * Drives the player-controlled object. Each update reads the key flags in KeyImput and turns them
 * into a velocity, then moves, re-centres the collision boxes, handles the sword swing and counts
 * down the timers. Outside code sets four side collision flags through setColliding, and these
 * stop movement toward a blocked side. Dashes and swings read and spend the shared
 * HUD.playerStamina. The state field links the parts: move and dash run only in NORM, a swing
 * switches to FIGHT and a dash to DASH, and timer returns to NORM once the dash and hit timers run
 * out.
 */
package obj;

import gfx.ArtLoader;

import imp.KeyImput;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;

import mnu.HUD;

import stt.OBJ_ID;
import stt.OBJ_STATE;

public class Player extends GameObject {

	/**
	 * Position and velocity in pixels; xv and yv are added to x and y once per update.
	 */
	private int x, y, width, height, xv, yv;
	/**
	 * Set from outside through setColliding; while a flag is true, move will not start motion
	 * toward that side.
	 */
	private boolean lCol, rCol, uCol, dCol;
	private OBJ_ID id;
	private OBJ_STATE state;
	private boolean swordAlreadySwung;
	/**
	 * dir is 1 left, 2 right, 3 up, 4 down, as set by move; sWidth and sHeight give the sword's
	 * size, equal to the player's at init.
	 */
	private int swordTimer, dir, drawTimer, dashTimer, shootTimer, sWidth, sHeight, moveSpeed;
	private int health = 0, playerHitTimer;
	/**
	 * sBounds is a half-size box in the middle of the sprite, the other four are 4-pixel strips
	 * along each edge, and swordBounds is empty except during a swing.
	 */
	private Rectangle sBounds, lBounds, rBounds, uBounds, dBounds, swordBounds;

	public Player(int x, int y, OBJ_ID id) {
		init(x,y,id);
	}

	public void init(int x, int y, OBJ_ID id) {
		this.x = x;
		this.y = y;
		this.id = id;
		state = OBJ_STATE.NORM;
		width = 32;
		height = 32;
		sWidth = width;
		sHeight = height;
		swordAlreadySwung = false;
		swordTimer = 0;
		drawTimer = 0;
		dashTimer = 0;
		dir = 4;
		playerHitTimer = 0;
		lCol = false;
		rCol = false;
		uCol = false;
		dCol = false;

		// With the 32-pixel size, sBounds starts at (x+8, y+8) and is 16 by 16.
		sBounds = new Rectangle(x + width / 4, y + height / 4, width / 2, height / 2);
		lBounds = new Rectangle(x, y + height / 4, 4, height / 2);
		rBounds = new Rectangle(x + width - 4, y + height / 4, 4, height / 2);
		uBounds = new Rectangle(x + 4, y, width / 2, 4);
		dBounds = new Rectangle(x + 4, y + height - 4, width / 2, 4);
		swordBounds = new Rectangle();

		moveSpeed = 3;
	}

	/**
	 * Velocity is chosen before the position step, and the boxes are moved after it so they match
	 * where the player is drawn.
	 */
	public void update() {
		if (state == OBJ_STATE.NORM) {
			move();
			dash();
		}
		// Runs in every state, so a dash keeps its doubled velocity because move is skipped.
		x = x + xv;
		y = y + yv;
		boundsUpdate();
		if(Cycler.playerHasSword) {
			swordSwing();
		}
		timer();
	}

	public void timer() {
		if (drawTimer < 20) { // which animation frame is drawn, 0-10 = first frame, 11-20 = second frame
			drawTimer++;
		} else if (drawTimer == 20) {
			drawTimer = 0;
		}
		if (dashTimer > 0) {
			dashTimer--;
		}
		// Returns to NORM from DASH or HIT once the dash timer is zero, unless a swing is in
		// progress.
		if (dashTimer == 0 && state != OBJ_STATE.FIGHT) {
			if(playerHitTimer == 0) // so it doesnt reset when player hits
			state = OBJ_STATE.NORM;
		}
		if (playerHitTimer > 0) {
			playerHitTimer--;
		}
		if (swordTimer > 0) {
			swordTimer--;
		}
		if(shootTimer > 0) {
			shootTimer--;
		}
	}

	public void boundsUpdate() { // moves the player's bounds to its current position
		sBounds.x = x + width / 4;
		sBounds.y = y + height / 4;
		lBounds.x = x;
		lBounds.y = y + height / 4;
		rBounds.x = x - 4 + width;
		rBounds.y = y + height / 4;
		uBounds.x = x + width / 4;
		uBounds.y = y;
		dBounds.x = x + width/4;
		dBounds.y = y + height - 4;
		// Being hit cancels a swing: the sword box is emptied and the swing latch released.
		if(state == OBJ_STATE.HIT) {
			swordBounds = new Rectangle();
			swordAlreadySwung = false;
		}
	}

	public void move() {
		// Holding both left and right matches none of the horizontal branches, so xv and dir keep
		// their previous values; the same holds vertically.
		if (KeyImput.leftKeyDown && !KeyImput.rightKeyDown) {
			dir = 1;
			if (!lCol) {
				xv = -moveSpeed;
			}
		}
		if (!KeyImput.leftKeyDown && KeyImput.rightKeyDown) {
			dir = 2;
			if (!rCol) {
				xv = moveSpeed;
			}
		}
		// Stops horizontal motion only when no key is held and neither side strip is colliding.
		if (!KeyImput.leftKeyDown && !KeyImput.rightKeyDown && !lCol && !rCol) {
			xv = 0;
		}

		if (KeyImput.upKeyDown && !KeyImput.downKeyDown) {
			dir = 3;
			if(!uCol) {
			yv = -moveSpeed;
			}
		}
		if (!KeyImput.upKeyDown && KeyImput.downKeyDown) {
			dir = 4;
			if (!dCol) {
				yv = moveSpeed;
			}
		}
		if (!KeyImput.upKeyDown && !KeyImput.downKeyDown && !uCol && !dCol) {
			yv = 0;
		}
	}

	public void dash() {
		// Needs stamina at exactly 40, so a dash empties it to zero, and the previous dash must
		// have run out.
		if (Cycler.playerHasDash && dashTimer == 0 && KeyImput.cKeyDown && HUD.playerStamina == 40) {
			// For these 15 updates move is skipped, so the doubled velocity holds until timer
			// restores NORM.
			dashTimer = 15;
			state = OBJ_STATE.DASH;
			xv *= 2; // doubles the current velocity for the dash
			yv *= 2;
			HUD.playerStamina -= 40;
		}
	}

	public void draw(Graphics graphics) {
		if (state == OBJ_STATE.NORM || state == OBJ_STATE.FIGHT) {
			if (dir == 1) {
				timerDraw(graphics, ArtLoader.pl1, ArtLoader.pl2); // animation frame is chosen by drawTimer
			}
			if (dir == 2) {
				timerDraw(graphics, ArtLoader.pr1, ArtLoader.pr2);
			}
			if (dir == 3) {
				timerDraw(graphics, ArtLoader.pu1, ArtLoader.pu2);
			}
			if (dir == 4) {
				timerDraw(graphics, ArtLoader.pd1, ArtLoader.pd2);
			}
		}

		if (state == OBJ_STATE.HIT) {
			graphics.drawImage(ArtLoader.phit, x, y, width, height, null);
		}
		if (state == OBJ_STATE.DASH) {
			dashDraw(graphics);
		}
		swordDraw(graphics);
	}

	public void dashDraw(Graphics graphics) {
		if (dir == 1) {
			graphics.drawImage(ArtLoader.pdl, x, y, width, height, null);
		}
		if (dir == 2) {
			graphics.drawImage(ArtLoader.pdr, x, y, width, height, null);
		}
		if (dir == 3) {
			graphics.drawImage(ArtLoader.pdu, x, y, width, height, null);
		}
		if (dir == 4) {
			graphics.drawImage(ArtLoader.pdd, x, y, width, height, null);
		}
	}

	/**
	 * drawTimer cycles from 0 to 20, so the first frame shows for 11 updates and the second for
	 * 10.
	 */
	public void timerDraw(Graphics graphics, BufferedImage left, BufferedImage right) {
		if (drawTimer <= 10) {
			graphics.drawImage(left, x, y, width, height, null);
		}
		if (drawTimer > 10) {
			graphics.drawImage(right, x, y, width, height, null);
		}
	}

	public void boundsDraw(Graphics graphics) { // to check positioning
		graphics.setColor(Color.RED);
		graphics.fillRect(lBounds.x, lBounds.y, lBounds.width, lBounds.height);
		graphics.fillRect(rBounds.x, rBounds.y, rBounds.width, rBounds.height);
		graphics.fillRect(uBounds.x, uBounds.y, uBounds.width, uBounds.height);
		graphics.fillRect(dBounds.x, dBounds.y, dBounds.width, dBounds.height);
	}

	/**
	 * The sword image sits one player size away on the facing side, for example at x - width when
	 * facing left.
	 */
	public void swordDraw(Graphics graphics) {
		if (swordTimer > 0) {
			if (dir == 1) {
				graphics.drawImage(ArtLoader.s4, x - width, y, sWidth, sHeight, null);
			}
			if (dir == 2) {
				graphics.drawImage(ArtLoader.s3, x + width, y, sWidth, sHeight, null);
			}
			if (dir == 3) {
				graphics.drawImage(ArtLoader.s1, x, y - height, sWidth, sHeight, null);
			}
			if (dir == 4) {
				graphics.drawImage(ArtLoader.s2, x, y + height, sWidth, sHeight, null);
			}
		}
	}

	public void swordBoundsDraw(Graphics graphics) {
		graphics.setColor(Color.RED);
		graphics.fillRect(swordBounds.x, swordBounds.y, swordBounds.width, swordBounds.height);
	}

	public void swordSwing() {
		if (state == OBJ_STATE.NORM) {
			// swordAlreadySwung stays set until space is released after the swing ends, so holding
			// space gives only one swing.
			if(KeyImput.spaceKeyDown && !swordAlreadySwung && HUD.playerStamina >= 20) {
					swordAlreadySwung = true;
					swordTimer = 10;
					state = OBJ_STATE.FIGHT;
					HUD.playerStamina -= 20;
					createSword();
					// The player stops for the swing, and move does not run again until state
					// returns to NORM.
					xv = 0;
					yv = 0;
			}
			if (!KeyImput.spaceKeyDown && swordTimer == 0) {
				swordAlreadySwung = false;
			}
		} else if (state == OBJ_STATE.FIGHT && swordTimer == 0 && state != OBJ_STATE.DASH) {
			state = OBJ_STATE.NORM;
			swordBounds = new Rectangle();
		}
	}

	/**
	 * Builds a hit box 5 pixels thick beside the facing side; at (100,100) facing right it is
	 * Rectangle(132, 116, 32, 5).
	 */
	public void createSword() {
		if (dir == 1) {
			swordBounds = new Rectangle(x - width, y + height / 2, sWidth, 5);
		}
		if (dir == 2) {
			swordBounds = new Rectangle(x + width, y + height / 2, sWidth, 5);
		}
		if (dir == 3) {
			swordBounds = new Rectangle(x + width / 2, y - height, 5, sHeight);
		}
		if (dir == 4) {
			swordBounds = new Rectangle(x + width / 2, y + height, 5, sHeight);
		}
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getW() {
		return width;
	}

	public int getH() {
		return height;
	}

	public int getXV() {
		return xv;
	}

	public int getYV() {
		return yv;
	}

	public OBJ_ID getID() {
		return id;
	}

	public OBJ_STATE getState() {
		return state;
	}

	/**
	 * Codes: 0 central box, 1 left, 2 right, 3 up, 4 down, 5 sword; any other code returns null.
	 */
	public Rectangle getBounds(int whichBounds) {
		if (whichBounds == 0) {
			return sBounds;
		} else if (whichBounds == 1) {
			return lBounds;
		} else if (whichBounds == 2) {
			return rBounds;
		} else if (whichBounds == 3) {
			return uBounds;
		} else if (whichBounds == 4) {
			return dBounds;
		} else if (whichBounds == 5) {
			return swordBounds;
		}
		return null;
	}

	/**
	 * Codes: 1 health, 2 hit timer, 3 dir, 4 shoot timer; any other code returns 0.
	 */
	public int getMisc(int whichInt) {
		if (whichInt == 1) {
			return health;
		}
		else if (whichInt == 2) {
			return playerHitTimer;
		}
		else if (whichInt == 3) {
			return dir;
		}
		else if (whichInt == 4) {
			return shootTimer;
		}
		return 0;
	}

	public void setX(int x) {
		this.x = x;
	}

	public void setY(int y) {
		this.y = y;
	}

	public void setXV(int xv) {
		this.xv = xv;
	}

	public void setYV(int yv) {
		this.yv = yv;
	}

	public void setID(OBJ_ID id) {
		this.id = id;
	}

	public void setSTATE(OBJ_STATE state) {
		this.state = state;
	}

	/**
	 * Codes 1 to 4 match the left, right, up and down strips from getBounds; other codes are
	 * ignored.
	 */
	public void setColliding(int whichColliding, boolean colliding) {
		if (whichColliding == 1) {
			lCol = colliding;
		}
		if (whichColliding == 2) {
			rCol = colliding;
		}
		if (whichColliding == 3) {
			uCol = colliding;
		}
		if (whichColliding == 4) {
			dCol = colliding;
		}
	}

	/**
	 * Only codes 2 and 3 can be written. As in Enemy, the codes skip dir, which cannot be set: 2 is
	 * the hit timer as in getMisc, and 3 writes the shoot timer that getMisc reads as 4.
	 */
	public void setMisc(int whichInt, int howMuch) {
		if (whichInt == 2) {
			playerHitTimer = howMuch;
		}
		if (whichInt == 3) {
			shootTimer = howMuch;
		}
	}

}
