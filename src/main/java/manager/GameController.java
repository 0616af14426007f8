/*
 * Runs the game loop. A Swing timer calls actionPerformed on every tick, which either advances a
 * screen transition or runs one game step. A game step moves the racket to the mouse, speeds up
 * and moves the ball, resolves wall, racket and brick collisions, applies bonuses and score, and
 * repaints. A click or the space key launches a frozen ball or resumes a pause. Space on a moving
 * ball, or the window losing focus, pauses the game by freezing the ball and saving its
 * trajectory. Losing the last life or clearing the board starts a transition; when it ends, the
 * game either restarts or moves to the next level.
 */
package manager;

import display.MainScreen;

import java.awt.MouseInfo;
import java.awt.PointerInfo;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowFocusListener;

import javax.swing.Timer;

import model.BallProperties;
import model.BallProperties.Trajectory;
import model.BrickCategory;
import model.BrickProperties;
import model.PlayerProperties;

public class GameController implements Runnable, WindowFocusListener, MouseListener, KeyListener, ActionListener {

	/**
	 * This is the timer delay between ticks, in milliseconds.
	 */
	private static final int DISPLAY_DURATION = 10;
	private static final int INITIAL_SPEED = 8;
	private static final String SCREENSHOT_FILENAME = "screenshot";

	private final MainScreen mainScreen;
	private final BoardBoundaryController boardBoundaryController;
	private final BrickBoardController brickBoardController;
	private final Timer periodicRefresh;

	private final PlayerProperties player;
	private final BallProperties ball;
	private final ScreenTransitionController transition;
	
	private Trajectory initialBallMotion;
	private boolean gameIsPaused;
	private int speedIncrementer;
	private int level;
	private int hiScore;

	public GameController() {
		mainScreen = new MainScreen();
		boardBoundaryController = new BoardBoundaryController();
		brickBoardController = new BrickBoardController();
		// The walls are at x 18 and 1007 and the ceiling at y 119. The racket band runs from y 554
		// to 570, and a ball that reaches 570 is lost.
		boardBoundaryController.setLimits(18, 1007, 119);
		boardBoundaryController.setRacketRange(554, 570);
		periodicRefresh = new Timer(DISPLAY_DURATION, this);

		player = new PlayerProperties();
		ball = new BallProperties();
		transition = new ScreenTransitionController();

		// The ball gets this trajectory when it is launched or unpaused; pausing saves the current
		// trajectory here.
		initialBallMotion = Trajectory.LEFT6_UP10;
		gameIsPaused = false;
		speedIncrementer = 0;
		level = 1;
		hiScore = 10000;
	}

	public void run() {
		mainScreen.init();
		initialize();

		transition.setListener(mainScreen);
		mainScreen.addMouseListener(this);
		mainScreen.addKeyListener(this);
		mainScreen.addWindowFocusListener(this);
		mainScreen.setFocusable(true);

		periodicRefresh.start();
	}

	/**
	 * Freezes a new ball on the racket at its initial speed and without power. Its x is left to
	 * updatePosition, which keeps a frozen ball 51 pixels right of the racket's left edge.
	 */
	private void initializeBallProperties() {
		initialBallMotion = Trajectory.LEFT6_UP10;

		ball.releasePower();
		ball.setTrajectory(Trajectory.FROZEN);
		ball.setY(543);
		ball.setSpeed(INITIAL_SPEED);
	}

	private void initializeBrickBoard() {
		brickBoardController.load(level);
		brickBoardController.fillGraphicalPanel(mainScreen, level);
	}

	private void initializeGraphicalComponents() {
		mainScreen.setHiScore(hiScore);
		mainScreen.setPlayerLives(player.getNbLives());
		mainScreen.setPlayerScore(player.getScore());

		mainScreen.setRacketPosition(player.getPosition());
		mainScreen.setRacketSize(player.getRacketSize());

		mainScreen.setBallPosition(ball.getX(), ball.getY());
	}

	private void initialize() {
		level = 1;

		initializeBallProperties();
		initializeBrickBoard();

		player.setPosition(200);
		player.resetNbLives();
		player.setRacketSize(104);
		player.resetScore();

		// This matches the glued offset: a racket at 200 plus 51.
		ball.setX(251);
		initializeGraphicalComponents();
		mainScreen.repaint(true, true, true, true);
	}

	private void updatePosition(int position) {
		int racketPosition = boardBoundaryController.getFromMousePosition(player.getRacketSize(), position);

		player.setPosition(racketPosition);
		if (ball.getTrajectory() == Trajectory.FROZEN) {
			ball.setX(player.getPosition() + 51);
		}

		mainScreen.setRacketPosition(racketPosition);
	}

	private void setGameToPause() {
		gameIsPaused = true;
		mainScreen.showCursor();

		initialBallMotion = ball.getTrajectory();
		ball.setTrajectory(Trajectory.FROZEN);
	}

	/**
	 * A click resumes a paused game or launches a waiting ball; it never pauses the game.
	 */
	public void mouseClicked(MouseEvent event) {
		if (gameIsPaused) {
			mainScreen.hideCursor();
			gameIsPaused = false;
			ball.setTrajectory(initialBallMotion);
		} else {
			if (ball.getTrajectory() == Trajectory.FROZEN) {
				mainScreen.hideCursor();
				ball.setTrajectory(initialBallMotion);
			}
		}
	}

