/*
 * Runs the game world: it keeps one list of live objects, updates and draws them each frame,
 * resolves every collision against that list, and builds rooms from fixed int grids through a
 * LevelLoader. A door or stairs touched by the player calls nextLevel, which uses the current
 * level number and the door type to pick the next grid, empties the list and re-adds the player at
 * the entry edge. Items, keys and the checkpoint live in static fields, so other classes read them
 * directly. Opening a door or chest also rewrites cells of that room's grid, so a later load of
 * the room reads the changed values; levelReset puts those cells back before a checkpoint respawn.
 * The object list must exist and hold the player before anything else is added, because enemies
 * look the player up when they are built.
 */
package obj;

import cor.Game;

import imp.KeyImput;

import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.ArrayList;
import java.util.Random;

import mnu.HUD;

import stt.GAME_STATE;
import stt.OBJ_ID;
import stt.OBJ_STATE;

/**
 * Progress state is static and shared by all instances; the room grids, object list, loader and
 * HUD belong to each instance.
 */
public class Cycler {

	//states
	public static int						level;
	/**
	 * Latch set by nextLevelUpdate so that one door overlap loads one room; pCollision clears it
	 * once the player's bounds 0 stop touching a door or stairs, and init and reset clear it too.
	 * It also limits the locked-door branch of collisionChecker to a single key use.
	 */
	private boolean							alreadyLoadedLevel;
	private boolean							playerAlreadyShot;
	//gameplay/cycler variables
	public static boolean					playerHasSword;
	/**
	 * Set by the dash crystal chest in collisionChecker and by reset3 and reset4.
	 */
	public static boolean					playerHasDash;
	/**
	 * While true, collision calls playerShoot for the player on every frame.
	 */
	public static boolean					playerHasStaff;
	/**
	 * Raised by a key chest and lowered when the player touches a locked door; at zero a locked
	 * door counts as a wall for the player.
	 */
	public static int						numOfKeys;
	/**
	 * Speed, in the same units as setXV and setYV, at which pCollisionEnemy pushes the player away
	 * from an enemy; init sets it to 7.
	 */
	private int								playerKnockBackSpeed;
	//saved area
	public static int						savedLevel;
	//LEVELS (10 rows of 11 values, ending with 100)
	//1
	private int[]							level1 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//2
	private int[]							level2 = {
					1, 1, 1, 1, 1, 15, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 7, 0, 1, 2,
					5, 0, 0, 1, 1, 1, 1, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//3
	private int[]							level3 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 8, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					26, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					100 };
	//4
	private int[]							level4 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 11, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//5
	private int[]							level5 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 12, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 18, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//6
	private int[]							level6 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 9, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//7
	private int[]							level7 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//8
	private int[]							level8 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 18, 0, 0, 0, 0, 1, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 2,
					1, 16, 0, 0, 0, 0, 1, 0, 0, 1, 2,
					1, 0, 0, 0, 1, 1, 1, 1, 0, 1, 2,
					1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//9
	private int[]							level9 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 17, 0, 0, 0, 0, 0, 0, 17, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 0, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 1, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 1, 1, 1, 1, 0, 1, 2,
					1, 0, 0, 0, 1, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//10
	private int[]							level10 = {
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 19, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					100 };
	//11
	private int[]							level11 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 10, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//12
	private int[]							level12 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 1, 0, 18, 1, 2,
					1, 0, 0, 0, 0, 0, 1, 0, 0, 1, 2,
					1, 0, 0, 1, 1, 1, 1, 0, 0, 1, 2,
					26, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 10, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//13
	private int[]							level13 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 15, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 10, 0, 0, 0, 1, 2,
					1, 18, 0, 0, 0, 13, 0, 0, 18, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//14
	private int[]							level14 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 1, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 1, 0, 9, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 1, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//15
	private int[]							level15 = {
					1, 1, 1, 1, 1, 3, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//16
	private int[]							level16 = {
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 8, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 18, 0, 0, 0, 0, 18, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					100 };
	//17
	private int[]							level17 = {
					1, 1, 1, 1, 1, 15, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 21, 0, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 4, 1, 1, 1, 1, 2,
					100 };
	//18
	private int[]							level18 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 0, 0, 0, 0, 0, 0, 1, 1, 2,
					1, 1, 1, 1, 1, 26, 1, 1, 1, 1, 2,
					100 };
	//19
	private int[]							level19 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 21, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 8, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 26, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 21, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//20
	private int[]							level20 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 24, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					26, 0, 0, 0, 0, 0, 0, 0, 0, 6, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 25, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//21
	private int[]							level21 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 12, 0, 1, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 1, 22, 1, 1, 0, 1, 2,
					1, 1, 0, 1, 1, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 1, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 1, 22, 1, 0, 1, 0, 6, 2,
					1, 0, 0, 1, 0, 0, 0, 1, 1, 1, 2,
					1, 22, 0, 1, 22, 1, 0, 1, 22, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//22
	private int[]							level22 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 25, 0, 0, 0, 25, 0, 0, 25, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 25, 0, 0, 0, 21, 0, 0, 25, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 26, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 25, 0, 0, 0, 25, 0, 0, 25, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//23
	private int[]							level23 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 21, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 15, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 22, 0, 0, 0, 0, 0, 0, 22, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//24
	private int[]							level24 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 27, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					26, 0, 0, 0, 0, 0, 0, 0, 0, 26, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 1, 0, 0, 0, 0, 1, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//25
	private int[]							level25 = {
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 9, 0, 0, 0, 1, 2,
					5, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 0, 0, 0, 0, 0, 0, 0, 0, 1, 2,
					1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 2,
					100 };
	//26
	private int[]							level26 = {
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
					0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 2,
					0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 2,
					0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 2,
					0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 2,
					0, 0, 1, 0, 0, 0, 0, 1, 0, 0, 2,
					0, 0, 1, 1, 1, 1, 1, 1, 0, 0, 2,
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
					0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2,
					100 };

	//object list
	ArrayList<GameObject>					objectList;

	//misc
	Random									random;
	/**
	 * Built in init once the player is in the list; each room change hands it one of the level
	 * grids.
	 */
	LevelLoader								levLod;
	/**
	 * Its timer drives the return to GAME state in update, and the pause calls in this class pass
	 * it a length of 100 and a numeric code.
	 */
	HUD										hud;

	/**
	 * Apart from the level grids, every field gets its value in init, so no other method can run
	 * safely before this constructor has called it.
	 */
	public Cycler()
	{
		//init MUST BE FIRST!
		init();
	}

	/**
	 * The order matters: the list must exist before clearObjectList and addObject use it, and the
	 * player has to be added before the first room loads so that enemies built through addObject
	 * receive it from getPlayer instead of null.
	 */
	public void init()
	{
		// A savedLevel of 1 makes reset pick reset1, so a respawn goes back to room 1 with no
		// items.
		savedLevel = 1;
		alreadyLoadedLevel = false;

		level = 1;
		// One generator serves spawnInaRandomSpot and lootDrop.
		random = new Random();

		objectList = new ArrayList<GameObject>();
		clearObjectList();
		// The player is the first entry in the list; each room change and each reset also add the
		// player first, so collision visits the player before the other objects.
		addObject(200, 100, 0, 0, OBJ_ID.PLAYER);

		levLod = new LevelLoader(this);
		levLod.loadLevel(level1);

		// Full health is 4 and full stamina 40; pickups in collisionChecker never raise health
		// above 4.
		HUD.playerHealth = 4;
		HUD.playerStamina = 40;
		playerHasSword = false;
		playerHasDash = false;
		playerHasStaff = false;
		numOfKeys = 0;

		// Created after the first room is loaded; update and draw use it from then on.
		hud = new HUD();

		playerKnockBackSpeed = 7;
	}

