/*
 * Sets the contract every game object keeps: update and draw each frame, position, size and
 * velocity accessors, and numbered getBounds, getMisc, setColliding and setMisc calls whose
 * numbers each subclass defines. Enemy holds a GameObject for the player and reads only its
 * position and size.
 */
package obj;

import java.awt.Graphics;
import java.awt.Rectangle;

import stt.OBJ_ID;
import stt.OBJ_STATE;

public abstract class GameObject {
	//abstract functions that every game object must provide
	public abstract void update();
	public abstract void draw(Graphics g);
	
	public abstract int getX();
	public abstract int getY();
	public abstract int getW();
	public abstract int getH();
	public abstract int getXV();
	public abstract int getYV();
	public abstract OBJ_ID getID();
	public abstract OBJ_STATE getState();
	/**
	 * The meaning of whichBounds comes from each subclass; Enemy uses 0 for the body and 1 to 4
	 * for its edges.
	 */
	public abstract Rectangle getBounds(int whichBounds);
	public abstract int getMisc(int whichInt);
	
	public abstract void setX(int x);
	public abstract void setY(int y);
	public abstract void setXV(int xv);
	public abstract void setYV(int yV);
	public abstract void setID(OBJ_ID id);
	public abstract void setSTATE(OBJ_STATE state);
	public abstract void setColliding(int whichColliding, boolean colliding);
	public abstract void setMisc(int whichInt, int howMuch);
	
}
