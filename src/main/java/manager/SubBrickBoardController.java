/*
 * Breaks the bricks under one collision check's probe cells and records whether any probe met an
 * unbreakable brick. A cell probed twice in a row is skipped, but only the last cell is
 * remembered, so a repeat that is not consecutive is processed again.
 */
package manager;

import model.BrickBoard;
import model.BrickCategory;
import model.BrickProperties;

public class SubBrickBoardController {

	private final BrickBoard brickBoard;
	private int columnIndex;
	private int rowIndex;
	private boolean unbreakableBrickHit;

	public SubBrickBoardController(BrickBoard brickBoard) {
		this.brickBoard = brickBoard;
		columnIndex = -1;
		rowIndex = -1;
		unbreakableBrickHit = false;
	}
	
	public boolean isUnbreakableBrickHit() {
		return unbreakableBrickHit;
	}
	
	/**
	 * Returns null for a repeated cell, a blank cell, an unbreakable brick, or a brick that
	 * destroyBrick refused.
	 */
	public BrickProperties processImpactAt(int columnIndex, int rowIndex) {
		if ((this.columnIndex == columnIndex) && (this.rowIndex == rowIndex)) {
			return null;
		}

		this.columnIndex = columnIndex;
		this.rowIndex = rowIndex;

		short brickFound = brickBoard.getBrick(columnIndex, rowIndex);
		if (brickFound == BrickCategory.UNBREAKABLE) {
			unbreakableBrickHit = true;
		}
		else {
			if (brickFound != BrickCategory.BLANK) {
				if (brickBoard.destroyBrick(columnIndex, rowIndex)) {
					return new BrickProperties(columnIndex, rowIndex, brickFound);
				}
			}
		}
		
		return null;
	}

}
