/*
 * Drives the whole game in a real window. startGame runs the controller as a Runnable on the Swing
 * thread, finds the frame by its title, and uses Robot to move the real pointer so the racket
 * starts at a known place. Each test then calls actionPerformed, keyPressed, mouseClicked or
 * windowLostFocus directly inside one invokeAndWait block. It checks either an image painted from
 * the screen or the screenshot.bmp that F12 writes. A display and permission for Robot to move the
 * mouse are required; after each test the frame is disposed and the file deleted.
 */
package manager;

import static manager.ScreenImage.brickAt;
import static manager.ScreenImage.is;
import static manager.ScreenImage.paint;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import display.MainScreen;

import java.awt.Cursor;
import java.awt.Frame;
import java.awt.Robot;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;

import javax.imageio.ImageIO;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import tools.Palette;

/**
 * The jobs that run through the window: the game is started as FirebApplication starts it,
 * then driven through the controller's own listener methods.
 */
public class GameControllerTest {

    private final GameController controller = new GameController();
    /**
     * F12 writes to this name in the working directory, and disposeGame deletes it.
     */
    private final File screenshotFile = new File("screenshot.bmp");
    private JFrame frame;
    private MainScreen screen;

    @Before
    public void startGame() throws Exception {
        SwingUtilities.invokeAndWait(controller);
        // Frames from earlier tests are disposed and no longer displayable, so only this test's
        // window matches.
        for (Frame candidate : Frame.getFrames()) {
            if ("FireB1024 v1.3".equals(candidate.getTitle()) && candidate.isDisplayable()) {
                frame = (JFrame) candidate;
            }
        }
        // Expects the MainScreen to be the content pane's first component.
        screen = (MainScreen) frame.getContentPane().getComponent(0);
        Robot robot = new Robot();
        // The pointer x of 500 maps to 18 + 500 * 1007 / 1163 = 450. The delay gives the move
        // event time to arrive.
        robot.mouseMove(frame.getX() + 500, frame.getY() + 300); // the racket goes to 450, the glued ball to 501
        robot.delay(100);
    }

    @After
    public void disposeGame() throws Exception {
        SwingUtilities.invokeAndWait(() -> frame.dispose());
        screenshotFile.delete();
    }

    /** Runs the steps on the Swing thread in one go, so that no timer tick comes between them. */
    private void onSwingThread(Runnable steps) throws Exception {
        SwingUtilities.invokeAndWait(steps);
    }

    private void ticks(int count) {
        for (int i = 0; i < count; i++) {
            // Each call stands in for one timer tick and runs synchronously, so a number of ticks
            // is an exact number of game steps.
            controller.actionPerformed(new ActionEvent(frame, ActionEvent.ACTION_PERFORMED, null));
        }
    }

    private void press(int keyCode) {
        controller.keyPressed(new KeyEvent(screen, KeyEvent.KEY_PRESSED, 0, 0, keyCode, KeyEvent.CHAR_UNDEFINED));
    }

    private void click() {
        controller.mouseClicked(new MouseEvent(screen, MouseEvent.MOUSE_CLICKED, 0, 0, 500, 300, 1, false));
    }

    private BufferedImage screenshot() throws Exception {
        return ImageIO.read(screenshotFile);
    }

    private static boolean ballAt(BufferedImage image, int x, int y) {
        // The ball is recognised by three pixels near its top-left: grey and blue on the top row,
        // and silver one row below.
        return is(image, x + 4, y, Palette.GREY) && is(image, x + 6, y, Palette.BLUE) && is(image, x + 4, y + 1, Palette.SILVER);
    }

    private static boolean playIconShown(BufferedImage image) {
        int color = image.getRGB(486, 470);
        // The play icon is taken to be shown when four corners of a square at 486 to 537 by 470 to
        // 521 share one colour that is not black.
        return (color & 0xFFFFFF) != 0 && color == image.getRGB(537, 470)
                && color == image.getRGB(486, 521) && color == image.getRGB(537, 521);
    }

    private boolean cursorHidden() {
        // A hidden cursor is any cursor other than the default.
        return frame.getCursor() != Cursor.getDefaultCursor();
    }

