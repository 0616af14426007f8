/*
 * Checks the level data and the board generator.
 */
package model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import screenobject.BoardDrawableBrick;

public class BrickBoardTest {

    @Test
    public void everyLevelIsDrawableAndHasBreakableBricks() {
        BrickBoard board = new BrickBoard();
        // Levels 1 to 30 must each hold at least one breakable brick. Every non-zero category must
        // be accepted by createFromCategory without throwing.
        for (int level = 1; level <= 30; level++) {
            board.load(level);
            assertTrue("level " + level, board.getBreakableBrickCount() > 0);
            for (int row = 0; row < BrickBoard.NB_BRICK_ROW; row++) {
                for (int column = 0; column < BrickBoard.NB_BRICK_COLUMN; column++) {
                    if (board.getBrick(column, row) != 0) {
                        BoardDrawableBrick.createFromCategory(board.getBrick(column, row));
                    }
                }
            }
        }
    }

    @Test
    public void generatorStartsAtTheGivenRowAndFillsEveryRow() {
        // The third argument is the start row. The matrix started at row 1 must equal the one
        // started at 0, shifted up by one row.
        BrickBoardMatrix first = BrickBoardGenerator.createMatrix(15, 12, 0);
        BrickBoardMatrix next = BrickBoardGenerator.createMatrix(15, 12, 1);
        // Cell 8,0 of the matrix started at row 0 must be reported as isolated.
        assertTrue(first.isCellIsolated(8, 0));
        boolean lastRowFilled = false;
        for (int column = 0; column < 15; column++) {
            for (int row = 0; row < 11; row++) {
                assertEquals(first.isCellFilled(column, row + 1), next.isCellFilled(column, row));
            }
            lastRowFilled |= next.isCellFilled(column, 11);
            // The result is not checked; the call only has to run on the last row without
            // throwing.
            next.isCellIsolated(column, 11);
        }
        // At least one cell in the last row of the shifted matrix must be filled.
        assertTrue(lastRowFilled);
    }
}
