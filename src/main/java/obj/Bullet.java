/*
 * Models a projectile that moves in a straight line by its velocity and keeps a collision
 * rectangle matching its drawn box. init sizes it by id: 5 by 5 shots, or beams spanning the full
 * game width or height. update runs move and then boundsUpdate, so the bounds follow the new
 * position. The two bouncing beam ids first flip their velocity past a screen edge before the
 * shared step, and because every setter ignores its argument, only update changes position after
 * construction.
 */
package obj;

import cor.Game;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import stt.OBJ_ID;
import stt.OBJ_STATE;

public class Bullet extends GameObject{

	private int x, y, width, height, xv, yv;
	private OBJ_ID id;
	private OBJ_STATE state;
	//misc
	private int timer;
	//BULLET bounds variables
	private Rectangle simpleBounds;
//-----------------------------------------------------------------------------------------	
	public Bullet(int x, int y, int xv, int yv, OBJ_ID id){
		init(x,y,xv,yv,id);
	}
//-----------------------------------------------------------------------------------------
	public void init(int x, int y, int xv, int yv, OBJ_ID id){
		this.x = x;
		this.y = y;
		this.xv = xv;
		this.yv = yv;
		
		// Ids not matched in these tests leave width and height at their default of 0, giving an
		// empty box.
		if(id == OBJ_ID.BULLET_BASIC){
			width = 5;
			height = 5;
		}
		if(id == OBJ_ID.MY_BULLET){
			width = 5;
			height = 5;
		}
		// A horizontal beam is as wide as the game area and 5 high, and the vertical beam mirrors
		// this.
		if(id==OBJ_ID.BULLET_BEAM_HOR || id == OBJ_ID.BULLET_BEAM_SHOOT_HOR){
			width = Game.WIDTH;
			height = 5;
		}
		if(id==OBJ_ID.BULLET_BEAM_VER || id == OBJ_ID.BULLET_BEAM_SHOOT_VER){
			width = 5;
			height = Game.HEIGHT;
		}
			
			
		this.id = id;
		state = OBJ_STATE.NORM;
		
		// The rectangle is created once and moved in place by boundsUpdate, so a caller holding it
		// sees later positions.
		simpleBounds = new Rectangle(x,y,width,height);
		// Set to 20 and never changed in this class; it can be read only through getMisc(1).
		timer = 20;
	}
//-----------------------------------------------------------------------------------------
	public void update(){
		move();
		boundsUpdate();
	}
//-----------------------------------------------------------------------------------------
	public void move(){
		// Only the plain beam ids bounce, while the SHOOT variants and the small bullets travel
		// straight.
		if(id== OBJ_ID.BULLET_BEAM_HOR)
			bouncingBeamMoveHor();
		if(this.id == OBJ_ID.BULLET_BEAM_VER)
			bouncingBeamMoveVer();
		
		basicBulletMove();
	}
//-----------------------------------------------------------------------------------------
	public void basicBulletMove(){
		x += xv;
		y += yv;
	}
//-----------------------------------------------------------------------------------------
	public void bouncingBeamMoveHor(){
		// Runs before basicBulletMove, so a beam at y=-3 with yv=-4 flips to yv=4 and steps to
		// y=1. The sign test stops a second flip while the beam is still outside the edge.
		if(y<0 && yv < 0)
			yv = yv * -1;
		if(y>Game.HEIGHT && yv > 0)
			yv = yv*-1;
		
	}
//-----------------------------------------------------------------------------------------
	public void bouncingBeamMoveVer(){
		// The same rule on x, against 0 and Game.WIDTH.
		if(x<0 && xv < 0)
			xv = xv * -1;
		if(x>Game.WIDTH && xv > 0)
			xv = xv*-1;
		
	}
//-----------------------------------------------------------------------------------------
	public void boundsUpdate(){
		simpleBounds.x = x;
		simpleBounds.y = y;
	}
//-----------------------------------------------------------------------------------------
	public void draw(Graphics  g){
		g.setColor(Color.RED);
		// Player shots draw blue and all others draw red.
		if(id == OBJ_ID.MY_BULLET) g.setColor(Color.BLUE);
		g.fillRect(x, y, width, height);
	}
//-----------------------------------------------------------------------------------------
	@Override
	public int getX(){return x;}
	@Override
	public int getY(){return y;}
	@Override
	public int getW(){return width;}
	@Override
	public int getH(){return height;}
	@Override
	public int getXV(){return xv;}
	@Override
	public int getYV(){return yv;}
	@Override
	public OBJ_ID getID(){return id;}
	@Override
	public OBJ_STATE getState(){return state;}
	@Override
	public Rectangle getBounds(int whichBounds){return simpleBounds;}
	
//-----------------------------------------------------------------------------------------
	@Override
	public void setX(int x){}
	@Override
	public void setY(int y){}
	@Override
	public void setXV(int xv){}
	@Override
	public void setYV(int yv){}
	@Override
	public void setID(OBJ_ID id){}
	@Override
	public void setSTATE(OBJ_STATE state){}
//-----------------------------------------------------------------------------------------
	@Override
	public void setColliding(int whichColliding, boolean colliding){}
//-----------------------------------------------------------------------------------------
	@Override
	public int getMisc(int whichInt){
		// Index 1 exposes the timer and every other index reads 0.
		if(whichInt == 1)
			return timer;
		else
			return 0;
	}
	@Override
	public void setMisc(int whichInt, int howMuch){}
//-----------------------------------------------------------------------------------------

}
