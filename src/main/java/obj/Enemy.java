/*
 * Drives one enemy or switch each frame: init picks size, hitboxes, speed and health from the
 * OBJ_ID. update runs the id's movement routine only in the NORM state, then moves the hitboxes,
 * ticks the timers and adds velocity to position. Movement routines read the edge collision flags,
 * which outside code sets through setColliding, and the player object passed to init. Other
 * objects read and change health, timers and armor through the numbered getMisc and setMisc slots.
 * draw picks an ArtLoader sprite by id, state and drawTimer.
 */
package obj;

import gfx.ArtLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Random;

import stt.OBJ_ID;
import stt.OBJ_STATE;

public class Enemy extends GameObject{
	/**
	 * Position and size are in pixels; xv and yv are the pixels added to x and y on each update.
	 */
	private int x, y, width, height, xv, yv;
	private int moveSpeed;
	private int drawTimer;
	private OBJ_ID id;
	private OBJ_STATE state;
	/**
	 * Edge contact flags, written only through setColliding, that movement routines check before
	 * pushing toward a side.
	 */
	private boolean lCol, rCol, uCol, dCol;
	private boolean hostile;
	private int health, hitTimer, actionTimer, armorTimer;
	private int bullets, shootTimer;
	/**
	 * dir uses 1 for left, 2 for right, 3 for up and 4 for down, as in lavaBossMove.
	 */
	private int bossTimer, dir;
	/**
	 * 1 means a 32 by 32 body; 2 means 64 by 64, used only for LAVA_BOI.
	 */
	private int size;
	private int armor;
	
	private Rectangle sBounds;
	/**
	 * Strips 4 pixels thick along each edge tell which side touches something, while sBounds
	 * covers the whole body.
	 */
	private Rectangle lBounds, rBounds, uBounds, dBounds;
	
	private GameObject player;
	private Random random;
	
	public Enemy(int x, int y, OBJ_ID id, GameObject player) {init(x, y, id, player);}
											
	public void init(int x, int y, OBJ_ID id, GameObject player) {
		this.x = x;
		this.y = y;
		
		this.id = id;
		if(id != OBJ_ID.LAVA_BOI) {
			size = 1;
		}else if(id == OBJ_ID.LAVA_BOI) {
			size = 2;
		}
		
		if(size == 1) {
			this.width = 32;
			this.height = 32;
			
			// Strips cover the middle half of each side, so corners don't count as side contact;
			// at (0,0), lBounds is 4 by 16 starting at y 8.
			lBounds = new Rectangle(x, y + height/4, 4, height/2);
			rBounds = new Rectangle(x + width - 4, y + height/4, 4, height/2);
			uBounds = new Rectangle(x + width/4, y, width/2, 4);
		    dBounds = new Rectangle(x + width/4, y + height - 4, width/2, 4);
		}
		if(size == 2) {
			width = 64;
			height = 64;
			
			// The big body uses the middle three quarters of each side: at (0,0), lBounds is 4 by
			// 48 starting at y 8.
			lBounds = new Rectangle(x, y + height/8, 4, height - height/4);
			rBounds = new Rectangle(x + width - 4, y + height/8, 4, height - height/4);
			uBounds = new Rectangle(x + width/8, y, width - width/4, 4);
		    dBounds = new Rectangle(x + width/8, y + height - 4, width - width/4, 4);
		}
		
		xv = 0;
		yv = 0;
		
		lCol = false;
		rCol = false;
		uCol = false;
		dCol = false;
		
		random = new Random();
		actionTimer = 0;
		
		// Stats per id; an id with no block here, such as the switches, keeps zero speed and
		// health on a new object.
		if(id == OBJ_ID.GOBLIN1) {
			moveSpeed = 1;
			health = 2;
		}
		if(id == OBJ_ID.GOBLIN2) {
			moveSpeed = 2;
			health = 5;
			
			bullets = 1;
			shootTimer = 20;
		}
		if(id == OBJ_ID.RED_GOB) {
			moveSpeed = 1;
			health = 3;
		}
		if(id == OBJ_ID.BAT) {
			moveSpeed = 1;
			health = 1;
		}
		if(id == OBJ_ID.LAVA_BOI) {
			moveSpeed = 1;
			health = 10;
			bossTimer = 0;
			// Starting at 2 makes the square patrol begin by going right, then down.
			dir = 2;
			shootTimer = 30;
		}
		if(id == OBJ_ID.STATUE_LASER) {
			health = 10;
			dir = 1;
		}
		if(id == OBJ_ID.KNIGHT) {
			health = 4;
			moveSpeed = 1;
			// The knight starts passive until knightMove finds the player within 75 pixels.
			hostile = false;
		}
		if(id == OBJ_ID.TEMPLE_BOSS) {
			health = 3;
			moveSpeed = 1;
			dir = 1;
			bossTimer = 0;
			armor = 3;
		}
		
		drawTimer = 0;
		hitTimer = 0;
		
		this.player = player;
		
		state = OBJ_STATE.NORM;
		sBounds = new Rectangle(x, y, width, height);
	}
	

