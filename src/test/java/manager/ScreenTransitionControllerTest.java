/*
 * Checks the end of a game. Three balls fall past a racket at x 600, each costing a life, until
 * none are left. A ScreenTransitionController with the MainScreen as listener is then stepped with
 * next until it stops, and after each event is fired the screen is painted to check the curtain
 * rows.
 */
package manager;

import static manager.ScreenImage.brickAt;
import static manager.ScreenImage.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import display.MainScreen;

import java.awt.image.BufferedImage;

import model.BallProperties;
import model.BallProperties.Trajectory;
import model.PlayerProperties;

import org.junit.Test;

import tools.Palette;

public class ScreenTransitionControllerTest {

    @Test
    public void lastLostBallRunsTheCurtainRowsUpThenDownThenEnds() {
        BoardBoundaryController boundaries = new BoardBoundaryController();
        boundaries.setLimits(18, 1007, 119);
        boundaries.setRacketRange(554, 570);
        BallProperties ball = new BallProperties();
        PlayerProperties player = new PlayerProperties();
        for (int life = 0; life < 3; life++) {
            // The ball at x 300 is left of the racket's 600 to 704 span. One step down from 568
            // passes the band end at 570, so the ball is lost.
            ball.setX(300);
            ball.setY(568);
            ball.setSpeed(8);
            ball.setTrajectory(Trajectory.LEFT3_DOWN11);
            ball.move();
            assertFalse(boundaries.ballCollision(ball, 600, 104));
            player.decrementNbLives();
        }
        assertEquals(0, player.getNbLives());

        MainScreen screen = new MainScreen();
        ScreenTransitionController transition = new ScreenTransitionController();
        transition.setListener(screen);
        transition.start();
        int events = 0;
        while (transition.isRunning()) {
            transition.next();
            if (transition.containsEvent()) {
                transition.fireTransitionEvent();
                events++;
                // Events 1 to 12 add rows from the top. Events 13 to 24 keep only the bottom rows:
                // at event 15, rows = 9, and rows 3 to 11 are shown.
                int rows = events <= 12 ? events : 24 - events;
                BufferedImage image = paint(screen);
                for (int row = 0; row < 12; row++) {
                    boolean shown = events <= 12 ? row < rows : row >= 12 - rows;
                    // The curtain shows in column 0 as blue bricks ringed in bright blue.
                    assertEquals("event " + events + " row " + row, shown, brickAt(image, 0, row, Palette.BLUE, Palette.BRIGHT_BLUE));
                }
            }
        }
        // The transition stops after exactly 24 events: 12 going up and 12 coming down.
        assertEquals(24, events);
    }
}
