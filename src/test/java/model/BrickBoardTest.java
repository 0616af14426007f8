package model;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

import screenobject.BoardDrawableBrick;

public class BrickBoardTest {

    @Test
    public void everyLevelIsDrawableAndHasBreakableBricks() {
        BrickBoard board = new BrickBoard();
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
}
