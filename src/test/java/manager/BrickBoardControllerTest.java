/*
 * Tests BrickBoardController on loaded levels. The grid has 15 columns and 12 rows of 66-by-30
 * cells starting at 18,120. The hit helper puts an upward ball inside a cell and calls
 * ballCollision, which returns the bricks it destroyed and may turn the ball. Board state carries
 * over between hits within a test, so a repeated hit sees earlier damage. Some tests also paint a
 * MainScreen through ScreenImage, or use PlayerProperties for score and lives.
 */
package manager;

import static manager.ScreenImage.brickAt;
import static manager.ScreenImage.is;
import static manager.ScreenImage.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import display.MainScreen;

import model.BallProperties;
import model.BallProperties.Trajectory;
import model.BrickCategory;
import model.BrickProperties;
import model.PlayerProperties;

import org.junit.Test;

import tools.Palette;

public class BrickBoardControllerTest {

    private final BrickBoardController bricks = new BrickBoardController();
    private final BallProperties ball = new BallProperties();
    private final PlayerProperties player = new PlayerProperties();

    /** The ball, going up, has just moved into the cell. */
    private BrickProperties[] hit(int column, int row) {
        // The trajectory is reset on every call, so a trajectory read afterwards reflects only
        // this hit. For column 5, row 7 the ball lands at x 18 + 330 + 27 = 375 and y 120 + 210 +
        // 9 = 339.
        ball.setTrajectory(Trajectory.LEFT6_UP10);
        ball.setX(18 + column * 66 + 27);
        ball.setY(120 + row * 30 + 9);
        return bricks.ballCollision(ball);
    }

    @Test
    public void hitBrickLeavesTheBoardAndTheScreenAndScores() {
        MainScreen screen = new MainScreen();
        bricks.load(1);
        // Copies level 1 onto the screen so the painted bricks can be checked.
        bricks.fillGraphicalPanel(screen, 1);
        assertTrue(brickAt(paint(screen), 5, 7, Palette.GREEN, Palette.BRIGHT_GREEN));

        BrickProperties[] impacts = hit(5, 7);
        assertEquals(1, impacts.length);
        assertEquals(BrickCategory.GREEN, impacts[0].getCategory());
        assertEquals(Trajectory.LEFT6_DOWN10, ball.getTrajectory());
        // The cell is now empty. Nothing is returned, and the ball keeps the upward trajectory
        // that hit set.
        assertEquals(0, hit(5, 7).length);
        assertEquals(Trajectory.LEFT6_UP10, ball.getTrajectory());

        // The screen keeps its own copy of the bricks and must be told about a removal separately.
        // Only that one cell disappears.
        screen.destroyBrick(5, 7);
        assertFalse(brickAt(paint(screen), 5, 7, Palette.GREEN, Palette.BRIGHT_GREEN));
        assertTrue(brickAt(paint(screen), 6, 7, Palette.GREEN, Palette.BRIGHT_GREEN));

        // A plain green brick scores 25. A bonus category adds 75, for a total of 100.
        player.incrementScore(BrickCategory.isSpecialBrick(impacts[0].getCategory()));
        assertEquals(25, player.getScore());
        player.incrementScore(BrickCategory.isSpecialBrick(BrickCategory.BONUS_FIRE));
        assertEquals(100, player.getScore());
    }

    @Test
    public void greyBrickTakesTwoHitsAndUnbreakableNeverBreaks() {
        bricks.load(1);
        // The grey brick at 5,2 first bounces the ball without breaking. The second hit returns it
        // as GREY_WEAK, and a third finds the cell empty.
        assertEquals(0, hit(5, 2).length);
        assertEquals(Trajectory.LEFT6_DOWN10, ball.getTrajectory());
        assertEquals(BrickCategory.GREY_WEAK, hit(5, 2)[0].getCategory());
        assertEquals(0, hit(5, 2).length);

        bricks.load(2);
        // Three hits on the brick at 13,10 in level 2: each one bounces the ball and none destroys
        // the brick.
        for (int i = 0; i < 3; i++) {
            assertEquals(0, hit(13, 10).length);
            assertEquals(Trajectory.LEFT6_DOWN10, ball.getTrajectory());
            hit(7, 0); // an empty cell between the hits, as when the ball flies off
        }
    }