    @Test
    public void startShowsLevelOneWithThreeLivesAndTheGluedBall() throws Exception {
        BufferedImage[] image = new BufferedImage[1];
        onSwingThread(() -> {
            ticks(1);
            screen.componentResized(null); // as when the window is shown: the whole screen is painted
            image[0] = paint(screen);
        });

        assertEquals("FireB1024 v1.3", frame.getTitle());
        assertEquals(1024, screen.getWidth());
        assertEquals(576, screen.getHeight());
        assertEquals(16, frame.getIconImages().get(0).getWidth(null));
        int hiScorePixels = 0;
        // Counts bright-cyan pixels in the box where the hi-score is drawn; one pixel is enough.
        for (int x = 724; x < 830; x++) {
            for (int y = 16; y < 40; y++) {
                hiScorePixels += is(image[0], x, y, Palette.BRIGHT_CYAN) ? 1 : 0;
            }
        }
        assertTrue(hiScorePixels > 0);
        Palette[] rowColors = { Palette.GREY, Palette.SILVER, Palette.RED, Palette.BRIGHT_RED, Palette.BROWN, Palette.YELLOW,
                Palette.BLUE, Palette.BRIGHT_BLUE, Palette.MAGENTA, Palette.BRIGHT_MAGENTA, Palette.GREEN, Palette.BRIGHT_GREEN };
        for (int row = 2; row < 8; row++) {
            // Each row uses the colour pair at index 2*row - 4: row 2 is grey and silver, row 7 is
            // green and bright green.
            assertTrue("row " + row, brickAt(image[0], 0, row, rowColors[2 * row - 4], rowColors[2 * row - 3]));
        }
        for (int life = 0; life < 4; life++) {
            // Life icons sit at x 27, 55 and 83 on y 572. With three lives the fourth place, at
            // 111, is empty.
            assertEquals("life " + life, life < 3, is(image[0], 28 * life + 27, 572, Palette.WHITE));
        }
        // The racket at 450 shows white at its middle, 50 pixels in.
        assertTrue(is(image[0], 450 + 50, 561, Palette.WHITE));
        assertTrue(ballAt(image[0], 501, 543));
        assertTrue(playIconShown(image[0]));
    }

    @Test
    public void launchSendsTheBallOffHidesCursorAndPlayIcon() throws Exception {
        BufferedImage[] image = new BufferedImage[1];
        onSwingThread(() -> {
            ticks(1);
            click();
            ticks(12);
            image[0] = paint(screen);
            // The image is painted before F12, so it and the screenshot show the same moment.
            press(KeyEvent.VK_F12);
        });

        assertTrue(cursorHidden());
        assertFalse(playIconShown(image[0]));
        // From 501,543 the ball moves 24 left and 40 up in 12 ticks.
        assertTrue(ballAt(screenshot(), 477, 503)); // LEFT6_UP10 at speed 8 for 12 ticks
    }

    @Test
    public void spaceAndFocusLossPauseAndResumeOnTheSameTrajectory() throws Exception {
        BufferedImage[] image = new BufferedImage[1];
        onSwingThread(() -> {
            ticks(1);
            // The first space launches the ball. The second pauses it, so the next 12 ticks leave
            // it at the same spot.
            press(KeyEvent.VK_SPACE);
            ticks(12);
            press(KeyEvent.VK_SPACE);
            ticks(12);
            image[0] = paint(screen);
            press(KeyEvent.VK_F12);
        });
        assertFalse(cursorHidden());
        assertTrue(playIconShown(image[0]));
        assertTrue(ballAt(screenshot(), 477, 503));

        onSwingThread(() -> {
            // The click resumes play and moves the ball one more step of 24 and 40. The focus loss
            // then pauses it, so the following ticks leave it at 453,463.
            click();
            ticks(12);
            controller.windowLostFocus(null);
            ticks(12);
            image[0] = paint(screen);
            press(KeyEvent.VK_F12);
        });
        assertFalse(cursorHidden());
        assertTrue(playIconShown(image[0]));
        assertTrue(ballAt(screenshot(), 453, 463));

        onSwingThread(() -> {
            // Space resumes on the same trajectory; the ball keeps the same 24-left, 40-up step to
            // 429,423.
            press(KeyEvent.VK_SPACE);
            ticks(12);
            press(KeyEvent.VK_F12);
        });
        assertTrue(cursorHidden());
        assertTrue(ballAt(screenshot(), 429, 423));
    }

    @Test
    public void racketFollowsThePointerWithTheGluedBall() throws Exception {
        // Replaces the pointer position set up before the test. The old racket spot at 450 must
        // then be empty.
        new Robot().mouseMove(frame.getX() + 200, frame.getY() + 300);
        onSwingThread(() -> {
            ticks(1);
            press(KeyEvent.VK_F12);
        });

        BufferedImage image = screenshot();
        assertTrue(is(image, 191 + 50, 561, Palette.WHITE)); // 18 + 200 * 1007 / 1163
        assertFalse(is(image, 450 + 50, 561, Palette.WHITE));
        assertTrue(ballAt(image, 191 + 51, 543));
    }

    @Test
    public void f12WritesTheScreenAsBmpInTheWorkingDirectory() throws Exception {
        onSwingThread(() -> press(KeyEvent.VK_F12));

        BufferedImage image = screenshot();

        // A BMP file starts with the two ASCII bytes BM.
        assertEquals("BM", new String(Files.readAllBytes(screenshotFile.toPath()), 0, 2, "US-ASCII"));
        assertEquals(1024, image.getWidth());
        assertEquals(576, image.getHeight());
        // With no ticks at all, the file still holds the level's bricks.
        assertTrue(brickAt(image, 0, 7, Palette.GREEN, Palette.BRIGHT_GREEN));
    }
}
