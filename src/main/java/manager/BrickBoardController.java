/*
 * Detects ball contact with the brick grid, destroys the bricks that are hit, picks the rebound,
 * and keeps the count of breakable bricks that ends a level. On each tick ballCollision first
 * probes four diagonal pairs of points on the ball for a corner hit. If none is found, it samples
 * eight edge points and lets SubBrickBoardController break the bricks on the side that has the
 * most hits. load must run before fillGraphicalPanel, because the panel is built from the count
 * that load refreshes.
 */
package manager;

import display.MainScreen;

import model.BallProperties;
import model.BrickBoard;
import model.BrickCategory;
import model.BrickProperties;

public class BrickBoardController {

	private final BrickBoard brickBoard;
	
	/**
	 * This is the lower edge of the area tested for bricks; a ball whose bottom reaches it is not
	 * tested.
	 */
	private final int brickAreaRangeMax;
	private int breakableBrickCount;
	/**
	 * This flag carries over between calls. It is set by a vertical hit that involved an
	 * unbreakable brick, and cleared by a corner hit, a miss, or a ball outside the brick area.
	 */
	private boolean hadHitOneUnbreakableBrick;
	
	public BrickBoardController() {
		brickBoard = new BrickBoard();
		brickAreaRangeMax = 480;
		breakableBrickCount = 0;
		hadHitOneUnbreakableBrick = false;
	}
	
	/**
	 * Integer division maps a pixel to its cell; for example, x = X_ORIGIN + 2*WIDTH + 5 falls in
	 * column 2.
	 */
	private static int getColumnIndex(int ballPositionX) {
		return (ballPositionX - BrickBoard.X_ORIGIN) / BrickProperties.WIDTH;
	}
	
	private static int getRowIndex(int ballPositionY) {
		return (ballPositionY - BrickBoard.Y_ORIGIN) / BrickProperties.HEIGHT;
	}
	
	private boolean brickFoundAt(int columnIndex, int rowIndex) {
		if (brickBoard.getBrick(columnIndex, rowIndex) != BrickCategory.BLANK) {
			return true;
		}
		
		return false;
	}

	/**
	 * Returns null when the two cells share a row or a column, or when either cell is blank, which
	 * tells the caller to try the next pair. Otherwise it tries to destroy both bricks and returns
	 * those that destroyBrick destroyed. Even an empty array still counts as a corner hit.
	 */
	private BrickProperties[] lookingForCrossImpact(int columnIndex1, int rowIndex1, int columnIndex2, int rowIndex2) {
		if ((columnIndex1 == columnIndex2) || (rowIndex1 == rowIndex2)) {
			return null;
		}

		boolean brickFound1 = false;
		boolean brickFound2 = false;

		short brick1 = brickBoard.getBrick(columnIndex1, rowIndex1);
		short brick2 = brickBoard.getBrick(columnIndex2, rowIndex2);

		if (brick1 != BrickCategory.BLANK) {
			brickFound1 = true;
		}
		if (brick2 != BrickCategory.BLANK) {
			brickFound2 = true;
		}

		if (brickFound1 && brickFound2) {
			boolean destroyBrick1 = brickBoard.destroyBrick(columnIndex1, rowIndex1);
			boolean destroyBrick2 = brickBoard.destroyBrick(columnIndex2, rowIndex2);

			if (destroyBrick1 && destroyBrick2) {
				return new BrickProperties[] { new BrickProperties(columnIndex1, rowIndex1, brick1), new BrickProperties(columnIndex2, rowIndex2, brick2) };
			}
	
			if (destroyBrick1 && !destroyBrick2) {
				return new BrickProperties[] { new BrickProperties(columnIndex1, rowIndex1, brick1) };
			}
			
			if (!destroyBrick1 && destroyBrick2) {
				return new BrickProperties[] { new BrickProperties(columnIndex2, rowIndex2, brick2) };
			}

			return new BrickProperties[0];
		}

		return null;
	}

	public void load(int level) {
		brickBoard.load(level);
        // The count is refreshed here for each level; after that, ballCollision only lowers it.
        breakableBrickCount = brickBoard.getBreakableBrickCount();
	}

	public void fillGraphicalPanel(MainScreen mainScreen, int level) {
		mainScreen.createBoardComponents(level, breakableBrickCount, brickBoard.getUnbreakableBrickCount());
		
		for (int rowIndex = 0; rowIndex < BrickBoard.NB_BRICK_ROW; rowIndex++) {
			for (int columnIndex = 0; columnIndex < BrickBoard.NB_BRICK_COLUMN; columnIndex++) {
				mainScreen.createBrick(columnIndex, rowIndex, brickBoard.getBrick(columnIndex, rowIndex));
			}
		}
	}