	public void update() {
		if(state == OBJ_STATE.NORM) move();
		
		// The boxes move to the current x and y before velocity is added below, so after update
		// they sit one step behind the position.
		boundsUpdate();
		timer();	
		// Statues never change position, but their move routine still rotates dir.
		if(id != OBJ_ID.STATUE_LASER) {
			x += xv;
			y += yv;
		}
		
	}
	
	public void timer() {
		// drawTimer runs 0 to 21 and wraps, a 22 frame cycle that timerDraw splits 11 and 11;
		// actionTimer runs 0 to 30, a 31 frame cycle.
		if(drawTimer <= 20) {
			drawTimer++;
		}else if(drawTimer > 20) {
			drawTimer = 0;
		}
		
		
		if(hitTimer > 0) hitTimer--;
		
		if(actionTimer < 30) {
			actionTimer++;
		}else if(actionTimer >= 30) {
			actionTimer = 0;
		}
		
		// hitTimer and armorTimer count down and stop at 0; shootTimer only grows here and is
		// reset from outside through setMisc slot 4.
		if(armorTimer > 0) {
			armorTimer--;
		}
		
		shootTimer++;
	}
	
	public void boundsUpdate() {
		sBounds.x = x;
		sBounds.y = y;
		if(size == 1) {
			lBounds.x = x;
			lBounds.y = y + height/4;
			
			rBounds.x = x + width - 4;
			rBounds.y = y + height/4;
			
			uBounds.x = x + width/4;
			uBounds.y = y;
			
			dBounds.x = x + width/4;
			dBounds.y = y + height - 4;
		}
		if(size == 2) {
			lBounds.x = x;
			lBounds.y = y + height/8;
			
			rBounds.x = x + width - 4;
			rBounds.y = y + height/8;
			
			uBounds.x = x + width/8;
			uBounds.y = y;
			
			dBounds.x = x + width/8;
			dBounds.y = y + height - 4;
		}
		
	}
	
	public void move()  {
		
		if(id == OBJ_ID.GOBLIN1) g1Move();
		if(id == OBJ_ID.GOBLIN2) g2Move();
		if(id == OBJ_ID.RED_GOB) redGobMove();
		if(id == OBJ_ID.BAT) batMove();
		if(id == OBJ_ID.LAVA_BOI) lavaBossMove();
		if(id == OBJ_ID.STATUE_LASER) statueMove();
		if(id == OBJ_ID.KNIGHT) knightMove();
		if(id == OBJ_ID.TEMPLE_BOSS) templeBossMove();
	}
	
	/**
	 * The knight turns hostile within 75 pixels and calms again only beyond 150, so between the
	 * two it keeps its mood; at 100 pixels a chasing knight keeps chasing and a resting one stays
	 * put.
	 */
	public void knightMove() {
		if(inRange(75)) hostile = true;
		if(!inRange(150)) hostile = false;
		if(hostile) followPlayer();
		if(!hostile) {xv = 0; yv = 0;}
	}
	
	public void g1Move() {
		followPlayer();
	}
	
