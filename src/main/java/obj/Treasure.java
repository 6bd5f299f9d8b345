/*
 * Represents a stationary pickup whose size and picture come from the kind that treasureChecker
 * derives from its id. The four treasure ids give a closed chest, POTION a green square, ENERGY a
 * blue square and any other id an open chest. Size and the single collision box are fixed in init,
 * but the kind is read again on every draw. Changing the id later therefore changes the picture
 * but not the size.
 */
package obj;

import gfx.ArtLoader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import stt.OBJ_ID;
import stt.OBJ_STATE;

public class Treasure extends GameObject {

	private int x, y, width, height, xv, yv;
	private OBJ_ID id;
	private OBJ_STATE state;

	private Rectangle sBounds;

	public Treasure (int x, int y, OBJ_ID id) {
		init(x,y,id);
	}

	public void init(int x, int y, OBJ_ID id) {
		this.x = x;
		this.y = y;
		this.id = id;
		state = OBJ_STATE.NORM;
		// Kinds 0 and 1 are 32 by 32 and kinds 2 and 3 are 5 by 5; every id falls into one of
		// these.
		if (treasureChecker() == 1 || treasureChecker() == 0) {
			width = 32;
			height = 32;
		}
		if (treasureChecker() == 2 || treasureChecker() == 3) {
			width = 5;
			height = 5;
		}
		xv = 0;
		yv = 0;

		// sBounds is built once here; setX and setY do not move it.
		sBounds = new Rectangle(x, y, width, height);
	}

	public void update() {

	}

	public void draw(Graphics graphics) {
		if (treasureChecker() == 1) {
			graphics.drawImage(ArtLoader.treasureClosed, x, y, width, height, null);
		}
		if (treasureChecker() == 0) {
			graphics.drawImage(ArtLoader.treasureOpen, x, y, width, height, null);
		}
		if(treasureChecker()==2) {
			graphics.setColor(Color.GREEN);
			graphics.fillRect(x,y,width,height);
		}
		if(treasureChecker()==3) {
			graphics.setColor(Color.BLUE);
			graphics.fillRect(x,y,width,height);
		}
	}

	public int treasureChecker() {
		if (id == OBJ_ID.TREASURE_SWORD || id == OBJ_ID.TREASURE_KEY || id == OBJ_ID.TREASURE_DASH_CRYSTAL || id == OBJ_ID.TREASURE_STAFF) {
			return 1;
		}
		if(id == OBJ_ID.POTION) {
			return 2;
		}
		if(id == OBJ_ID.ENERGY) {
			return 3;
		}
		return 0;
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

	public int getMisc(int whichInt) {
		return 0; }

	public OBJ_ID getID() {
	return id;
	}

	public OBJ_STATE getState() {
		return state;
	}

	/**
	 * Returns null for every other code, including 0, which Player uses for its central box.
	 */
	public Rectangle getBounds(int whichBounds) {
		if (whichBounds == 1) {
			return sBounds;
		}
		return null;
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

	public void setColliding(int whichColliding, boolean colliding) {

	}

	public void setMisc(int whichInt, int howMuch) {

	}

}