    @Test
    public void fireBallPassesThroughTwelveBricksBurningThemAndBouncesOffUnbreakable() {
        MainScreen screen = new MainScreen();
        bricks.load(2);
        bricks.fillGraphicalPanel(screen, 2);
        ball.powerUp(); // what GameController does for a fire brick
        // brick % 3 and brick / 3 walk columns 12 to 14 down from row 3; for example, brick 12 is
        // at column 12, row 7. With power consumed after each hit, the first twelve bricks are
        // destroyed without turning the ball, and the thirteenth bounces it down.
        for (int brick = 0; brick < 13; brick++) {
            assertEquals(1, hit(12 + brick % 3, 3 + brick / 3).length);
            assertEquals("brick " + brick, brick < 12 ? Trajectory.LEFT6_UP10 : Trajectory.LEFT6_DOWN10, ball.getTrajectory());
            ball.consumePower();
        }

        // Even with fresh power, the unbreakable brick turns the ball and is not destroyed.
        ball.powerUp();
        assertEquals(0, hit(13, 10).length);
        assertEquals(Trajectory.LEFT6_DOWN10, ball.getTrajectory());

        // In fire mode a destroyed brick stays painted in yellow and white for eleven paints and
        // is gone on the twelfth.
        screen.setFireMode(ball.hasPower());
        screen.setBallPosition(300, 500);
        screen.destroyBrick(12, 3);
        for (int paint = 1; paint <= 12; paint++) {
            assertEquals("paint " + paint, paint < 12, brickAt(paint(screen), 12, 3, Palette.YELLOW, Palette.WHITE));
        }
        // In fire mode the ball is painted red; the check is 6 pixels to the right of its x.
        assertTrue(is(paint(screen), 306, 500, Palette.RED));
    }

    @Test
    public void bonusBricksAreFoundOnTheBoard() {
        bricks.load(2);
        // The fire bonus lies in one of two cells, chosen at random. The larger category of the
        // two is taken, which expects BONUS_FIRE to be the greater value.
        short fire = (short) Math.max(hit(12, 2)[0].getCategory(), hit(13, 8)[0].getCategory()); // drawn at random
        assertEquals(BrickCategory.BONUS_FIRE, fire);
        assertEquals(BrickCategory.BONUS_EXTRALIFE, hit(13, 1)[0].getCategory());
        player.incrementNbLives();
        // One extra life takes a new player from 3 lives to 4.
        assertEquals(4, player.getNbLives());
        assertEquals(BrickCategory.BONUS_SLOW, hit(0, 9)[0].getCategory());
    }

    @Test
    public void extraLifeStopsAtFourLives() {
        player.incrementNbLives();
        assertEquals(PlayerProperties.MAX_NB_LIVES, player.getNbLives());
        // A second extra life at the maximum leaves the count at 4.
        player.incrementNbLives();
        assertEquals(4, player.getNbLives());
    }

    @Test
    public void clearingTheLastBreakableBrickEmptiesTheBoard() {
        bricks.load(11);
        // Two sweeps over all 180 cells. After the first sweep the board is not empty yet. After
        // the second, isEmpty is true, and loading level 12 fills the board again.
        for (int pass = 0; pass < 2; pass++) {
            assertFalse(bricks.isEmpty());
            for (int row = 0; row < 12; row++) {
                for (int column = 0; column < 15; column++) {
                    hit(column, row);
                }
            }
        }
        assertTrue(bricks.isEmpty());
        bricks.load(12);
        assertFalse(bricks.isEmpty());
    }
}
