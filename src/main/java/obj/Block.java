/*
 * Represents one fixed 32 by 32 tile chosen by its id at init: a wall, a locked or puzzle door, an
 * exit door or stairs. init sets the size, a collision rectangle shaped by the id, and a random
 * brick pick. draw picks an image from the id and from the level range that whichDungeon reads off
 * Cycler.level. A separate counter advanced by timer() drives timerDraw, which alternates two
 * images supplied by the caller, while update does nothing and both velocities read as zero.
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

public class Block extends GameObject{

	private int x, y, width, height;
	private OBJ_ID id;
	private OBJ_STATE state;
	//brick variables
	private int whichBrick;
	/**
	 * Counts from 0 up to 30 and wraps to 0; only timer() changes it and timerDraw reads it.
	 */
	private int timer;
	//BLOCK bounds variables
	private Rectangle simpleBounds;
	//random generator
	private Random random; 
//-----------------------------------------------------------------------------------------	
	public Block(int x, int y, OBJ_ID id){
		init(x,y,id);
	}
//-----------------------------------------------------------------------------------------
	public void init(int x, int y, OBJ_ID id){
		this.x = x;
		this.y = y;
		this.id = id;
		
		width = 32;
		height = 32;
		
	//full-size bounds
		if(id == OBJ_ID.WALL || id == OBJ_ID.LOCKED_DOOR || id == OBJ_ID.PUZZLE_DOOR)
			simpleBounds = new Rectangle(x,y,width,height);
	//doors only use a quarter strip on their outer edge
		if(id == OBJ_ID.DOOR_UP) simpleBounds = new Rectangle(x,y, width,height/4);
		// With 32-pixel tiles a quarter is 8, so a DOOR_DOWN at y=64 collides only on rows 88 to
		// 95, its bottom edge; DOOR_RIGHT likewise uses the right-most 8 columns.
		if(id == OBJ_ID.DOOR_DOWN) simpleBounds = new Rectangle(x, y + ((height/4)*3),width, height/4);
		if(id == OBJ_ID.DOOR_LEFT) simpleBounds = new Rectangle(x, y, width/4, height);
		if(id == OBJ_ID.DOOR_RIGHT) simpleBounds = new Rectangle( x+((width/4)*3), y, width/4, height);
		// Ids not matched in these tests leave simpleBounds null, so getBounds(0) returns null for
		// them.
		if(id == OBJ_ID.STAIRS) simpleBounds = new Rectangle(x,y,width,height);

	//brick/wall random char
		random = new Random();
		// whichBrick is 0 to 19 and stays fixed for the tile's life, so a dungeon-3 wall keeps one
		// of its two brick images, each picked about half the time.
		whichBrick = random.nextInt(20);
	}
//-----------------------------------------------------------------------------------------
	public void update(){
		//STUFF IS PERMANENT
	}
//-----------------------------------------------------------------------------------------
	public void timer(){
		// Takes the values 0, 1, ..., 30 and then resets to 0 on the next call, a cycle of 31
		// calls.
		if(timer < 30){
			timer++;
		}else
			timer = 0;
	}
//-----------------------------------------------------------------------------------------
	public void draw(Graphics g){
		
		// When whichDungeon gives 4 or 0, no wall image is drawn.
		if(id == OBJ_ID.WALL){
			if(whichDungeon() == 1)
				g.drawImage(ArtLoader.bricks, x, y, width, height, null);
			if(whichDungeon() == 2)
				g.drawImage(ArtLoader.bricks2, x, y, width, height, null);
			if(whichDungeon() == 3){
				//alternate randomly
				if(whichBrick >= 10)
					g.drawImage(ArtLoader.bricks3, x, y, width, height, null);
				if(whichBrick < 10)
					g.drawImage(ArtLoader.bricks4, x, y, width, height, null);
			}
			if(whichDungeon() == 4){
				
			}
			
		}
		if(id == OBJ_ID.LOCKED_DOOR)
			g.drawImage(ArtLoader.lockedDoor, x, y, width, height, null);
		if(id == OBJ_ID.PUZZLE_DOOR)
			g.drawImage(ArtLoader.puzzleDoor, x, y, width, height, null);
		
		// Exit doors in every direction are painted as a full black square, even though they
		// collide only on their edge strip.
		if(isDoor()){
			g.setColor(Color.BLACK);
			g.fillRect(x, y, width, height);
		}
				
		if(id == OBJ_ID.STAIRS)
			g.drawImage(ArtLoader.staircase, x, y, width, height, null);
	}
//-----------------------------------------------------------------------------------------	
	public void timerDraw(Graphics g, BufferedImage broken1, BufferedImage broken2){
		// Over the 0 to 30 cycle, timer 0 to 15 shows broken1 and 16 to 30 shows broken2, so each
		// image holds for about half the cycle.
		if(timer <= (30/2))
			g.drawImage(broken1, x, y, width, height, null);
		if(timer >= ((30/2)+1)){
			System.out.println("blockTest");
			g.drawImage(broken2, x, y, width, height, null);
		}
			
		
	}
//-----------------------------------------------------------------------------------------	
	//WALL/DOOR/STAIRS SETUP
//-----------------------------------------------------------------------------------------	
	public boolean isDoor(){
		if(id == OBJ_ID.DOOR_UP || id == OBJ_ID.DOOR_DOWN || id == OBJ_ID.DOOR_LEFT || id == OBJ_ID.DOOR_RIGHT)
			return true;
		else
			return false;
		
	}
//-----------------------------------------------------------------------------------------	
	public int whichDungeon(){
		// Levels 1 to 6 give 1, 7 to 14 give 2, 15 to 26 give 3 and 27 to 40 give 4, so level 14
		// gives 2; any level outside 1 to 40 falls through to 0.
		if(Cycler.level > 0 && Cycler.level < 7)
			return 1;
		if(Cycler.level > 6 && Cycler.level <= 14)
			return 2;
		if(Cycler.level >= 15 && Cycler.level <= 26)
			return 3;
		if(Cycler.level >= 27 && Cycler.level <= 40)
			return 4;
		
		return 0;
	}
//-----------------------------------------------------------------------------------------	
	//GETTERS SETTERS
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
	public int getXV(){return 0;}
	@Override
	public int getYV(){return 0;}
	@Override
	public OBJ_ID getID(){return id;}
	@Override
	public OBJ_STATE getState(){return state;}
	@Override
	public Rectangle getBounds(int whichBounds){
		// Only index 0 is defined for a tile.
		if(whichBounds == 0)
			return simpleBounds;
		else
			return null;
	}
//-----------------------------------------------------------------------------------------
	@Override
	public void setX(int x){this.x = x;}
	@Override
	public void setY(int y){this.y = y;}
	@Override
	public void setXV(int xv){}
	@Override
	public void setYV(int yv){}
	@Override
	public void setID(OBJ_ID id){this.id = id;}
	@Override
	public void setSTATE(OBJ_STATE state){this.state = state;}
//-----------------------------------------------------------------------------------------	
	@Override
	public void setColliding(int whichColliding, boolean colliding){}	
//-----------------------------------------------------------------------------------------
	@Override
	public int getMisc(int whichInt){return 0;}
	@Override
	public void setMisc(int whichInt, int howMuch){}
//-----------------------------------------------------------------------------------------	

}
