/*
 * Builds a level from a flat int array read left to right on a 32 pixel grid. Code 2 starts a new
 * row, 0 leaves a gap, and each other handled code adds one object of its OBJ_ID to the cycler at
 * the current cell, then moves one cell right. Nothing here removes objects, so each call adds to
 * what is already there.
 */
package obj;

import stt.OBJ_ID;

public class LevelLoader {
	Cycler cycler;
	
	public LevelLoader(Cycler cycler) {
		this.cycler = cycler;
	}
	/**
	 * For example, {1,0,7,2,1} puts a wall at (0,0), a GOBLIN1 at (64,0) and a wall at (0,32).
	 * Codes outside 0 to 27 add nothing and don't advance the column, which shifts later tiles in
	 * that row one cell left.
	 */
	public void loadLevel(int[] level) {
		int tileX = 0;
		int tileY = 0;
		int tileWidth = 32;
		int tileHeight = 32;
		// Rows need no fixed length, since only code 2 resets the column.
		for(int i = 0; i < level.length; i++) {
			if(level[i] == 0) tileX++;
			
			//wall
			if(level[i] == 1) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.WALL);
				tileX++;				
			}
			
			//end of row
			if(level[i] == 2) {
				tileX = 0;
				tileY++;
			}
			
			//door up
			if(level[i] == 3) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.DOOR_UP);
				tileX++;				
			}
			
			//door down
			if(level[i] == 4) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.DOOR_DOWN);
				tileX++;				
			}
			
			//door left
			if(level[i] == 5) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.DOOR_LEFT);
				tileX++;				
			}
			
			//door right
			if(level[i] == 6) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.DOOR_RIGHT);
				tileX++;				
			}
			
			//goblin 1
			if(level[i] == 7) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.GOBLIN1);
				tileX++;				
			}
			
			//goblin 2
			if(level[i] == 8) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.GOBLIN2);
				tileX++;				
			}
			//stairs
			if(level[i] == 9) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.STAIRS);
				tileX++;				
			}	
			
			//red goblin
			if(level[i] == 10) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.RED_GOB);
				tileX++;				
			}	
			
			//treasure sword
			if(level[i] == 11) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TREASURE_SWORD);
				tileX++;				
			}	
			
			//treasure key
			if(level[i] == 12) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TREASURE_KEY);
				tileX++;				
			}	
			
			//treasure dash crystal
			if(level[i] == 13) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TREASURE_DASH_CRYSTAL);
				tileX++;				
			}	
			
			//treasure open
			if(level[i] == 14) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TREASURE_OPEN);
				tileX++;				
			}	
			
			//door locked
			if(level[i] == 15) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.LOCKED_DOOR);
				tileX++;				
			}	
			
			//bullet beam horizontal, placed at the left edge of the row
			if(level[i] == 16) {
				// The column still advances even though x is fixed at 0, so tiles after the beam
				// keep their cells.
				cycler.addObject(0, (tileY * tileHeight), 0, 1, OBJ_ID.BULLET_BEAM_HOR);
				tileX++;				
			}	
			
			//bullet beam vertical, placed at the top of the column
			if(level[i] == 17) {
				// Only y is fixed here; x follows the current column, so the beam lines up with
				// its cell.
				cycler.addObject((tileX*tileWidth), 0, 1, 0, OBJ_ID.BULLET_BEAM_VER);
				tileX++;				
			}	
			
			//bat
			if(level[i] == 18) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.BAT);
				tileX++;				
			}	
			
			//lava_boi
			if(level[i] == 19) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.LAVA_BOI);
				tileX++;				
			}	
			
			//bullet beam vertical shooter
			if(level[i] == 20) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.BULLET_BEAM_SHOOT_VER);
				tileX++;				
			}
			
			//laser statue
			if(level[i] == 21) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.STATUE_LASER);
				tileX++;				
			}
			
			//knight
			if(level[i] == 22) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.KNIGHT);
				tileX++;				
			}
			//staff
			if(level[i] == 23) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TREASURE_STAFF);
				tileX++;				
			}
			//switch hit
			if(level[i] == 24) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.SWITCH_HIT);
				tileX++;				
			}
			//switch not hit
			if(level[i] == 25) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.SWITCH_NOT_HIT);
				tileX++;				
			}
			//puzzle door
			if(level[i] == 26) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.PUZZLE_DOOR);
				tileX++;				
			}
			//temple boss
			if(level[i] == 27) {
				cycler.addObject((tileX*tileWidth), (tileY * tileHeight), 0, 0, OBJ_ID.TEMPLE_BOSS);
				tileX++;				
			}
		}
	}
}