	public boolean isEmpty() {
		if (breakableBrickCount > 0) {
			return false;
		}
		
		return true;
	}

	public BrickProperties[] ballCollision(BallProperties ball) {
		BrickProperties[] impacts = new BrickProperties[0];

		// Only a ball lying between the top of the grid and brickAreaRangeMax is tested; in any
		// other case the flag is cleared and an empty array is returned.
		if ((ball.getY() > BrickBoard.Y_ORIGIN) && ((ball.getY() + ball.size()) < brickAreaRangeMax)) {
			// Each pair takes points near opposite corners of the ball, using offsets 0, 2, 9 and
			// 11 from its left and top edges. The first pair that finds bricks in both diagonal
			// cells wins.
			impacts = lookingForCrossImpact(getColumnIndex(ball.getX()), getRowIndex(ball.getY() + 2), getColumnIndex(ball.getX() + 9), getRowIndex(ball.getY() + 11));
			
			if (impacts == null) {
				impacts = lookingForCrossImpact(getColumnIndex(ball.getX() + 11), getRowIndex(ball.getY() + 2), getColumnIndex(ball.getX() + 2), getRowIndex(ball.getY() + 11));
			
				if (impacts == null) {
					impacts = lookingForCrossImpact(getColumnIndex(ball.getX()), getRowIndex(ball.getY() + 9), getColumnIndex(ball.getX() + 9), getRowIndex(ball.getY()));
				
					if (impacts == null) {
						impacts = lookingForCrossImpact(getColumnIndex(ball.getX() + 11), getRowIndex(ball.getY() + 9), getColumnIndex(ball.getX() + 2), getRowIndex(ball.getY()));
					}
				}
			}
			
			boolean hHit = false;
			boolean vHit = false;
			boolean hadHitUnbreakableBrick = false;
			
			if (impacts != null) {
				hHit = true;
				vHit = true;

				hadHitOneUnbreakableBrick = false;
			}
			else {
				int iUpHits = 0;
				int iDownHits = 0;
				int iLeftHits = 0;
				int iRightHits = 0;
				
				int[] iBricksColumnIndex = new int[8];
				int[] iBricksRowIndex = new int[8];

				// Probes 0 to 3 lie on the upper part of the ball and probes 4 to 7 on the lower
				// part. Even probes are on the left and odd probes on the right, so each brick
				// found counts toward one vertical side and one horizontal side.
				iBricksColumnIndex[0] = getColumnIndex(ball.getX() + 2);
				iBricksRowIndex[0] = getRowIndex(ball.getY());
				if (brickFoundAt(iBricksColumnIndex[0], iBricksRowIndex[0])) {
					iUpHits++;
					iLeftHits++;
				}

				iBricksColumnIndex[1] = getColumnIndex(ball.getX() + 9);
				iBricksRowIndex[1] = getRowIndex(ball.getY());
				if (brickFoundAt(iBricksColumnIndex[1], iBricksRowIndex[1])) {
					iUpHits++;
					iRightHits++;
				}

				iBricksColumnIndex[2] = getColumnIndex(ball.getX());
				iBricksRowIndex[2] = getRowIndex(ball.getY() + 2);
				if (brickFoundAt(iBricksColumnIndex[2], iBricksRowIndex[2])) {
					iUpHits++;
					iLeftHits++;
				}

				iBricksColumnIndex[3] = getColumnIndex(ball.getX() + 11);
				iBricksRowIndex[3] = getRowIndex(ball.getY() + 2);
				if (brickFoundAt(iBricksColumnIndex[3], iBricksRowIndex[3])) {
					iUpHits++;
					iRightHits++;
				}

				iBricksColumnIndex[4] = getColumnIndex(ball.getX());
				iBricksRowIndex[4] = getRowIndex(ball.getY() + 9);
				if (brickFoundAt(iBricksColumnIndex[4], iBricksRowIndex[4])) {
					iDownHits++;
					iLeftHits++;
				}

				iBricksColumnIndex[5] = getColumnIndex(ball.getX() + 11);
				iBricksRowIndex[5] = getRowIndex(ball.getY() + 9);
				if (brickFoundAt(iBricksColumnIndex[5], iBricksRowIndex[5])) {
					iDownHits++;
					iRightHits++;
				}

				iBricksColumnIndex[6] = getColumnIndex(ball.getX() + 2);
				iBricksRowIndex[6] = getRowIndex(ball.getY() + 11);
				if (brickFoundAt(iBricksColumnIndex[6], iBricksRowIndex[6])) {
					iDownHits++;
					iLeftHits++;
				}

				iBricksColumnIndex[7] = getColumnIndex(ball.getX() + 9);
				iBricksRowIndex[7] = getRowIndex(ball.getY() + 11);
				if (brickFoundAt(iBricksColumnIndex[7], iBricksRowIndex[7])) {
					iDownHits++;
					iRightHits++;
				}

				if ((iUpHits == 0) && (iDownHits == 0) && (iLeftHits == 0) && (iRightHits == 0)) {
					impacts = new BrickProperties[0];

					hadHitOneUnbreakableBrick = false;
				}
				else {
					// The side with more hits decides the bounce. A tie between up and down goes
					// to down, a tie between left and right goes to right, and a tie between
					// horizontal and vertical goes to vertical. A ball striking a brick from below
					// finds it at probes 0 to 3, giving up 4, left 2 and right 2, so the vertical
					// branch processes probes 0 to 3.
					int iVertHits = (iUpHits > iDownHits ? iUpHits : iDownHits);
					int iHorizHits = (iLeftHits > iRightHits ? iLeftHits : iRightHits);

					// The array has room for two destroyed bricks and is trimmed below to the
					// number actually filled.
					impacts = new BrickProperties[2];
					int nbImpacts = 0;

					// A fresh instance is created on each call, so its last-cell memory and its
					// unbreakable flag cover only this call's probes.
					SubBrickBoardController subBrickBoardController = new SubBrickBoardController(brickBoard);

					if (iHorizHits > iVertHits) {
						hHit = true;
						
						int index;
						if (iLeftHits > iRightHits) {
							for (index = 0; index < 8; index += 2) {
								BrickProperties impact = subBrickBoardController.processImpactAt(iBricksColumnIndex[index], iBricksRowIndex[index]);
								if (impact != null) {
									impacts[nbImpacts] = impact;
									nbImpacts++;
								}
								else if (subBrickBoardController.isUnbreakableBrickHit()) {
									hadHitUnbreakableBrick = true;
								}
							}
						}
						else {
							for (index = 1; index < 8; index += 2) {
								BrickProperties impact = subBrickBoardController.processImpactAt(iBricksColumnIndex[index], iBricksRowIndex[index]);
								if (impact != null) {
									impacts[nbImpacts] = impact;
									nbImpacts++;
								}
								else if (subBrickBoardController.isUnbreakableBrickHit()) {
									hadHitUnbreakableBrick = true;
								}
							}
						}
					}
					else {
						vHit = true;
						
						int index;
						if (iUpHits > iDownHits) {
							for (index = 0; index < 4; index++) {
								BrickProperties impact = subBrickBoardController.processImpactAt(iBricksColumnIndex[index], iBricksRowIndex[index]);
								if (impact != null) {
									impacts[nbImpacts] = impact;
									nbImpacts++;
								}
								else if (subBrickBoardController.isUnbreakableBrickHit()) {
									hadHitUnbreakableBrick = true;
								}
							}
						}
						else {
							for (index = 4; index < 8; index++) {
								BrickProperties impact = subBrickBoardController.processImpactAt(iBricksColumnIndex[index], iBricksRowIndex[index]);
								if (impact != null) {
									impacts[nbImpacts] = impact;
									nbImpacts++;
								}
								else if (subBrickBoardController.isUnbreakableBrickHit()) {
									hadHitUnbreakableBrick = true;
								}
							}
						}
					}
					
					if (nbImpacts == 0) {
						impacts = new BrickProperties[0];
					}
					
					if (nbImpacts == 1) {
						BrickProperties impact = impacts[0];
						impacts = new BrickProperties[] { impact };
					}
				}
			}
			
			// A powered ball passes through breakable bricks without bouncing unless an
			// unbreakable brick was hit. Only destroyed bricks are subtracted from the count.
			if (hHit && vHit) {
				if (!ball.hasPower() || hadHitUnbreakableBrick) {
					ball.invertBothDirections();
				}
				
				breakableBrickCount -= impacts.length;
				
				return impacts;
			}
			
			if (hHit) {
				if (!ball.hasPower() || hadHitUnbreakableBrick) {
					ball.invertHorizontalDirection();
				}
				
				breakableBrickCount -= impacts.length;
				
				return impacts;
			}
			
			if (vHit) {
				// If both this vertical hit and the last recorded one involved an unbreakable
				// brick, the ball is not reversed, so a ball still touching that brick on the next
				// tick is not turned back twice.
				if (!hadHitUnbreakableBrick || !hadHitOneUnbreakableBrick) {
					hadHitOneUnbreakableBrick = hadHitUnbreakableBrick;
					
					if (!ball.hasPower() || hadHitUnbreakableBrick) {
					    ball.invertVerticalDirection();
					}
				}
				
				breakableBrickCount -= impacts.length;
				
				return impacts;
			}
		}
		
		hadHitOneUnbreakableBrick = false;
		
		return impacts;
	}
}