	/**
	 * Respawns at the checkpoint in savedLevel. It empties the list, restores the edited grid
	 * cells, adds the player at (150, 150) and then loads the checkpoint room, so the room is read
	 * with its original cells and enemies can find the player. A savedLevel outside 1 to 4 loads
	 * no room and leaves only the player in the list.
	 */
	public void reset()
	{
		// Clearing the latch means the first door the player touches after respawning loads a
		// room.
		alreadyLoadedLevel = false;
		playerAlreadyShot = false;

		clearObjectList();
		// Has to come before the reset1 to reset4 call, which loads a grid that must already hold
		// its restored cells.
		levelReset();
		addObject(150, 150, 0, 0, OBJ_ID.PLAYER);
		// savedLevel has a single value, so at most one of these four branches runs.
		if (savedLevel == 1) reset1();
		if (savedLevel == 2) reset2();
		if (savedLevel == 3) reset3();
		if (savedLevel == 4) reset4();

		// Health, magic, stamina and keys are restored here; the three item flags are set by
		// whichever resetN ran.
		HUD.playerHealth = 4;
		HUD.playerMagic = 4;
		HUD.playerStamina = 40;
		numOfKeys = 0;
	}

	/**
	 * Checkpoint 1: room 1 with no sword, dash or staff.
	 */
	public void reset1()
	{
		level = 1;
		levLod.loadLevel(level1);
		playerHasStaff = false;
		playerHasSword = false;
		playerHasDash = false;
	}

	/**
	 * Checkpoint 2: room 7, which nextLevel reaches from the stairs in room 6, with the sword
	 * only.
	 */
	public void reset2()
	{
		level = 7;
		levLod.loadLevel(level7);
		playerHasStaff = false;
		playerHasSword = true;
		playerHasDash = false;
	}

	/**
	 * Checkpoint 3: room 15, reached from the stairs in room 14, with sword and dash.
	 */
	public void reset3()
	{
		level = 15;
		levLod.loadLevel(level15);
		playerHasStaff = false;
		playerHasSword = true;
		playerHasDash = true;
	}

	/**
	 * Checkpoint 4: room 26 with all three items.
	 */
	public void reset4()
	{
		level = 26;
		levLod.loadLevel(level26);
		playerHasStaff = true;
		playerHasSword = true;
		playerHasDash = true;
	}

	//INT ARRAY CORRECTION!
	public void levelReset()
	{
		// Each grid is 10 rows of 11 values, so index = row * 11 + column. Most lines here put
		// back a value from the array initialisers that permLevUpdate overwrites. For example
		// level2[5] is row 0, column 5 (0 * 11 + 5); it starts as 15, permLevUpdate sets it to 3
		// once level 2's locked door is opened, and this line sets 15 again.
		level2[5] = 15;
		// Index 55 is row 5, column 0 (5 * 11 + 0), and 104 further down is row 9, column 5 (9 *
		// 11 + 5); several grids below use these cells.
		level3[55] = 26;
		level4[38] = 11;
		level5[12] = 12;
		level3[27] = 8;
		level3[104] = 26;
		level10[38] = 19;
		level10[5] = 26;
		level10[104] = 26;
		level12[55] = 26;
		level12[12] = 0;
		level1[109] = 100;
		// In level 13 index 82 is row 7, column 5 and index 60 is row 5, column 5; permLevUpdate
		// sets them to 14 and 0.
		level13[82] = 13;
		level13[60] = 15;
		level16[5] = 26;
		level16[104] = 26;
		level16[27] = 8;
		level17[5] = 15;
		level18[104] = 26;
		level18[12] = 22;
		level19[12] = 0;
		// Index 64 is row 5, column 9 (5 * 11 + 9), and 48 is row 4, column 4.
		level19[64] = 26;
		level19[48] = 8;
		level20[55] = 26;
		level21[13] = 12;
		level22[64] = 26;
		level23[64] = 15;
		level24[55] = 26;
		level24[64] = 26;
		// Index 38 is row 3, column 5 (3 * 11 + 5).
		level24[38] = 27;
	}

	/**
	 * The inner loop removes an element and then moves i on, so the element that slides into index
	 * i is skipped on that pass; the outer while keeps repeating passes until the list is empty.
	 * With [A, B, C, D] the first pass removes A and C, the second removes B and the third removes
	 * D.
	 */
	public void clearObjectList()
	{
		while (objectList.size() > 0)
		{
			for (int i = 0; i < objectList.size(); i++)
			{
				GameObject temp = objectList.get(i);

				objectList.remove(temp);
			}
		}
	}

	/**
	 * When the HUD timer reads 0 the game goes back to GAME state, so a pause set elsewhere ends
	 * through the HUD.
	 */
	public void update()
	{
		if (hud.getTimer() == 0) Game.state = GAME_STATE.GAME;

		// Object updates, collisions and puzzle checks run only in GAME state, so pauses and
		// loading freeze the world while hud.update still runs.
		if (Game.state == GAME_STATE.GAME)
		{
			// size() is read again on every pass, so objects added to the end of the list during
			// this loop are updated in the same frame.
			for (int i = 0; i < objectList.size(); i++)
			{
				GameObject temp = objectList.get(i);

				temp.update();
			}
			//test for collision!
			collision();
			// Runs after collision, so enemies removed in this frame already count toward the
			// puzzle conditions.
			puzzleChecker();
		}

		hud.update();
	}