	public void mousePressed(MouseEvent event) {}

	public void mouseReleased(MouseEvent event) {}

	public void mouseEntered(MouseEvent event) {
		mainScreen.frameToFront();
	}

	public void mouseExited(MouseEvent event) {}

	public void windowGainedFocus(WindowEvent event) {}

	/**
	 * Only a moving ball is paused, since a frozen ball is already waiting for a launch.
	 */
	public void windowLostFocus(WindowEvent event) {
		if (ball.getTrajectory() != Trajectory.FROZEN) {
			setGameToPause();
		}
	}

	public void actionPerformed(ActionEvent event) {
		// No game step runs during a transition. When it ends, an empty board advances the level
		// and keeps lives and score; otherwise, zero lives restarts the game from level 1.
		if (transition.isRunning()) {
			transition.next();

			if (transition.containsEvent()) {
				transition.fireTransitionEvent();
			} else if (!transition.isRunning()) {
				mainScreen.clear();
				if (brickBoardController.isEmpty()) {
					level++;
					initializeBallProperties();
					initializeBrickBoard();
					initializeGraphicalComponents();
					mainScreen.repaint(true, true, true, true);
				} else if (player.getNbLives() == 0) {
					initialize();
				}
			}
		} else {
			int baseScore;

			if (!gameIsPaused) {
				PointerInfo pointerInfo = MouseInfo.getPointerInfo();
				if (pointerInfo != null){
					updatePosition(pointerInfo.getLocation().x - mainScreen.getLeftBorder());
				}
			}

			baseScore = player.getScore();
			int speed = ball.getSpeed();

			// The speed rises by one every 512 ticks while the ball moves, until it reaches 30.
			// Going from 8 to 30 takes 22 steps, which is 11264 ticks, or about 113 seconds at the
			// nominal period.
			if ((ball.getTrajectory() != Trajectory.FROZEN) && (speed < 30)) {
				speedIncrementer++;
				if (speedIncrementer == 512) {
					ball.setSpeed(++speed);
					speedIncrementer = 0;
				}
			}

			ball.move();
			// Walls and racket are resolved before bricks, so the brick test sees the corrected
			// position.
			boolean ballIsAlive =
					boardBoundaryController.ballCollision(ball, player.getPosition(), player.getRacketSize());

			if (ballIsAlive) {
				mainScreen.setFireMode(ball.hasPower());
				mainScreen.setBallPosition(ball.getX(), ball.getY());
			} else {
				// On the last life the hi score is updated and the tick ends before bricks are
				// checked.
				initializeBallProperties();
				mainScreen.showCursor();
				player.decrementNbLives();
				mainScreen.setPlayerLives(player.getNbLives());
				if (player.getNbLives() == 0) {
					if (player.getScore() > hiScore) {
						hiScore = player.getScore();
					}

					transition.start();
					return;
				}
			}

			BrickProperties[] impacts = brickBoardController.ballCollision(ball);
			if (impacts.length > 0) {
				// A fire bonus powers up the ball. Every other brick, including the extra-life and
				// slow bonuses, calls consumePower.
				for (BrickProperties brickProperties : impacts) {
					if (brickProperties.getCategory() == BrickCategory.BONUS_FIRE) {
						ball.powerUp();
					} else {
						if (brickProperties.getCategory() == BrickCategory.BONUS_EXTRALIFE) {
							player.incrementNbLives();
							mainScreen.setPlayerLives(player.getNbLives());
						} else if (brickProperties.getCategory() == BrickCategory.BONUS_SLOW) {
							ball.setSpeed(INITIAL_SPEED);
						}

						ball.consumePower();
					}

					mainScreen.destroyBrick(brickProperties.getColumnIndex(), brickProperties.getRowIndex());
					player.incrementScore(BrickCategory.isSpecialBrick(brickProperties.getCategory()));
				}

				if (brickBoardController.isEmpty()) {
					transition.start();
				}
			}

			boolean racketGlued = (ball.getTrajectory() == Trajectory.FROZEN);
			// The score display is updated, and the last repaint flag set, only when this tick
			// changed the score.
			if (player.getScore() == baseScore) {
				mainScreen.repaint(false, racketGlued, ballIsAlive, false);
			} else {
				mainScreen.setPlayerScore(player.getScore());
				mainScreen.repaint(false, racketGlued, ballIsAlive, true);
			}
		}
	}

	public void keyTyped(KeyEvent event) {}

	public void keyPressed(KeyEvent event) {
		if (event.getKeyCode() == KeyEvent.VK_SPACE) {
			if (gameIsPaused) {
				mainScreen.hideCursor();
				gameIsPaused = false;
				ball.setTrajectory(initialBallMotion);
			}
			else {
				if (ball.getTrajectory() == Trajectory.FROZEN) {
					mainScreen.hideCursor();
					ball.setTrajectory(initialBallMotion);
				}
				else {
					setGameToPause(); // pause
				}
			}			
		}
		else if (event.getKeyCode() == KeyEvent.VK_F12) {
			mainScreen.repaint(true, false, true, true);
			mainScreen.createScreenshot(SCREENSHOT_FILENAME);
		}
	}

	public void keyReleased(KeyEvent event) {}
}