	/**
	 * Moves only while actionTimer is 26 to 30, which is 5 frames out of every 31, and stands
	 * still otherwise.
	 */
	public void g2Move() {
		if(actionTimer > 25) {
			followPlayer();
		}else{
			xv = 0;
			yv = 0;
		}
	}
	
	/**
	 * Speed is 1 while actionTimer is 0 to 14, then 2 for 15 to 30.
	 */
	public void redGobMove() {
		if(actionTimer < 15) {
			moveSpeed = 1;
		}
		if(actionTimer >= 15) {
			moveSpeed = 2;
		}
		followPlayer();
	}
	
	/**
	 * Hovers at speed 0 for 20 of every 31 frames, then darts at speed 3 straight through walls.
	 */
	public void batMove() {
		if(actionTimer < 20) {
			moveSpeed = 0;
		}
		if(actionTimer >= 20) {
			moveSpeed = 3;
		}
		followPlayerIgnoringWalls();
	}
	
	/**
	 * Patrols a square for 100 frames per side: right, down, left, up, then right again.
	 */
	public void lavaBossMove() {
		int timerMax = 100;
		//left
		if(dir == 1) {
			yv = 0;
			if(bossTimer < timerMax) {
				if(!lCol) xv = -moveSpeed;
				bossTimer++;
			}
			if(bossTimer == timerMax) {
				dir = 3;
				bossTimer = 0;
			}
		}
		
		//right
		if(dir == 2) {
			yv = 0;
			if(bossTimer < timerMax) {
				if(!rCol) xv = moveSpeed;
				bossTimer++;
			}
			if(bossTimer == timerMax) {
				dir = 4;
				bossTimer = 0;
			}
		}
		
		//up
		if(dir == 3) {
			xv = 0;
			if(bossTimer < timerMax) {
				if(!uCol) yv = -moveSpeed;
				bossTimer++;
			}
			if(bossTimer == timerMax) {
				dir = 2;
				bossTimer = 0;
			}
		}
		
		//down
		if(dir == 4) {
			xv = 0;
			if(bossTimer < timerMax) {
				if(!dCol) yv = moveSpeed;
				bossTimer++;
			}
			if(bossTimer == timerMax) {
				dir = 1;
				bossTimer = 0;
			}
		}
	}
	
	/**
	 * Turns once per 31 frame actionTimer cycle, when the timer reaches 30.
	 */
	public void statueMove() {
		if(actionTimer == 30) {
			dirChange();
		}
	}
	
	/**
	 * Rotates left, up, right, down, then back to left. The flag stops one call from chaining:
	 * without it, dir 1 would pass through 3 and end at 2.
	 */
	public void dirChange() {
		boolean alreadySwapped = false;
		
		if(!alreadySwapped && dir == 1) {
			dir = 3;
			alreadySwapped = true;
		}
		if(!alreadySwapped && dir == 2) {
			dir = 4;
			alreadySwapped = true;
		}
		if(!alreadySwapped && dir == 3) {
			dir = 2;
			alreadySwapped = true;
		}
		if(!alreadySwapped && dir == 4) {
			dir = 1;
		}
		alreadySwapped = false;
	}
	
	/**
	 * Sets each axis toward the player unless the edge on that side is touching something. An axis
	 * whose test fails, including when already aligned, keeps its last velocity.
	 */
	public void followPlayer() {
		if(x < player.getX() && !rCol) xv = moveSpeed;
		if(x > player.getX() && !lCol) xv = -moveSpeed;
		if(y < player.getY() && !dCol) yv = moveSpeed;
		if(y > player.getY() && !uCol) yv = -moveSpeed;
		
	}
	public void followPlayerIgnoringWalls() {
		if(x < player.getX()) xv = moveSpeed;
		if(x > player.getX()) xv = -moveSpeed;
		if(y < player.getY()) yv = moveSpeed;
		if(y > player.getY()) yv = -moveSpeed;
		
	}
	
	/**
	 * Once armor reaches 0, the boss stands still.
	 */
	public void templeBossMove() {
		if(armor > 0) templeBossArmoredMove();
		if(armor == 0) {xv = 0; yv = 0;}
	}
	
