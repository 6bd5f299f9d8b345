/*
 * Checks how Bullet moves at the room's edges, both by calling update directly and through the
 * loop's removal of shooting beams.
 */
package obj;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import stt.OBJ_ID;

/**
 * Beams that bounce at the room's edges, and shooting beams that leave it.
 */
public class BulletTest extends Play {

	@Test
	public void beamsBounceAtTheEdges() {
		Bullet hor = new Bullet(0, -3, 0, -4, OBJ_ID.BULLET_BEAM_HOR);
		hor.update();
		assertEquals(4, hor.getYV());
		// From y -3 with yv -4, the beam reverses to yv 4 and ends at y 1.
		assertEquals(1, hor.getY());
		Bullet ver = new Bullet(321, 0, 2, 0, OBJ_ID.BULLET_BEAM_VER);
		ver.update();
		assertEquals(319, ver.getX());
		Bullet shooting = new Bullet(0, -3, 0, -1, OBJ_ID.BULLET_BEAM_SHOOT_HOR);
		shooting.update();
		// The shooting kind does not bounce: -3 plus -1 gives -4.
		assertEquals(-4, shooting.getY());
	}

	@Test
	public void shootingBeamsAreRemovedPastTheRoom() {
		start();
		cycler.addObject(318, 0, 1, 0, OBJ_ID.BULLET_BEAM_SHOOT_VER);
		cycler.addObject(0, 2, 0, -1, OBJ_ID.BULLET_BEAM_SHOOT_HOR);
		rig.step(2);
		assertEquals(2, count(OBJ_ID.BULLET_BEAM_SHOOT_VER) + count(OBJ_ID.BULLET_BEAM_SHOOT_HOR));
		rig.step(2);
		// Beams starting near the edge survive two passes but are gone after four.
		assertEquals(0, count(OBJ_ID.BULLET_BEAM_SHOOT_VER) + count(OBJ_ID.BULLET_BEAM_SHOOT_HOR));
	}
}
