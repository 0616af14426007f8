/*
 * Keeps the ball inside the playfield and turns the mouse position into a clamped racket position.
 * GameController sets the walls, the ceiling and the racket's vertical band once. On each tick it
 * calls getFromMousePosition for the racket, then ballCollision, which bounces the ball off the
 * walls, reports it lost below the band, and re-aims it off the racket.
 */
package manager;

import model.BallProperties;
import model.BallProperties.Trajectory;

public class BoardBoundaryController {

	private int limitLeft;
	private int limitRight;
	private int limitUp;
	
	private int racketRangeMin;
	private int racketRangeMax;

	public BoardBoundaryController() {
		limitLeft = 0;
		limitRight = 0;
		limitUp = 0;
		racketRangeMin = 0;
		racketRangeMax = 0;
	}

	public void setLimits(int left, int right, int up) {
		limitLeft = left;
		limitRight = right;
		limitUp = up;
	}

	public void setRacketRange(int rangeMin, int rangeMax) {
		racketRangeMin = rangeMin;
		racketRangeMax = rangeMax;
	}

	/**
	 * Scales the mouse x between the limits, then clamps it so the whole racket stays inside. With
	 * limits 18 and 1007 and a 104-pixel racket, nbOffsetPixels is 18+104+2048-1007 = 1163, so a
	 * mouse x of 500 gives 18 + 503500/1163 = 450.
	 */
	public int getFromMousePosition(int racketSize, int mousePositionX) {
		int nbOffsetPixels = limitLeft + racketSize + 2048 - limitRight;
		int racketPosition = limitLeft + ((mousePositionX * limitRight) / nbOffsetPixels);
		
		if (racketPosition < limitLeft) {
			return limitLeft;
		}
		
		if (racketPosition > limitRight - racketSize) {
			return limitRight - racketSize;
		}

		return racketPosition;
	}

	public boolean ballCollision(BallProperties ball, int racketPosition, int racketSize) {
		// The ball is clamped back onto the wall before it is reversed, so an overshooting ball
		// does not reverse again on the next tick.
		if (ball.getX() < limitLeft) {
			ball.setX(limitLeft);
			ball.invertHorizontalDirection();
		}
		else if (ball.getX() > limitRight - ball.size()) {
			ball.setX(limitRight - ball.size());
			ball.invertHorizontalDirection();
		}

		if (ball.getY() < limitUp) {
			ball.setY(limitUp);
			ball.invertVerticalDirection();
		}
		else if (ball.getY() >= racketRangeMax)
			return false;

		if (ball.getY() + ball.size() > racketRangeMin
				&& (ball.getX() + ball.size() > racketPosition && ball.getX() < racketPosition + racketSize)) {
			// Only a ball that is moving downward is re-aimed, so a ball that is already rising
			// and still overlaps the racket is left alone.
			if ((ball.getTrajectory() == Trajectory.LEFT10_DOWN6)
					|| (ball.getTrajectory() == Trajectory.LEFT8_DOWN8)
					|| (ball.getTrajectory() == Trajectory.LEFT6_DOWN10)
					|| (ball.getTrajectory() == Trajectory.LEFT3_DOWN11)
					|| (ball.getTrajectory() == Trajectory.RIGHT10_DOWN6)
					|| (ball.getTrajectory() == Trajectory.RIGHT8_DOWN8)
					|| (ball.getTrajectory() == Trajectory.RIGHT6_DOWN10)
					|| (ball.getTrajectory() == Trajectory.RIGHT3_DOWN11)) {
				// The racket is split into sevenths by where the ball's centre lands, with the
				// middle seventh split at half. For a 104-pixel racket the bounds are 14, 29, 44,
				// 52, 59, 74 and 89, so an offset of 50 gives LEFT3_UP11 and an offset of 55 gives
				// RIGHT3_UP11.
				int ballCenterX = ball.getX() + (ball.size() / 2);

				int ballOffsetOnRacketX = ballCenterX - racketPosition;
				
				if (ballOffsetOnRacketX < (racketSize / 7)) {
					ball.setTrajectory(Trajectory.LEFT10_UP6);				 	
				} else if (ballOffsetOnRacketX < ((2 * racketSize) / 7)){
					ball.setTrajectory(Trajectory.LEFT8_UP8);
				} else if (ballOffsetOnRacketX < ((3 * racketSize) / 7)){
					ball.setTrajectory(Trajectory.LEFT6_UP10);
				} else if (ballOffsetOnRacketX < (racketSize / 2)){
					ball.setTrajectory(Trajectory.LEFT3_UP11);
				} else if (ballOffsetOnRacketX < ((4 * racketSize) / 7)){
					ball.setTrajectory(Trajectory.RIGHT3_UP11);
				} else if (ballOffsetOnRacketX < ((5 * racketSize) / 7)){
					ball.setTrajectory(Trajectory.RIGHT6_UP10);
				} else if (ballOffsetOnRacketX < ((6 * racketSize) / 7)){
					ball.setTrajectory(Trajectory.RIGHT8_UP8);
				} else {
					ball.setTrajectory(Trajectory.RIGHT10_UP6);
				}
			}
		}

		return true;
	}
}