	/**
	 * Walks 40 frames in dir, stops, then draws a new dir from 0 to 4 with 0 mapped to 1, so left
	 * comes up two times in five. When three sides touch, dir is forced toward the fourth side.
	 */
	public void templeBossArmoredMove() {
		int timerMax = 40;
		if(bossTimer < timerMax) {
			bossTimer++;
			if(dir == 1 && !lCol) xv = -moveSpeed;
			if(dir == 2 && !rCol) xv = moveSpeed;
			if(dir == 3 && !uCol)  yv = -moveSpeed;
			if(dir == 4 && !dCol) yv = moveSpeed;
		}
		if(bossTimer == timerMax) {
			xv = 0;
			yv = 0;
			dir = random.nextInt(5);
			if(dir == 0) dir = 1;
			if(dir == 5) dir = 4;
			bossTimer = 0;
		}
		if(lCol && rCol && uCol) {
			dir = 4;		
		}
		if(lCol && rCol && dCol) {
			dir = 3;		
		}
		if(lCol && dCol && uCol) {
			dir = 2;		
		}
		if(rCol && dCol && uCol) {
			dir = 1;		
		}
	}
	
	/**
	 * True only when neither horizontal edge is touching.
	 */
	public boolean xNotHit() {
		if(!lCol && !rCol) return true;
		return false;
	}
	
	public boolean yNotHit() {
		if(!uCol && !dCol) return true;
		return false;
	}
	
	/**
	 * NORM enemies alternate two frames by drawTimer, and HIT ones show one hit frame. Statues
	 * draw only in NORM, by dir. Knights show the still frame when not moving, and an unarmored
	 * temple boss is a blue box.
	 */
	public void draw(Graphics g) {
		if(id == OBJ_ID.GOBLIN1) {
			if(state == OBJ_STATE.NORM) timerDraw(g, ArtLoader.gd1, ArtLoader.gd2);
			if(state == OBJ_STATE.HIT) g.drawImage(ArtLoader.gd3, x, y, width, height, null);
		}
		if(id == OBJ_ID.GOBLIN2) {
			if(state == OBJ_STATE.NORM) timerDraw(g, ArtLoader.wd1, ArtLoader.wd2);
			if(state == OBJ_STATE.HIT) g.drawImage(ArtLoader.wd3, x, y, width, height, null);
		}
		if(id == OBJ_ID.RED_GOB) {
			if(state == OBJ_STATE.NORM) timerDraw(g, ArtLoader.bd1, ArtLoader.bd2);
			if(state == OBJ_STATE.HIT) g.drawImage(ArtLoader.gd3, x, y, width, height, null);
		}
		if(id == OBJ_ID.BAT) {
			if(state == OBJ_STATE.NORM) {timerDraw(g, ArtLoader.lev2Bat1, ArtLoader.lev2Bat2);}
			if(state == OBJ_STATE.HIT) g.drawImage(ArtLoader.lev2Bat3, x, y, width, height, null);
		}
		if(id == OBJ_ID.LAVA_BOI) {
			if(state == OBJ_STATE.NORM) {timerDraw(g, ArtLoader.lava1, ArtLoader.lava2);}
			if(state == OBJ_STATE.HIT) g.drawImage(ArtLoader.lava3, x, y, width, height, null);
		}
		if(id == OBJ_ID.STATUE_LASER) {
			if(state == OBJ_STATE.NORM) {if(dir == 1) g.drawImage(ArtLoader.statue3, x, y, width, height, null);
										 if(dir == 2) g.drawImage(ArtLoader.statue4, x, y, width, height, null);
										 if(dir == 3) g.drawImage(ArtLoader.statue1, x, y, width, height, null);
										 if(dir == 4) g.drawImage(ArtLoader.statue2, x, y, width, height, null);
										}
		}
		if(id == OBJ_ID.KNIGHT) {
			if(xv == 0 && yv == 0) g.drawImage(ArtLoader.mimicBlock1, x, y, width, height, null);
			else timerDraw(g, ArtLoader.mimicBlock1, ArtLoader.mimicBlock2);
		}
		if(id == OBJ_ID.SWITCH_HIT) g.drawImage(ArtLoader.hitSwitch, x, y, width, height, null);
		if(id == OBJ_ID.SWITCH_NOT_HIT) g.drawImage(ArtLoader.notHitSwitch, x, y, width, height, null);
		if(id == OBJ_ID.TEMPLE_BOSS) {
			if(armor > 0) g.drawImage(ArtLoader.templeBoss1, x, y, width, height, null);
			if(armor ==0) {g.setColor(Color.BLUE); g.fillRect(x, y, width, height);}	
		}
		
	}
	
