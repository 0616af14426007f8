/*
 * Tests BoardBoundaryController with the limits the class comment gives. Each check places the
 * shared ball, may move it one step at speed 8, and passes it to ballCollision with the racket at
 * x 200 and 104 wide. It then reads the trajectory and position that the controller left in the
 * ball. JUnit builds new fields for each test, and setLimitsAsTheGame runs before each one.
 */
package manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import model.BallProperties;
import model.BallProperties.Trajectory;

import org.junit.Before;
import org.junit.Test;

/** The boundaries as GameController sets them: the board from 18 to 1007 under 119, the racket from 554 to 570. */
public class BoardBoundaryControllerTest {

    private final BoardBoundaryController boundaries = new BoardBoundaryController();
    private final BallProperties ball = new BallProperties();

    @Before
    public void setLimitsAsTheGame() {
        boundaries.setLimits(18, 1007, 119);
        boundaries.setRacketRange(554, 570);
        ball.setSpeed(8);
    }

    /**
     * Returns what ballCollision reports. In these tests that is true while the ball is still in
     * play, even without a bounce, and false once it has fallen past the racket.
     */
    private boolean collide(int x, int y, Trajectory trajectory, boolean move) {
        ball.setX(x);
        ball.setY(y);
        ball.setTrajectory(trajectory);
        if (move) {
            ball.move();
        }
        return boundaries.ballCollision(ball, 200, 104);
    }

    private Trajectory flyFrom(int x, int y, Trajectory trajectory) {
        assertTrue(collide(x, y, trajectory, true));
        return ball.getTrajectory();
    }

    /**
     * Places the ball at y 550, just above the racket band that starts at 554, and does not move
     * it, so only the racket rule acts.
     */
    private Trajectory bounce(int x, Trajectory trajectory) {
        assertTrue(collide(x, 550, trajectory, false));
        return ball.getTrajectory();
    }

    @Test
    public void sideWallsAndCeilingBounceTheBall() {
        // The step carries the ball across the left limit. The controller mirrors it to the right
        // and sets x back to exactly 18.
        assertEquals(Trajectory.RIGHT10_UP6, flyFrom(19, 300, Trajectory.LEFT10_UP6));
        assertEquals(18, ball.getX());
        assertEquals(Trajectory.LEFT8_DOWN8, flyFrom(994, 300, Trajectory.RIGHT8_DOWN8));
        // At the right wall the ball is placed so that its 12-pixel width ends on the limit: 1007
        // - 12 = 995.
        assertEquals(1007 - 12, ball.getX());
        assertEquals(Trajectory.LEFT3_DOWN11, flyFrom(500, 120, Trajectory.LEFT3_UP11));
        assertEquals(119, ball.getY());
        // Nothing is reached, yet the call still returns true and the trajectory is unchanged.
        assertEquals(Trajectory.RIGHT6_UP10, flyFrom(500, 300, Trajectory.RIGHT6_UP10));
    }

    @Test
    public void racketSendsTheBallUpAtEightAnglesAndMissesTheRest() {
        Trajectory[] angles = { Trajectory.LEFT10_UP6, Trajectory.LEFT8_UP8, Trajectory.LEFT6_UP10, Trajectory.LEFT3_UP11,
                Trajectory.RIGHT3_UP11, Trajectory.RIGHT6_UP10, Trajectory.RIGHT8_UP8, Trajectory.RIGHT10_UP6 };
        // Offsets of the ball's centre from the racket's left edge, from far left to far right.
        // Subtracting 6, half the ball's width, gives the ball's x.
        int[] ballCenterOnRacket = { 10, 20, 35, 50, 55, 65, 80, 95 };
        for (int i = 0; i < angles.length; i++) {
            // The incoming trajectories are taken from the enum by position, starting at index 9,
            // so reordering Trajectory changes what this sends.
            assertEquals(angles[i], bounce(200 + ballCenterOnRacket[i] - 6, Trajectory.values()[9 + i]));
        }
        // A ball heading right that lands at the racket's left edge still leaves at the far-left
        // angle. The new angle depends only on where the ball lands.
        assertEquals(Trajectory.LEFT10_UP6, bounce(200 - 6, Trajectory.RIGHT3_DOWN11));
        // x 320 is past the racket's right end at 304, so no bounce happens.
        assertEquals(Trajectory.LEFT3_DOWN11, bounce(320, Trajectory.LEFT3_DOWN11));
        assertEquals(Trajectory.LEFT3_UP11, bounce(250, Trajectory.LEFT3_UP11));
        // One step down from 568 takes the ball past the band's end at 570. The ball is lost, so
        // the call returns false.
        assertFalse(collide(250, 568, Trajectory.LEFT3_DOWN11, true));
    }

    @Test
    public void pointerMapsIntoTheBoardAndTheRacketStaysInside() {
        // Integer scaling: 500 * 1007 / 1163 = 432, plus 18 gives 450.
        assertEquals(18 + 500 * 1007 / 1163, boundaries.getFromMousePosition(104, 500));
        assertEquals(18, boundaries.getFromMousePosition(104, -300));
        // A pointer beyond the board clamps to 1007 - 104 = 903, which keeps the whole racket
        // inside.
        assertEquals(1007 - 104, boundaries.getFromMousePosition(104, 1500));
    }
}
