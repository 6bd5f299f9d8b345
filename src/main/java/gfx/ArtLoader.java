/*
 * Loads one sprite sheet from the classpath and slices it into 32-pixel grid cells, storing each
 * slice in a public static image field that other code reads. The constructor fills every field at
 * once through init, and until an instance is built those fields stay null. Each assignment loads
 * the sheet again and crops either one cell or a two-cell-wide strip.
 */
package gfx;

import java.awt.image.BufferedImage;
import java.io.IOException;

import javax.imageio.ImageIO;

public class ArtLoader {
	
	/**
	 * Cell size in pixels; every crop position is a column or row index times these, so column 9,
	 * row 4 starts at (288, 128).
	 */
	private int width = 32, height = 32;
	
	public static BufferedImage pd1, pd2, pl1, pl2, pr1, pr2, pu1, pu2, phit, pdd, pdl, pdr, pdu;
	
	public static BufferedImage gd1, gd2, gd3;
	
	public static BufferedImage bd1, bd2, lev2Bat1, lev2Bat2, lev2Bat3, akb, wasdb;
	
	public static BufferedImage wd1, wd2, wd3;
	
	public static BufferedImage treasureClosed, treasureOpen, lockedDoor, puzzleDoor, bricks, bricks2, bricks3,
	bricks4, staircase, statue1, statue2, statue3, statue4;
	
	public static BufferedImage s1, s2, s3, s4;
	/**
	 * These four, along with akb and wasdb, are cropped two cells wide (64 by 32 pixels); every
	 * other field is a single 32 by 32 cell.
	 */
	public static BufferedImage sb1, lb1, hb1, bb1;
	
	public static BufferedImage lava1, lava2, lava3,
	mimicBlock1, mimicBlock2, hitSwitch, notHitSwitch, templeBoss1;
	
	public ArtLoader() {
		init();
	}
	
	/**
	 * The sheet must be at least 13 columns by 5 rows (416 by 160 pixels), because the farthest
	 * cells read are column 12 and row 4. A smaller sheet makes getSubimage throw and construction
	 * fails. No two crops here cover the same cell, so a new sprite needs a free cell.
	 */
	public void init() {
		// Each line reads and decodes the file again, so the sheet is loaded once per sprite. A
		// slice shares its pixel data with the image it was cut from.
		pd1 = crop(width * 0, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		pd2 = crop(width * 0, height * 1, width, height, loadImage("/txt/LegacyDash.png"));	
		pl1 = crop(width * 1, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		pl2 = crop(width * 1, height * 1, width, height, loadImage("/txt/LegacyDash.png"));		
		pr1 = crop(width * 2, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		pr2 = crop(width * 2, height * 1, width, height, loadImage("/txt/LegacyDash.png"));	
		pu1 = crop(width * 3, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		pu2 = crop(width * 3, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		phit = crop(width * 5, height * 4, width, height, loadImage("/txt/LegacyDash.png"));
		
		gd1 = crop(width * 0, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		gd2 = crop(width * 0, height * 3, width, height, loadImage("/txt/LegacyDash.png"));	
		gd3 = crop(width * 3, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		
		bd1 = crop(width * 1, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		bd2 = crop(width * 1, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		
		wd1 = crop(width * 2, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		wd2 = crop(width * 2, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		wd3 = crop(width * 3, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		
		treasureClosed = crop(width * 0, height * 4, width, height, loadImage("/txt/LegacyDash.png"));
		treasureOpen = crop(width * 1, height * 4, width, height, loadImage("/txt/LegacyDash.png"));						
		puzzleDoor = crop(width * 2, height * 4, width, height, loadImage("/txt/LegacyDash.png"));	
		bricks = crop(width * 3, height * 4, width, height, loadImage("/txt/LegacyDash.png"));
		bricks2 = crop(width * 5, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		
		staircase = crop(width * 4, height * 4, width, height, loadImage("/txt/LegacyDash.png"));
		s1 = crop(width * 4, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		s2 = crop(width * 4, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		s3 = crop(width * 4, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		s4 = crop(width * 4, height * 3, width, height, loadImage("/txt/LegacyDash.png"));	
		// Worked example: x = 160, y = 0, width 64, height 32, so the slice spans columns 5 and 6
		// of row 0.
		sb1 = crop(width * 5, height * 0, width * 2, height, loadImage("/txt/LegacyDash.png"));
		
		// Columns 9 and 10 of row 4, from x = 288 to 352; row 4 of columns 9 and 10 is otherwise
		// unused.
		lb1 = crop(width * 9, height * 4, width * 2, height, loadImage("/txt/LegacyDash.png"));
		
		hb1 = crop(width * 5, height * 1, width * 2, height, loadImage("/txt/LegacyDash.png"));
		
		bb1 = crop(width * 5, height * 2, width * 2, height, loadImage("/txt/LegacyDash.png"));
		akb = crop(width * 6, height * 3, width * 2, height, loadImage("/txt/LegacyDash.png"));
		wasdb = crop(width * 6, height * 4, width * 2, height, loadImage("/txt/LegacyDash.png"));
		
		//dead player
		pdd = crop(width * 8, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		pdl = crop(width * 8, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		pdr = crop(width * 8, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		pdu = crop(width * 8, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		//level 2 bat
		lev2Bat1 = crop(width * 7, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		lev2Bat2 = crop(width * 7, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		// Column 8 holds rows 0 to 3 above, and this takes row 4.
		lev2Bat3 = crop(width * 8, height * 4, width, height, loadImage("/txt/LegacyDash.png"));
		lockedDoor = crop(width * 7, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		lava1 = crop(width * 9, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		lava2 = crop(width * 9, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		lava3 = crop(width * 9, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		bricks3 = crop(width * 11, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		bricks4 = crop(width * 12, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		statue1 = crop(width * 10, height * 0, width, height, loadImage("/txt/LegacyDash.png"));
		statue2 = crop(width * 10, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		statue3 = crop(width * 10, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		statue4 = crop(width * 10, height * 3, width, height, loadImage("/txt/LegacyDash.png"));
		mimicBlock1 = crop(width * 11, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		mimicBlock2 = crop(width * 12, height * 1, width, height, loadImage("/txt/LegacyDash.png"));
		
		notHitSwitch = crop(width * 11, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		hitSwitch = crop(width * 12, height * 2, width, height, loadImage("/txt/LegacyDash.png"));
		
		templeBoss1 = crop(width * 11, height * 3, width, height, loadImage("/txt/LegacyDash.png"));		
	}
	
	public BufferedImage crop(int x, int y, int width, int height, BufferedImage image) {
		// Coordinates are pixels with (x, y) as the top-left corner. The region must lie fully
		// inside the image, or getSubimage throws RasterFormatException.
		return image.getSubimage(x, y, width, height);
	}
	
	public BufferedImage loadImage(String path) {
		try {
			// The leading slash resolves the path from the classpath root. If the resource is
			// missing, getResource returns null and ImageIO.read throws IllegalArgumentException,
			// which this catch does not handle. An unreadable file ends the process with status 1.
			return ImageIO.read(ArtLoader.class.getResource(path));
		} catch (IOException e) {
			System.exit(1);
			e.printStackTrace();
			return null;
		}
	}
}