	public void timerDraw(Graphics g, BufferedImage b1, BufferedImage b2) {
		if(drawTimer <= 10) {
			g.drawImage(b1, x, y, width, height, null);
		}else if(drawTimer > 10) {
			g.drawImage(b2, x, y, width, height, null);
		}
	}
	
	/**
	 * Paints the four edge strips, not sBounds, so the hitboxes can be seen.
	 */
	public void boundsDraw(Graphics g) {
		g.setColor(Color.BLUE);
		g.fillRect(lBounds.x, lBounds.y, lBounds.width, lBounds.height);
		g.fillRect(rBounds.x, rBounds.y, rBounds.width, rBounds.height);
		g.fillRect(uBounds.x, uBounds.y, uBounds.width, uBounds.height);
		g.fillRect(dBounds.x, dBounds.y, dBounds.width, dBounds.height);

	}
	
	/**
	 * Compares centers on each axis separately, so the range is a square, not a circle: a 32 wide
	 * enemy at x 0 and a 32 wide player at x 100 are 100 apart, outside 75 but inside 150.
	 */
	public boolean inRange(int range) {
		int distanceToPlayerX = (x + width/2) - (player.getX() + player.getW()/2);
		int distanceToPlayerY = (y + height/2) - (player.getY() + player.getH()/2);
		
		if(distanceToPlayerX < 0) {
			distanceToPlayerX *= -1;
		}
		if(distanceToPlayerY < 0) {
			distanceToPlayerY *= -1;
		}
		
		if(distanceToPlayerX <= range && distanceToPlayerY <= range) {
			return true;
		}
		
		return false;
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
	 * 0 is the whole body, and 1 to 4 are the left, right, up and down strips; any other number
	 * gives null.
	 */
	public Rectangle getBounds(int whichBounds) {
		if(whichBounds == 0) return sBounds;//return sBounds
		if(whichBounds == 1) return lBounds;//return lBounds
		if(whichBounds == 2) return rBounds;//return rBounds
		if(whichBounds == 3) return uBounds;//return uBounds
		if(whichBounds == 4) return dBounds;//return dBounds
		else return null;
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
	 * 1 to 4 map to left, right, up and down, as in getBounds; other numbers are ignored.
	 */
	public void setColliding(int whichColliding, boolean colliding) { 
		if(whichColliding == 1) lCol = colliding;//set lCol
		if(whichColliding == 2) rCol = colliding;//set rCol
		if(whichColliding == 3) uCol = colliding;//set uCol
		if(whichColliding == 4) dCol = colliding;//set dCol
	}
	
	/**
	 * Slots are 1 health, 2 hitTimer, 3 bullets, 4 shootTimer, 5 dir, 6 armor and 7 armorTimer;
	 * other numbers read 0.
	 */
	public int getMisc(int whichInt) {
		if(whichInt == 1) return health;
		if(whichInt == 2) return hitTimer;
		if(whichInt == 3) return bullets;
		if(whichInt == 4) return shootTimer;
		if(whichInt == 5) return dir;
		if(whichInt == 6) return armor;
		if(whichInt == 7) return armorTimer;
		return 0;
	}
	
	/**
	 * Slots are 1 health, 2 hitTimer, 3 bullets, 4 shootTimer, 5 armor and 6 armorTimer; other
	 * numbers are ignored.
	 */
	public void setMisc(int whichInt, int howMuch) {
		if(whichInt == 1) health = howMuch;
		if(whichInt == 2) hitTimer = howMuch;
		if(whichInt == 3) bullets = howMuch;
		if(whichInt == 4) shootTimer = howMuch;
		if(whichInt == 5) armor = howMuch;
		if(whichInt == 6) armorTimer = howMuch;
	}
}