	/**
	 * A single pass over the list sends each object to the handler for its kind. Handlers remove
	 * bullets and dead enemies during this pass; when that happens the next object slides into the
	 * freed index and is not visited until the next frame.
	 */
	public void collision()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);
			if (temp.getID() == OBJ_ID.PLAYER)
			{
				pCollision(temp);
				// Shooting is tried on every frame; playerShoot itself decides whether a shot
				// comes out.
				if (playerHasStaff) playerShoot(temp);
			}
			if (isMovingEnemy(temp.getID()))
			{
				// Handles walls and weapon hits before this frame's shooting logic below.
				eCollision(temp);
				//hit timer ran out, back to normal
				if (temp.getMisc(2) == 0) temp.setSTATE(OBJ_STATE.NORM);
				//new movement code
				if (temp.getMisc(7) == 0 && temp.getMisc(6) == 0)
				{
					temp.setMisc(4, 0);
					temp.setMisc(5, 3);
				}
				//shooting enemy
				if (temp.getID() == OBJ_ID.GOBLIN2 && temp.getState() == OBJ_STATE.NORM) circleShoot(temp, 1, 80);
				// misc slot 1 is the count that enemyAndSword lowers on each hit, so this enemy
				// fires eight-way shots at speed 2 while that count is above 5 and switches to
				// laserSweep once it has dropped to 5 or below.
				if (temp.getID() == OBJ_ID.LAVA_BOI && temp.getState() == OBJ_STATE.NORM)
				{
					if (temp.getMisc(1) > 5) circleShoot(temp, 2, 60);
					if (temp.getMisc(1) <= 5) laserSweep(temp, 4);
				}
				// templeBossShoot adds its own conditions on top of the NORM state check.
				if (temp.getID() == OBJ_ID.TEMPLE_BOSS && temp.getState() == OBJ_STATE.NORM) templeBossShoot(temp);
			}
			if (isStaticEnemy(temp.getID()))
			{
				//static enemy
				if (temp.getID() == OBJ_ID.STATUE_LASER) statueShoot(temp);
				//switches
				if (temp.getID() == OBJ_ID.SWITCH_HIT || temp.getID() == OBJ_ID.SWITCH_NOT_HIT) switchCollision(temp);
			}
			//bCollision
			bCollision(temp);
		}
	}

	/**
	 * The flag is local, so it only works within one call: once a switch has flipped from
	 * SWITCH_NOT_HIT to SWITCH_HIT, the second test would see SWITCH_HIT and flip it straight back
	 * if the flag were not set.
	 */
	public void switchCollision(GameObject temp)
	{
		boolean alreadySwapped = false;
		//a bullet hit toggles the switch
		if (!alreadySwapped && temp.getID() == OBJ_ID.SWITCH_NOT_HIT && collisionChecker(temp.getID(), temp.getBounds(0)) == 7)
		{
			alreadySwapped = true;
			temp.setID(OBJ_ID.SWITCH_HIT);
		}
		if (!alreadySwapped && temp.getID() == OBJ_ID.SWITCH_HIT && collisionChecker(temp.getID(), temp.getBounds(0)) == 7)
		{
			alreadySwapped = true;
			temp.setID(OBJ_ID.SWITCH_NOT_HIT);
		}
	}

	/**
	 * Only these four bullet ids have cleanup; the other beam ids in isBullet are never removed
	 * here.
	 */
	public void bCollision(GameObject temp)
	{
		if (temp.getID() == OBJ_ID.BULLET_BASIC)
		{
			//basic bullet collision
			basicBulCol(temp);
		}
		if (temp.getID() == OBJ_ID.MY_BULLET)
		{
			//player bullet collision
			myBulCol(temp);
		}
		//shootBeamBulletCollision
		if (temp.getID() == OBJ_ID.BULLET_BEAM_SHOOT_VER)
		{
			verShootBeamCol(temp);
		}
		//shootBeamBulletCollision
		if (temp.getID() == OBJ_ID.BULLET_BEAM_SHOOT_HOR)
		{
			horShootBeamCol(temp);
		}
	}

	/**
	 * Removed on result 1 (a WALL or PUZZLE_DOOR) or 6 (an enemy's side bounds), when its position
	 * leaves the screen, or when its misc slot 1 is below zero. Several of these tests can remove
	 * the same bullet in one call; ArrayList.remove(Object) returns false for an object that is
	 * already gone and leaves the list as it was.
	 */
	public void myBulCol(GameObject temp)
	{
		//base on collisionChecker
		if (collisionChecker(temp.getID(), temp.getBounds(0)) == 1 || collisionChecker(temp.getID(), temp.getBounds(0)) == 6)
		{
			objectList.remove(temp);
		}
		//bullet kills itself when going out of view
		if (temp.getX() < 0 || temp.getX() > Game.WIDTH) objectList.remove(temp);
		if (temp.getY() < 0 || temp.getY() > Game.HEIGHT) objectList.remove(temp);
		if (temp.getMisc(1) < 0) objectList.remove(temp);
	}

	/**
	 * Removed on result 1 (a WALL or PUZZLE_DOOR) or 5 (any of the player's four side bounds, or a
	 * switch). The player is at index 0, so on the same frame pCollision has already seen this
	 * bullet as result 3 before it is removed here.
	 */
	public void basicBulCol(GameObject temp)
	{
		//base on collisionChecker
		if (collisionChecker(temp.getID(), temp.getBounds(0)) == 1 || collisionChecker(temp.getID(), temp.getBounds(0)) == 5)
		{
			objectList.remove(temp);
		}
		//basic bullet kills itself when going out of view
		if (temp.getX() < 0 || temp.getX() > Game.WIDTH) objectList.remove(temp);
		if (temp.getY() < 0 || temp.getY() > Game.HEIGHT) objectList.remove(temp);
		if (temp.getMisc(1) < 0) objectList.remove(temp);
	}

	/**
	 * Vertical beams spawned by laserSweep start at y 0 and move along x, so only leaving the
	 * screen sideways ends them; they are not tested against walls.
	 */
	public void verShootBeamCol(GameObject temp)
	{
		if (temp.getX() < 0 || temp.getX() > Game.WIDTH) objectList.remove(temp);
	}

	/**
	 * Horizontal beams start at x 0 and move along y, so they are removed only once y leaves the
	 * screen.
	 */
	public void horShootBeamCol(GameObject temp)
	{
		if (temp.getY() < 0 || temp.getY() > Game.HEIGHT) objectList.remove(temp);
	}

	/**
	 * Bounds 1 and 2 stop x motion and bounds 3 and 4 stop y motion when they touch a wall-type
	 * result 1; the flag for a side is cleared only on result 0, so results 3 or 4 leave it as it
	 * was. For a moving enemy id collisionChecker changes nothing, so the repeated calls are plain
	 * queries.
	 */
	public void eCollision(GameObject temp)
	{
		//bounds 1: enemy and wall X collision (goblin and red goblin)
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 1)
		{
			temp.setColliding(1, true);
			temp.setXV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 0) temp.setColliding(1, false);
		//bounds 2: enemy and wall X collision (goblin and red goblin)
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 1)
		{
			temp.setColliding(2, true);
			temp.setXV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 0) temp.setColliding(2, false);
		//bounds 3: enemy and wall Y collision (goblin and red goblin)
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 1)
		{
			temp.setColliding(3, true);
			temp.setYV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 0) temp.setColliding(3, false);
		//bounds 4: enemy and wall Y collision (goblin and red goblin)
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 1)
		{
			temp.setColliding(4, true);
			temp.setYV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 0) temp.setColliding(4, false);
		//static bot
		if (temp.getID() != OBJ_ID.STATUE_LASER) eCollisionSword(temp);
	}

	/**
	 * getPlayer must find a player here, because its result is read without a check.
	 */
	public void eCollisionSword(GameObject temp)
	{
		// Each side whose bounds touch the player's weapon box or a player bullet (result 4)
		// knocks the enemy away from the player at speed 5, unless the opposite side is against a
		// wall, and then counts a hit. With the player to the left (player x < enemy x), a bounds
		// 1 hit sets xv to +5 and the enemy moves right. enemyAndSword ignores an enemy already in
		// HIT state, so several sides touching in one frame still cost one hit.
		GameObject player = getPlayer();
		//bounds 1: enemy and sword X collision (goblin and red goblin)
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 4)
		{
			if (collisionChecker(temp.getID(), temp.getBounds(2)) != 1)
			{
				// Knockback runs along the axis of the touching side: bounds 1 and 2 push in x,
				// bounds 3 and 4 push in y.
				if (player.getX() < temp.getX())
					temp.setXV(5);
				else
					temp.setXV(-5);
			}
			enemyAndSword(temp);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 4)
		{
			if (collisionChecker(temp.getID(), temp.getBounds(3)) != 1)
			{
				if (player.getY() > temp.getY())
					temp.setYV(-5);
				else
					temp.setYV(5);
			}
			enemyAndSword(temp);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 4)
		{
			if (collisionChecker(temp.getID(), temp.getBounds(4)) != 1)
			{
				if (player.getY() < temp.getY())
					temp.setYV(5);
				else
					temp.setYV(-5);
			}
			enemyAndSword(temp);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 4)
		{
			if (collisionChecker(temp.getID(), temp.getBounds(1)) != 1)
			{
				if (player.getX() > temp.getX())
					temp.setXV(-5);
				else
					temp.setXV(5);
			}
			enemyAndSword(temp);
		}
	}

	/**
	 * For the player id collisionChecker does things as well as answer: a call can change room,
	 * open chests, spend keys and pick up loot. The many calls in this method, one per bounds, can
	 * each trigger those effects; chests and loot are changed or removed on the first match, so
	 * later calls do not see them again.
	 */
	public void pCollision(GameObject temp)
	{//hit timer
		// misc slot 2 is the hit timer that playerAndEnemy sets to 5, and it drops by one each
		// frame. Once it reaches 0, and the player is not in FIGHT or DASH, the state goes back to
		// NORM and Game.pauseTime is set to 16, again on every such frame.
		if (temp.getMisc(2) > 0)
			temp.setMisc(2, temp.getMisc(2) - 1);
		else if (temp.getMisc(2) == 0 && temp.getState() != OBJ_STATE.FIGHT && temp.getState() != OBJ_STATE.DASH)
		{
			temp.setSTATE(OBJ_STATE.NORM);
			Game.pauseTime = 16;
		}
		//player and door door collision
		if (collisionChecker(temp.getID(), temp.getBounds(0)) != 2) alreadyLoadedLevel = false;
		//player and wall X collision
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 1)
		{
			// Setting the flag and zeroing only the blocked axis lets the player slide along a
			// wall in the other direction.
			temp.setColliding(1, true);
			temp.setXV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 0) temp.setColliding(1, false);
		//player and wall X collision
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 1)
		{
			temp.setColliding(2, true);
			temp.setXV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 0) temp.setColliding(2, false);
		//player and wall Y collision
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 1)
		{
			temp.setColliding(3, true);
			temp.setYV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 0) temp.setColliding(3, false);
		//player and wall Y collision
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 1)
		{
			temp.setColliding(4, true);
			temp.setYV(0);
		}
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 0) temp.setColliding(4, false);
		//don't test dash collisions
		if (temp.getState() != OBJ_STATE.DASH) pCollisionEnemy(temp);
	}

	/**
	 * A side touching an enemy or an enemy bullet (result 3) pushes the player away at
	 * playerKnockBackSpeed, unless the opposite side is against a wall, and then applies damage.
	 * Bounds 1 and 3 push in the positive direction and bounds 2 and 4 in the negative. Only the
	 * first hit in a frame does damage, because playerAndEnemy skips a player already in HIT
	 * state.
	 */
	public void pCollisionEnemy(GameObject temp)
	{
		//player and enemy X collision
		if (collisionChecker(temp.getID(), temp.getBounds(1)) == 3)
		{
			temp.setColliding(1, true);
			if (collisionChecker(temp.getID(), temp.getBounds(2)) != 1) temp.setXV(playerKnockBackSpeed);
			playerAndEnemy(temp);
		}
		//player and enemy X collision
		if (collisionChecker(temp.getID(), temp.getBounds(2)) == 3)
		{
			temp.setColliding(2, true);
			if (collisionChecker(temp.getID(), temp.getBounds(1)) != 1) temp.setXV(-playerKnockBackSpeed);
			playerAndEnemy(temp);
		}
		//player and enemy Y collision
		if (collisionChecker(temp.getID(), temp.getBounds(3)) == 3)
		{
			temp.setColliding(3, true);
			if (collisionChecker(temp.getID(), temp.getBounds(4)) != 1) temp.setYV(playerKnockBackSpeed);
			playerAndEnemy(temp);
		}
		//player and enemy Y collision
		if (collisionChecker(temp.getID(), temp.getBounds(4)) == 3)
		{
			temp.setColliding(4, true);
			if (collisionChecker(temp.getID(), temp.getBounds(3)) != 1) temp.setYV(-playerKnockBackSpeed);
			playerAndEnemy(temp);
		}
	}

	//0 = nothing, 1 = wall, 2 = next level, 3 = enemy, 4 = hit by the player's sword or bullet,
	//5 = bullet hit the player or a switch, 6 = player's bullet hit an enemy, 7 = switch hit by a bullet
	public int collisionChecker(OBJ_ID id, Rectangle bounds)
	{
		// Any state other than GAME gives 0. A chest or the last hit can set PAUSE partway through
		// a frame, and the remaining calls in that frame then return 0, which the callers treat as
		// touching nothing.
		if (Game.state == GAME_STATE.GAME)
		{
			// The scan returns on the first rule that matches while walking the list in order, so
			// when bounds touch two things the object earlier in the list decides the result. No
			// rule matches an object's id against itself, so the caller does not need to be
			// skipped.
			for (int i = 0; i < objectList.size(); i++)
			{
				GameObject temp = objectList.get(i);
				//wall
				if (temp.getID() == OBJ_ID.WALL || temp.getID() == OBJ_ID.PUZZLE_DOOR)
				{
					// This wall test applies to every id, bullets and switches included.
					if (bounds.intersects(temp.getBounds(0))) return 1;
				}
				//enemy static bot
				if (id == OBJ_ID.PLAYER || isMovingEnemy(id))
				{
					if (isStaticEnemy(temp.getID()))
					{
						if (bounds.intersects(temp.getBounds(0)))
						{
							return 1;
						}
					}
				}
				if (id == OBJ_ID.PLAYER)
				{//door
					// The room change happens inside this query, and the door's own coordinates,
					// not the player's, are passed on as the entry point. nextLevelUpdate replaces
					// the list during this loop, which is why the method returns at once.
					if ((isDoor(temp.getID()) || temp.getID() == OBJ_ID.STAIRS) && bounds.intersects(temp.getBounds(0)))
					{
						nextLevel(temp.getID(), temp.getX(), temp.getY());
						return 2;
					}
					//enemy
					if ((isMovingEnemy(temp.getID()) || isBullet(temp.getID())) && bounds.intersects(temp.getBounds(0))) return 3;
					//locked door
					if (temp.getID() == OBJ_ID.LOCKED_DOOR && bounds.intersects(temp.getBounds(0)))
					{
						// LOCKED_DOOR is missing from the wall test above, so this branch alone
						// decides. With no key it blocks as a wall. With a key it does not block,
						// and while the door latch is clear it opens the room through
						// permLevUpdate(1) and spends one key.
						if (numOfKeys >= 1)
						{
							if (!alreadyLoadedLevel)
							{
								permLevUpdate(1);
								numOfKeys--;
							}
						}
						else if (numOfKeys == 0) return 1;
					}
					//open treasure chest
					if (temp.getID() == OBJ_ID.TREASURE_SWORD && bounds.intersects(temp.getBounds(1)))
					{
						// Chests are tested against their own bounds 1, not bounds 0. Switching
						// the id to TREASURE_OPEN stops a second pickup on the later calls in this
						// frame. The sword passes 1 to permLevUpdate; the key, dash and staff
						// chests pass 2, which picks the other branch in rooms that have both.
						playerHasSword = true;
						temp.setID(OBJ_ID.TREASURE_OPEN);
						Game.state = GAME_STATE.PAUSE;
						hud.pause(100, 1);
						permLevUpdate(1);
					}
					//open treasure chest
					if (temp.getID() == OBJ_ID.TREASURE_KEY && bounds.intersects(temp.getBounds(1)))
					{
						// In room 12 this key chest exists only after permLevUpdate(1) has added
						// it at (32, 32); opening it then calls permLevUpdate(2), which sets
						// level12[12] to 14, so a later load of that room reads 14 in that cell
						// instead of 12.
						numOfKeys++;
						temp.setID(OBJ_ID.TREASURE_OPEN);
						Game.state = GAME_STATE.PAUSE;
						hud.pause(100, 2);
						permLevUpdate(2);
					}
					//open treasure chest
					if (temp.getID() == OBJ_ID.TREASURE_DASH_CRYSTAL && bounds.intersects(temp.getBounds(1)))
					{
						playerHasDash = true;
						temp.setID(OBJ_ID.TREASURE_OPEN);
						Game.state = GAME_STATE.PAUSE;
						hud.pause(100, 3);
						permLevUpdate(2);
					}
					//open treasure chest
					if (temp.getID() == OBJ_ID.TREASURE_STAFF && bounds.intersects(temp.getBounds(1)))
					{
						playerHasStaff = true;
						temp.setID(OBJ_ID.TREASURE_OPEN);
						Game.state = GAME_STATE.PAUSE;
						hud.pause(100, 6);
						permLevUpdate(2);
					}
					//loot collision
					if (temp.getID() == OBJ_ID.POTION && bounds.intersects(temp.getBounds(1)) && HUD.playerHealth < 4)
					{
						// Loot is picked up only below the cap of 4; at full health or magic it
						// stays on the floor.
						objectList.remove(temp);
						HUD.playerHealth++;
					}
					//loot collision
					if (temp.getID() == OBJ_ID.ENERGY && bounds.intersects(temp.getBounds(1)) && HUD.playerMagic < 4)
					{
						objectList.remove(temp);
						HUD.playerMagic++;
					}
				}
				// Moving enemies get 4 from the player's weapon box (bounds 5) or a player bullet,
				// and treat locked doors as walls whether or not the player has keys.
				if (isMovingEnemy(id))
				{//player(weapon hitbox)
					if (temp.getID() == OBJ_ID.PLAYER && bounds.intersects(temp.getBounds(5))) return 4;
					//my bullet
					if (temp.getID() == OBJ_ID.MY_BULLET && bounds.intersects(temp.getBounds(0))) return 4;
					//locked door
					if (temp.getID() == OBJ_ID.LOCKED_DOOR && bounds.intersects(temp.getBounds(0))) return 1;
				}
				//is bullet
				if (isBullet(id))
				{//player
					// Any of the player's four side bounds counts, so the bullet report matches
					// the side tests in pCollisionEnemy.
					if (temp.getID() == OBJ_ID.PLAYER)
					{
						if (bounds.intersects(temp.getBounds(1)) || bounds.intersects(temp.getBounds(2)) || bounds.intersects(temp.getBounds(3)) || bounds.intersects(temp.getBounds(4))) return 5;
					}
					//switch
					if (temp.getID() == OBJ_ID.SWITCH_HIT || temp.getID() == OBJ_ID.SWITCH_NOT_HIT) if (bounds.intersects(temp.getBounds(0))) return 5;
				}
				//this is for the player's bullet
				if (id == OBJ_ID.MY_BULLET)
					if (isMovingEnemy(temp.getID()) || isStaticEnemy(temp.getID())) if (bounds.intersects(temp.getBounds(1)) || bounds.intersects(temp.getBounds(2)) || bounds.intersects(temp.getBounds(3)) || bounds.intersects(temp.getBounds(4))) return 6;
				//enemy static bot is only hit by bullets
				if (isStaticEnemy(id))
					if (temp.getID() == OBJ_ID.MY_BULLET || isBullet(temp.getID())) if (bounds.intersects(temp.getBounds(0))) return 7;
			}
		}
		// 0 is also the answer when the state is not GAME.
		return 0;
	}

	/**
	 * Makes a room's change last: it edits cells of the current room's grid so later loads differ,
	 * and swaps a locked or puzzle door object for an open door object at the same spot.
	 * whichUpdate 1 comes from doors, the sword chest and puzzles, and 2 from the other chests;
	 * rooms 2, 3, 4, 5, 17 and 20 to 24 ignore it. Branches that read puzzleDoor or lockedDoor
	 * need that object to be in the list, because it is read without a check.
	 */
	public void permLevUpdate(int whichUpdate)
	{//door to open
		// Both are looked up before any branch runs, so each one holds the first such door in the
		// list at call time.
		GameObject puzzleDoor = getPuzzleDoor();
		GameObject lockedDoor = getLockedDoor();
		//level 4
		if (level == 4) level4[38] = 14;
		//level 2
		if (level == 2)
		{
			// The edit pairs with levelReset: room 2's top cell becomes 3 and is set back to 15 on
			// reset.
			level2[5] = 3;
			addObject(lockedDoor.getX(), lockedDoor.getY(), 0, 0, OBJ_ID.DOOR_UP);
			objectList.remove(lockedDoor);
		}
		//level 3
		if (level == 3)
		{
			level3[55] = 5;
			level3[27] = 0;
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_LEFT);
			objectList.remove(puzzleDoor);
			//two puzzle doors
			if (getPuzzleDoor() != null)
			{
				GameObject secondDoor = getPuzzleDoor();
				addObject(secondDoor.getX(), secondDoor.getY(), 0, 0, OBJ_ID.DOOR_DOWN);
				objectList.remove(secondDoor);
				level3[104] = 4;
			}
		}
		//level 5
		if (level == 5) level5[12] = 14;
		//level 10
		if (level == 10 && whichUpdate == 1)
		{
			level10[5] = 3;
			level10[104] = 4;
			level10[38] = 1;
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_UP);
			objectList.remove(puzzleDoor);
			if (getPuzzleDoor() != null)
			{
				GameObject secondDoor = getPuzzleDoor();
				addObject(secondDoor.getX(), secondDoor.getY(), 0, 0, OBJ_ID.DOOR_DOWN);
				objectList.remove(secondDoor);
			}
		}
		if (level == 12)
		{
			// Room 12 in two steps: clearing the enemies (1) opens the left door, sets cell 12 to
			// 12 and adds a key chest at (32, 32); opening that chest (2) sets cell 12 to 14.
			if (whichUpdate == 1)
			{
				level12[55] = 5;
				addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_LEFT);
				objectList.remove(puzzleDoor);
				level12[12] = 12;
				addObject(32, 32, 0, 0, OBJ_ID.TREASURE_KEY);
			}
			if (whichUpdate == 2)
				level12[12] = 14;
		}
		//13
		if (level == 13)
		{
			// This branch removes the locked door without putting an open door object in its
			// place, and clears its grid cell to 0.
			if (whichUpdate == 1)
			{
				level13[60] = 0;
				objectList.remove(lockedDoor);
			}
			if (whichUpdate == 2)
				level13[82] = 14;
		}
		//level 16
		if (level == 16 && whichUpdate == 1)
		{
			level16[5] = 3;
			level16[104] = 4;
			level16[27] = 0;
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_UP);
			objectList.remove(puzzleDoor);
			if (getPuzzleDoor() != null)
			{
				GameObject secondDoor = getPuzzleDoor();
				addObject(secondDoor.getX(), secondDoor.getY(), 0, 0, OBJ_ID.DOOR_DOWN);
				objectList.remove(secondDoor);
			}
		}
		//17-18
		if (level == 17)
		{
			level17[5] = 3;
			addObject(lockedDoor.getX(), lockedDoor.getY(), 0, 0, OBJ_ID.DOOR_UP);
			objectList.remove(lockedDoor);
		}
		if (level == 18)
		{
			// Clearing room 18 (1) swaps the puzzle door for a down door and adds a staff chest at
			// (32, 32); opening that chest (2) sets cell 12 to 14.
			if (whichUpdate == 1)
			{
				addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_DOWN);
				objectList.remove(puzzleDoor);
				addObject(32, 32, 0, 0, OBJ_ID.TREASURE_STAFF);
				level18[104] = 4;
				level18[12] = 23;
			}
			if (whichUpdate == 2) level18[12] = 14;
		}
		if (level == 19)
		{
			if (whichUpdate == 1)
			{
				addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_RIGHT);
				objectList.remove(puzzleDoor);
				addObject(32, 32, 0, 0, OBJ_ID.TREASURE_KEY);
				level19[64] = 6;
				level19[12] = 12;
				level19[48] = 0;
			}
			if (whichUpdate == 2) level19[12] = 14;
		}
		//20-24
		if (level == 20)
		{
			level20[55] = 5;
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_LEFT);
			objectList.remove(puzzleDoor);
		}
		if (level == 21) level21[13] = 14;
		if (level == 22)
		{
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_RIGHT);
			objectList.remove(puzzleDoor);
			level22[64] = 6;
		}
		if (level == 23)
		{
			addObject(lockedDoor.getX(), lockedDoor.getY(), 0, 0, OBJ_ID.DOOR_RIGHT);
			objectList.remove(lockedDoor);
			System.out.println("test");
			level23[64] = 6;
		}
		if (level == 24)
		{
			addObject(puzzleDoor.getX(), puzzleDoor.getY(), 0, 0, OBJ_ID.DOOR_LEFT);
			objectList.remove(puzzleDoor);
			level24[55] = 5;
			level24[38] = 0;
			if (getPuzzleDoor() != null)
			{
				GameObject secondDoor = getPuzzleDoor();
				addObject(secondDoor.getX(), secondDoor.getY(), 0, 0, OBJ_ID.DOOR_RIGHT);
				objectList.remove(secondDoor);
				level24[64] = 6;
			}
		}
	}

	/**
	 * Objects draw in list order, so later entries paint over earlier ones; the HUD is drawn last,
	 * over everything, except in room 26.
	 */
	public void draw(Graphics graphics)
	{
		if (Game.state == GAME_STATE.GAME)
		{
			for (int i = 0; i < objectList.size(); i++)
			{
				GameObject temp = objectList.get(i);
				temp.draw(graphics);

			}
		}
		if (level != 26) hud.draw(graphics);
	}

	/**
	 * The id lists of the category tests do not overlap, so one call builds at most one object,
	 * and an id in none of them adds nothing. A player built while playerHasSword is set gets
	 * collision slot 5 switched on. Enemies get getPlayer() when they are built, which is null if
	 * no player is in the list yet.
	 */
	public void addObject(int x, int y, int xv, int yv, OBJ_ID id)
	{
		if (id == OBJ_ID.PLAYER)
		{
			GameObject player = new Player(x, y, id);
			objectList.add(player);
			if (playerHasSword) player.setColliding(5, true);
		}
		if (isBullet(id) || id == OBJ_ID.MY_BULLET)
		{
			GameObject bullet = new Bullet(x, y, xv, yv, id);
			objectList.add(bullet);
		}
		if (id == OBJ_ID.STAIRS)
		{
			GameObject stairs = new Block(x, y, id);
			objectList.add(stairs);
		}
		if (isObstacle(id))
		{
			GameObject wall = new Block(x, y, id);
			objectList.add(wall);
		}
		if (isDoor(id))
		{
			GameObject door = new Block(x, y, id);
			objectList.add(door);
		}
		if (isMovingEnemy(id) || isStaticEnemy(id))
		{
			GameObject enemy = new Enemy(x, y, id, getPlayer());
			objectList.add(enemy);
		}
		if (isTreasure(id))
		{
			GameObject treasure = new Treasure(x, y, id);
			objectList.add(treasure);
		}
	}

	/**
	 * The latch makes one door overlap load one room. The sequence is: state LOADING, list
	 * emptied, a new player added first at the entry point, grid loaded, then level updated and
	 * GAME set. Because the list is replaced here, callers that are looping over it must stop once
	 * this returns.
	 */
	public void nextLevelUpdate(int whichLevel, int[] whichLevelArray, int pX, int pY)
	{
		if (!alreadyLoadedLevel)
		{
			Game.state = GAME_STATE.LOADING;
			alreadyLoadedLevel = true;
			clearObjectList();
			addObject(pX, pY, 0, 0, OBJ_ID.PLAYER);

			levLod.loadLevel(whichLevelArray);

			level = whichLevel;
			Game.state = GAME_STATE.GAME;
		}
	}

	/**
	 * Picks the next room from the door type and the current level. The entry edge is opposite the
	 * door: DOOR_UP keeps x and puts y at 256, DOOR_DOWN uses y 32, DOOR_LEFT x 256 and DOOR_RIGHT
	 * x 32. For example, touching DOOR_UP at x 160 in room 1 loads room 2 with the player at (160,
	 * 256). A door type and level with no line here does nothing.
	 */
	public void nextLevel(OBJ_ID whichDoor, int pX, int pY)
	{
		if (whichDoor == OBJ_ID.STAIRS)
		{
			// The stairs also set the checkpoint that reset reads.
			if (level == 6)
			{
				nextLevelUpdate(7, level7, pX, pY);
				savedLevel = 2;
			}
			if (level == 14)
			{
				nextLevelUpdate(15, level15, pX, pY);
				savedLevel = 3;
			}
			if (level == 25)
			{
				nextLevelUpdate(26, level26, pX, pY);
				savedLevel = 3;
			}
			// Runs for every stairs touch, even in rooms with no stairs line above, and overrides
			// the GAME state that nextLevelUpdate just set.
			Game.state = GAME_STATE.PAUSE;
			hud.pause(100, 5);
		}
		if (whichDoor == OBJ_ID.DOOR_UP)
		{
			if (level == 1) nextLevelUpdate(2, level2, pX, 256);
			if (level == 2) nextLevelUpdate(3, level3, pX, 256);
			if (level == 4) nextLevelUpdate(5, level5, pX, 256);
			if (level == 7) nextLevelUpdate(8, level8, pX, 256);
			if (level == 8) nextLevelUpdate(9, level9, pX, 256);
			if (level == 9) nextLevelUpdate(10, level10, pX, 256);
			if (level == 10) nextLevelUpdate(14, level14, pX, 256);
			if (level == 13) nextLevelUpdate(11, level11, pX, 256);
			if (level == 15) nextLevelUpdate(16, level16, pX, 256);
			if (level == 16) nextLevelUpdate(17, level17, pX, 256);
			if (level == 17) nextLevelUpdate(18, level18, pX, 256);
		}
		if (whichDoor == OBJ_ID.DOOR_DOWN)
		{
			if (level == 2) nextLevelUpdate(1, level1, pX, 32);
			if (level == 3) nextLevelUpdate(2, level2, pX, 32);
			if (level == 5) nextLevelUpdate(4, level4, pX, 32);
			if (level == 8) nextLevelUpdate(7, level7, pX, 32);
			if (level == 9) nextLevelUpdate(8, level8, pX, 32);
			if (level == 10) nextLevelUpdate(9, level9, pX, 32);
			if (level == 11) nextLevelUpdate(13, level13, pX, 32);
			if (level == 14) nextLevelUpdate(10, level10, pX, 32);
			if (level == 16) nextLevelUpdate(15, level15, pX, 32);
			if (level == 17) nextLevelUpdate(16, level16, pX, 32);
			if (level == 18) nextLevelUpdate(17, level17, pX, 32);
		}
		if (whichDoor == OBJ_ID.DOOR_LEFT)
		{
			if (level == 1) nextLevelUpdate(4, level4, 256, pY);
			if (level == 2) nextLevelUpdate(5, level5, 256, pY);
			if (level == 3) nextLevelUpdate(6, level6, 256, pY);
			if (level == 11) nextLevelUpdate(7, level7, 256, pY);
			if (level == 12) nextLevelUpdate(11, level11, 256, pY);
			if (level == 15) nextLevelUpdate(20, level20, 256, pY);
			if (level == 17) nextLevelUpdate(19, level19, 256, pY);
			if (level == 20) nextLevelUpdate(21, level21, 256, pY);
			if (level == 22) nextLevelUpdate(15, level15, 256, pY);
			if (level == 23) nextLevelUpdate(22, level22, 256, pY);
			if (level == 24) nextLevelUpdate(23, level23, 256, pY);
			if (level == 25) nextLevelUpdate(24, level24, 256, pY);
		}
		if (whichDoor == OBJ_ID.DOOR_RIGHT)
		{
			if (level == 4) nextLevelUpdate(1, level1, 32, pY);
			if (level == 5) nextLevelUpdate(2, level2, 32, pY);
			if (level == 6) nextLevelUpdate(3, level3, 32, pY);
			if (level == 7) nextLevelUpdate(11, level11, 32, pY);
			if (level == 11) nextLevelUpdate(12, level12, 32, pY);
			if (level == 15) nextLevelUpdate(22, level22, 32, pY);
			if (level == 19) nextLevelUpdate(17, level17, 32, pY);
			if (level == 20) nextLevelUpdate(15, level15, 32, pY);
			if (level == 21) nextLevelUpdate(20, level20, 32, pY);
			if (level == 22) nextLevelUpdate(23, level23, 32, pY);
			if (level == 23) nextLevelUpdate(24, level24, 32, pY);
			if (level == 24) nextLevelUpdate(25, level25, 32, pY);
		}
	}

	public boolean isDoor(OBJ_ID id)
	{
		if (id == OBJ_ID.DOOR_UP || id == OBJ_ID.DOOR_DOWN || id == OBJ_ID.DOOR_LEFT || id == OBJ_ID.DOOR_RIGHT) return true;
		return false;
	}

	/**
	 * Potions and energy are in this list, so addObject builds loot as Treasure objects.
	 */
	public boolean isTreasure(OBJ_ID id)
	{
		if (id == OBJ_ID.TREASURE_SWORD || id == OBJ_ID.TREASURE_KEY || id == OBJ_ID.TREASURE_OPEN || id == OBJ_ID.TREASURE_DASH_CRYSTAL
				|| id == OBJ_ID.POTION || id == OBJ_ID.ENERGY || id == OBJ_ID.TREASURE_STAFF) return true;
		return false;
	}

	/**
	 * LOCKED_DOOR is here only so that addObject builds it as a Block; collisionChecker handles it
	 * on its own.
	 */
	public boolean isObstacle(OBJ_ID id)
	{
		if (id == OBJ_ID.WALL || id == OBJ_ID.LOCKED_DOOR || id == OBJ_ID.PUZZLE_DOOR) return true;
		return false;
	}

	/**
	 * MY_BULLET is not in this list; addObject and collisionChecker test for it separately.
	 */
	public boolean isBullet(OBJ_ID id)
	{
		if (id == OBJ_ID.BULLET_BASIC || id == OBJ_ID.BULLET_BEAM_HOR || id == OBJ_ID.BULLET_BEAM_VER || id == OBJ_ID.BULLET_BEAM_SHOOT_VER ||
				id == OBJ_ID.BULLET_BEAM_SHOOT_HOR) return true;
		return false;
	}

	public boolean isMovingEnemy(OBJ_ID id)
	{
		if (id == OBJ_ID.GOBLIN1 || id == OBJ_ID.GOBLIN2 || id == OBJ_ID.RED_GOB || id == OBJ_ID.BAT || id == OBJ_ID.LAVA_BOI || id == OBJ_ID.KNIGHT ||
				id == OBJ_ID.TEMPLE_BOSS) return true;
		return false;
	}

	/**
	 * Switches count as static enemies, so they block the player and moving enemies and can be hit
	 * by the player's bullets (result 6).
	 */
	public boolean isStaticEnemy(OBJ_ID id)
	{
		if (id == OBJ_ID.STATUE_LASER || id == OBJ_ID.SWITCH_NOT_HIT || id == OBJ_ID.SWITCH_HIT) return true;
		return false;
	}

	public GameObject getPlayer()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);

			if (temp.getID() == OBJ_ID.PLAYER) return temp;
		}
		// Returns null when no player is in the list. statueShoot, laserSweep, shootSpread and
		// eCollisionSword read the result without a check.
		return null;
	}

	/**
	 * Health above 1 loses one point, starts the 5-frame hit timer and sets Game.pauseTime to 33.
	 * At 1 the hit takes no point and instead pauses with HUD code 4. Starting from 4, three hits
	 * bring health to 1 and the fourth triggers the pause.
	 */
	public void playerAndEnemy(GameObject player)
	{
		if (player.getState() != OBJ_STATE.HIT)
		{
			player.setSTATE(OBJ_STATE.HIT);
			if (HUD.playerHealth > 1)
			{
				HUD.playerHealth--;
				player.setMisc(2, 5);
				Game.pauseTime = 33;
			}
			else
			{
				Game.state = GAME_STATE.PAUSE;
				hud.pause(100, 4);
			}
		}
	}

	//an enemy is hit by the player's sword or bullet
	public void enemyAndSword(GameObject enemy)
	{
		// misc slot 1 counts hits left: above 1 it drops by one and misc slot 2 is set to 10, and
		// at 1 or below the enemy is removed. An enemy whose slot 1 starts at 3 survives two hits
		// and is removed on the third.
		if (enemy.getState() != OBJ_STATE.HIT)
		{
			enemy.setSTATE(OBJ_STATE.HIT);
			if (enemy.getMisc(1) > 1)
			{
				if (enemy.getID() != OBJ_ID.TEMPLE_BOSS)
				{
					enemy.setMisc(1, enemy.getMisc(1) - 1);
					enemy.setMisc(2, 10);
				}
				if (enemy.getID() == OBJ_ID.TEMPLE_BOSS)
				{
					// For TEMPLE_BOSS, while misc slot 6 is above 0 a hit sets misc slot 2 to 10
					// and misc slot 5 to slot 6 minus 1, and leaves slot 1 alone. When slot 6 is 0
					// the hit lowers slot 1, resets slots 2, 5 and 4, moves the boss and spawns
					// four bats.
					if (enemy.getMisc(6) > 0)
					{
						enemy.setMisc(2, 10);
						enemy.setMisc(5, enemy.getMisc(6) - 1);
						if (enemy.getMisc(6) == 0)
						{
							spawnInaRandomSpot(enemy);
							enemy.setMisc(6, 100);
						}
						return;
					}
					else if (enemy.getMisc(6) == 0)
					{
						enemy.setMisc(1, enemy.getMisc(1) - 1);
						enemy.setMisc(2, 10);
						enemy.setMisc(5, 3);
						enemy.setMisc(4, 30);
						spawnInaRandomSpot(enemy);
						spawnBats(enemy);
						return;
					}
				}
			}
			else
			{
				// The enemy keeps its position after removal, which lootDrop reads to place the
				// drop.
				objectList.remove(enemy);
				lootDrop(enemy);
			}
		}
	}

	/**
	 * Picks x in [0, WIDTH - 40) and y in [0, HEIGHT - 40), and calls itself again while the spot
	 * gives result 1. For a moving enemy that means a wall, puzzle door, static enemy or locked
	 * door. Each retry adds a stack frame. Outside GAME state the checker gives 0, so the first
	 * spot is kept.
	 */
	public void spawnInaRandomSpot(GameObject temp)
	{
		int newX = random.nextInt(Game.WIDTH - 40);
		int newY = random.nextInt(Game.HEIGHT - 40);
		temp.setX(newX);
		temp.setY(newY);
		temp.setXV(0);
		temp.setYV(0);
		// The bounds move with it, so the check below tests the new spot, not the old one.
		temp.getBounds(0).setLocation(newX, newY);
		if (collisionChecker(temp.getID(), temp.getBounds(0)) == 1)
		{
			System.out.println("ahh");
			spawnInaRandomSpot(temp);
		}
	}

	//static bot
	public void statueShoot(GameObject temp)
	{
		GameObject player = getPlayer();
		int timerMax = 40;

		//the player is level with the statue, shoot horizontally
		if (temp.getY() + temp.getH() / 2 > player.getY() && temp.getY() + temp.getW() / 2 < player.getY() + player.getH())
		{
			int bxv = 0;
			int byv = 0;

			if (temp.getX() > player.getX() && temp.getMisc(5) == 1)
			{
				bxv = -5;
				if (temp.getMisc(4) >= timerMax)
				{
					addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bxv, byv, OBJ_ID.BULLET_BASIC);
					temp.setMisc(4, 0);
				}

			}
			if (temp.getX() < player.getX() && temp.getMisc(5) == 2)
			{
				bxv = 5;
				if (temp.getMisc(4) >= timerMax)
				{
					addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bxv, byv, OBJ_ID.BULLET_BASIC);
					temp.setMisc(4, 0);
				}
			}
		}//the player is in line vertically, shoot vertically
		else if ((temp.getX() + temp.getW() / 2 > player.getX() && temp.getX() + temp.getW() / 2 < player.getX() + player.getW()))
		{
			int bxv = 0;
			int byv = 0;
			if (temp.getY() > player.getY() && temp.getMisc(5) == 4)
			{
				byv = -5;
				if (temp.getMisc(4) >= timerMax)
				{
					addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bxv, byv, OBJ_ID.BULLET_BASIC);
					temp.setMisc(4, 0);
				}
			}
			if (temp.getY() < player.getY() && temp.getMisc(5) == 3)
			{
				byv = 5;
				if (temp.getMisc(4) >= timerMax)
				{
					addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bxv, byv, OBJ_ID.BULLET_BASIC);
					temp.setMisc(4, 0);
				}
			}
		}
	}

	//enemy
	public void circleShoot(GameObject temp, int bulletVelocity, int rateOfFire)
	{
		// Fires eight bullets from the centre, one in each compass direction. Diagonals have both
		// components at bulletVelocity, so they move faster overall: at velocity 1 a diagonal
		// covers about 1.41 per frame against 1 for a straight shot.
		if (temp.getMisc(4) >= rateOfFire)
		{
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, -bulletVelocity, 0, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, -bulletVelocity, -bulletVelocity, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, -bulletVelocity, bulletVelocity, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, -bulletVelocity, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, bulletVelocity, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bulletVelocity, 0, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bulletVelocity, -bulletVelocity, OBJ_ID.BULLET_BASIC);
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bulletVelocity, bulletVelocity, OBJ_ID.BULLET_BASIC);
			temp.setMisc(4, 0);
		}
	}

	//enemy
	public void laserSweep(GameObject temp, int whichDir)
	{
		// The beam runs along the axis where the player is farther away. With the player 100 away
		// in x and 20 in y, it spawns a vertical beam at the enemy's centre x, starting at y 0,
		// that drifts 1 per frame toward the player. When the two distances are equal, nothing is
		// fired but the counter in slot 4 is still reset.
		GameObject player = getPlayer();
		//yDis and xDis will determine whether the laser will sweep horizontally or vertically
		int yDis = player.getY() - temp.getY();
		if (yDis < 0) yDis *= -1;
		int xDis = player.getX() - temp.getX();
		if (xDis < 0) xDis *= -1;

		if (temp.getMisc(4) >= 160)
		{
			if (xDis > yDis)
			{
				if (temp.getX() > player.getX()) addObject(temp.getX() + temp.getW() / 2, 0, -1, 0, OBJ_ID.BULLET_BEAM_SHOOT_VER);
				if (temp.getX() < player.getX()) addObject(temp.getX() + temp.getW() / 2, 0, 1, 0, OBJ_ID.BULLET_BEAM_SHOOT_VER);
			}
			if (xDis < yDis)
			{
				if (temp.getY() > player.getY()) addObject(0, temp.getY() + temp.getH() / 2, 0, -1, OBJ_ID.BULLET_BEAM_SHOOT_HOR);
				if (temp.getY() < player.getY()) addObject(0, temp.getY() + temp.getH() / 2, 0, 1, OBJ_ID.BULLET_BEAM_SHOOT_HOR);
			}
			temp.setMisc(4, 0);
		}
	}

	//enemy(boss)
	public void templeBossShoot(GameObject temp)
	{
		int timerMax = 60;

		// The counter must equal 60 exactly, not just reach it, and the boss fires only while misc
		// slot 1 is at least 2 and misc slot 6 is not 0.
		if (temp.getMisc(1) >= 2 && temp.getMisc(6) != 0 && temp.getMisc(4) == timerMax)
		{
			temp.setMisc(4, 0);
			shootSpread(temp);
		}
	}

	/**
	 * Bats appear at the four corners, (0, 0) to (288, 288); the object passed in is not read.
	 */
	public void spawnBats(GameObject temp)
	{
		addObject(0, 0, 0, 0, OBJ_ID.BAT);
		addObject(288, 0, 0, 0, OBJ_ID.BAT);
		addObject(0, 288, 0, 0, OBJ_ID.BAT);
		addObject(288, 288, 0, 0, OBJ_ID.BAT);
	}

	public void shootSpread(GameObject temp)
	{
		// Fans five bullets toward the player's half: bulletConstant is +1 when the boss's centre
		// is above the player's centre. With the boss centre at y 100 and the player's at 200 the
		// velocities are (-2,0), (-1,1), (0,2), (1,1) and (2,0).
		GameObject player = getPlayer();
		int bulletSpeed = 1;
		int bulletConstant = 0;
		if (temp.getY() + temp.getH() / 2 < player.getY() + player.getH() / 2) bulletConstant = 1;
		if (temp.getY() + temp.getH() / 2 >= player.getY() + player.getH() / 2) bulletConstant = -1;

		addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, -2 * bulletSpeed, 0, OBJ_ID.BULLET_BASIC);

		addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, -1 * bulletSpeed, bulletConstant * bulletSpeed, OBJ_ID.BULLET_BASIC);

		addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, bulletConstant * bulletSpeed * 2, OBJ_ID.BULLET_BASIC);

		addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 1 * bulletSpeed, bulletConstant * bulletSpeed, OBJ_ID.BULLET_BASIC);

		addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 2 * bulletSpeed, 0, OBJ_ID.BULLET_BASIC);
	}

	//player records whichDir key pressed, fires basic shot, should only be available on basic staff get
	public void playerShoot(GameObject temp)
	{
		int bulletXV = 0;
		int bulletYV = 0;
		int bulletVel = 5;
		// Fires only on a frame with the V key down, the player's misc slot 4 at 0 and magic left,
		// and each shot costs one magic.
		if (KeyImput.vKeyDown && temp.getMisc(4) == 0 && HUD.playerMagic > 0)
		{
			HUD.playerMagic--;
			temp.setMisc(3, 30);
			if (temp.getMisc(3) == 1) bulletXV = -bulletVel;
			if (temp.getMisc(3) == 2) bulletXV = bulletVel;
			if (temp.getMisc(3) == 3) bulletYV = -bulletVel;
			if (temp.getMisc(3) == 4) bulletYV = bulletVel;
			addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, bulletXV, bulletYV, OBJ_ID.MY_BULLET);
		}
	}

	/**
	 * Runs only while a puzzle door remains, and every permLevUpdate(1) branch for these rooms
	 * removes that door, so each room opens once per load.
	 */
	public void puzzleChecker()
	{
		if (getPuzzleDoor() != null)
		{
			//kill all enemies
			if ((level == 3 || level == 12 || level == 10 || level == 16 || level == 18 || level == 19 || level == 24) && allEnemiesDied())
			{
				permLevUpdate(1);
			}
			//complete switch puzzle
			if ((level == 20 || level == 22) && allSwitchesTrue()) permLevUpdate(1);
		}
	}

	/**
	 * An empty list, or one holding only statues and switches, counts as cleared.
	 */
	public boolean allEnemiesDied()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);

			// Only isMovingEnemy ids count, so statues and switches never hold a puzzle door shut.
			if (isMovingEnemy(temp.getID())) return false;
		}
		return true;
	}

	/**
	 * True also in rooms with no switches at all, so the room list in puzzleChecker is what limits
	 * this puzzle.
	 */
	public boolean allSwitchesTrue()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);

			if (temp.getID() == OBJ_ID.SWITCH_NOT_HIT) return false;
		}
		return true;
	}

	/**
	 * Returns the first match in list order, so permLevUpdate can call it again after a removal to
	 * reach a second puzzle door; returns null when none is left.
	 */
	public GameObject getPuzzleDoor()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);

			if (temp.getID() == OBJ_ID.PUZZLE_DOOR)
			{
				return temp;
			}
		}
		return null;
	}

	/**
	 * First locked door in list order, or null when the room has none.
	 */
	public GameObject getLockedDoor()
	{
		for (int i = 0; i < objectList.size(); i++)
		{
			GameObject temp = objectList.get(i);

			if (temp.getID() == OBJ_ID.LOCKED_DOOR)
			{
				return temp;
			}
		}
		return null;
	}

	/**
	 * nextInt(4) gives 0 to 3: a roll of 2 drops a potion and 3 drops energy, one chance in four
	 * each, while 0 and 1 drop nothing. GOBLIN2 also gets a potion on any roll other than 2, so it
	 * always drops at least a potion: a roll of 3 gives energy plus a potion.
	 */
	public void lootDrop(GameObject temp)
	{
		int isPotion = 2;
		int isEnergy = 3;
		int isItLoot = random.nextInt(4);
		//either player loot
		if (isItLoot == isPotion) addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, 0, OBJ_ID.POTION);
		if (isItLoot == isEnergy) addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, 0, OBJ_ID.ENERGY);
		//special item drop
		if (isItLoot != isPotion && temp.getID() == OBJ_ID.GOBLIN2) addObject(temp.getX() + temp.getW() / 2, temp.getY() + temp.getH() / 2, 0, 0, OBJ_ID.POTION);
	}
}
