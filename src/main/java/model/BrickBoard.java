/*
 * Keeps a 15-by-12 grid of brick type codes in one flat short array, fills it for a given level,
 * and lets the game read, hit and count bricks. load clears the grid, then either runs one of
 * eleven hand-placed layouts or, for any other level number, builds a layout from a
 * BrickBoardMatrix that BrickBoardGenerator creates. Every write goes through setBrick, and
 * getBrick and destroyBrick read the same row-major index, so all of them share this one array.
 * The layout methods only write the cells they place and never clear the others, so the clearing
 * in load has to come first.
 */
package model;

import java.util.Arrays;
import java.util.Random;

public final class BrickBoard {

    /**
     * Width and height of the grid in cells; every index in this class is NB_BRICK_COLUMN * row +
     * col, so changing either value changes every placement below.
     */
    public static final int NB_BRICK_COLUMN = 15;
    public static final int NB_BRICK_ROW = 12;

    /**
     * Public screen offsets for the grid, kept with the board; nothing in this class reads them.
     */
    public static final int X_ORIGIN = 18;
    public static final int Y_ORIGIN = 120;

    /**
     * 15 * 12 = 180 cells, which is the array length and the loop bound of both counters.
     */
    private static final int NB_BRICK = NB_BRICK_COLUMN * NB_BRICK_ROW;

    /**
     * Row-major storage: cell (col, row) sits at index 15 * row + col, so (3, 2) is index 33 and
     * (14, 11) is the last index, 179.
     */
    private final short[] brickMatrix = new short[NB_BRICK];

    /**
     * Each board has its own unseeded Random, so the variant chosen for levels 1 and 2 can change
     * every time those levels are loaded.
     */
    private final Random random = new Random();

    /**
     * Only the flat index is bounds-checked by the array, so callers must keep col in 0..14 and
     * row in 0..11; col 15 on row 0 lands on index 15, which is (0, 1). An index outside 0..179
     * throws ArrayIndexOutOfBoundsException.
     */
    private void setBrick(int col, int row, short brickType) {
        brickMatrix[NB_BRICK_COLUMN * row + col] = brickType;
    }

    // Type 0 is an empty cell, type 128 an unbreakable brick.
    public int getBreakableBrickCount() {
        // Scans all 180 cells once; a GREY_STRONG brick counts once here even though destroyBrick
        // needs two hits to clear it.
        int nbBrickToBreak = 0;
        for (int brick = 0; brick < NB_BRICK; brick++) {
            // Any code other than BLANK and UNBREAKABLE counts, including GREY_WEAK and the codes
            // written as raw numbers by the level layouts.
            if (brickMatrix[brick] != BrickCategory.BLANK && brickMatrix[brick] != BrickCategory.UNBREAKABLE) {
                nbBrickToBreak++;
            }
        }
        return nbBrickToBreak;
    }

    /**
     * Counts only cells equal to BrickCategory.UNBREAKABLE, in one pass over the same 180 cells;
     * the result is 0 on a board with no such cells.
     */
    public int getUnbreakableBrickCount() {
        int nbUnbreakableBrick = 0;
        for (int brick = 0; brick < NB_BRICK; brick++) {
            if (brickMatrix[brick] == BrickCategory.UNBREAKABLE) {
                nbUnbreakableBrick++;
            }
        }
        return nbUnbreakableBrick;
    }

    /**
     * Six full-width rows, 2 through 7, each row filled with one code, then four cells overwritten
     * by one of four random variants.
     */
    private void loadLevelOne() {

        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 2, (short) 8);
        }
        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 3, (short) 4);
        }
        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 4, (short) 6);
        }
        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 5, (short) 1);
        }
        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 6, (short) 5);
        }
        for (int col = 0; col < NB_BRICK_COLUMN; col++) {
            setBrick(col, 7, (short) 2);
        }

        // nextInt(4) returns 0 to 3; values 1, 2 and 3 have their own branch, and 0 falls through
        // to the final else.
        int randomInit = random.nextInt(4);

        // These writes must come after the row loops because they replace codes those loops
        // already set; for example, in this branch (3, 6) goes from 5 to 16.
        if (randomInit == 1) {
            setBrick(3, 6, (short) 16);
            setBrick(11, 5, (short) 16);
            setBrick(4, 4, (short) 18);
            setBrick(9, 4, (short) 18);
        } else if (randomInit == 2) {
            setBrick(11, 6, (short) 16);
            setBrick(3, 5, (short) 16);
            setBrick(5, 4, (short) 18);
            setBrick(10, 4, (short) 18);
        } else if (randomInit == 3) {
            setBrick(12, 6, (short) 16);
            setBrick(2, 5, (short) 16);
            setBrick(5, 4, (short) 18);
            setBrick(9, 4, (short) 18);
        } else {
            setBrick(2, 6, (short) 16);
            setBrick(12, 5, (short) 16);
            setBrick(5, 4, (short) 18);
            setBrick(9, 4, (short) 18);
        }
    }

    /**
     * A scattered hand-placed layout; the final random choice overwrites one cell that was already
     * set above.
     */
    private void loadLevelTwo() {

        setBrick(0, 9, (short) 18);
        setBrick(0, 10, (short) 8);
        setBrick(1, 10, (short) 8);
        setBrick(13, 10, (short) 128);
        setBrick(14, 10, (short) 128);

        setBrick(12, 1, (short) 8);
        setBrick(13, 1, (short) 17);
        setBrick(14, 1, (short) 8);

        setBrick(1, 2, (short) 3);
        setBrick(3, 2, (short) 3);
        setBrick(5, 2, (short) 2);
        setBrick(6, 2, (short) 1);
        setBrick(12, 2, (short) 1);
        setBrick(13, 2, (short) 1);
        setBrick(14, 2, (short) 1);

        setBrick(0, 3, (short) 3);
        setBrick(2, 3, (short) 3);
        setBrick(3, 3, (short) 3);
        setBrick(4, 3, (short) 1);
        setBrick(5, 3, (short) 1);
        setBrick(9, 3, (short) 3);
        setBrick(12, 3, (short) 1);
        setBrick(13, 3, (short) 1);
        setBrick(14, 3, (short) 2);

        setBrick(3, 4, (short) 1);
        setBrick(4, 4, (short) 3);
        setBrick(5, 4, (short) 2);
        setBrick(6, 4, (short) 3);
        setBrick(10, 4, (short) 3);
        setBrick(12, 4, (short) 2);
        setBrick(13, 4, (short) 2);
        setBrick(14, 4, (short) 1);

        setBrick(2, 5, (short) 1);
        setBrick(3, 5, (short) 2);
        setBrick(4, 5, (short) 2);
        setBrick(5, 5, (short) 1);
        setBrick(6, 5, (short) 1);
        setBrick(7, 5, (short) 2);
        setBrick(9, 5, (short) 2);
        setBrick(12, 5, (short) 1);
        setBrick(13, 5, (short) 2);
        setBrick(14, 5, (short) 1);

        setBrick(2, 6, (short) 1);
        setBrick(3, 6, (short) 3);
        setBrick(4, 6, (short) 2);
        setBrick(6, 6, (short) 2);
        setBrick(7, 6, (short) 1);
        setBrick(8, 6, (short) 3);
        setBrick(10, 6, (short) 2);
        setBrick(12, 6, (short) 2);
        setBrick(13, 6, (short) 1);
        setBrick(14, 6, (short) 1);

        setBrick(3, 7, (short) 2);
        setBrick(7, 7, (short) 3);
        setBrick(12, 7, (short) 1);
        setBrick(13, 7, (short) 2);
        setBrick(14, 7, (short) 1);
        setBrick(4, 8, (short) 2);
        setBrick(8, 8, (short) 2);
        setBrick(12, 8, (short) 1);
        setBrick(13, 8, (short) 1);
        setBrick(14, 8, (short) 1);

        // Either (13, 8) changes from 1 to 16 or (12, 2) changes from 1 to 16, so exactly one of
        // the two cells differs between loads.
        if (random.nextInt(2) == 1) {
            setBrick(13, 8, (short) 16);
        } else {
            setBrick(12, 2, (short) 16);
        }
    }

    /**
     * Two diamond shapes, each with a middle row of code 128 and narrowing rows of 3 and 5 cells
     * above and below it, plus a block in the lower right and two cells in the lower left.
     */
    private void loadLevelThree() {

        setBrick(1, 1, (short) 4);
        setBrick(2, 1, (short) 5);
        setBrick(1, 2, (short) 5);
        setBrick(2, 2, (short) 4);
        setBrick(4, 4, (short) 1);
        // The offset col + 3 with col < 3 places columns 3 to 5; the 5-wide and 7-wide rows start
        // one and two columns further left, which centres the diamond on column 4.
        for (int col = 0; col < 3; col++) {
            setBrick(col + 3, 5, (short) 11);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 2, 6, (short) 10);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(col + 1, 7, (short) 128);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 2, 8, (short) 10);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 3, 9, (short) 11);
        }
        setBrick(4, 10, (short) 1);

        setBrick(10, 1, (short) 1);
        for (int col = 0; col < 3; col++) {
            setBrick(col + 9, 2, (short) 11);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 8, 3, (short) 9);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(col + 7, 4, (short) 128);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 8, 5, (short) 9);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 9, 6, (short) 11);
        }
        setBrick(10, 7, (short) 1);

        setBrick(0, 9, (short) 6);
        setBrick(0, 10, (short) 8);
        for (int col = 0; col < 3; col++) {
            setBrick(col + 8, 9, (short) 6);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 12, 9, (short) 6);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(col + 8, 10, (short) 8);
        }

        // (10, 3) overwrites the code 9 placed by the row 3 loop over columns 8 to 12; (11, 9)
        // fills the gap between the two row 9 loops, which cover columns 8 to 10 and 12 to 14.
        setBrick(10, 3, (short) 16);
        setBrick(11, 9, (short) 18);
    }

    /**
     * Solid columns 13 and 14 from row 1 to row 8, a few small clusters on the left, and
     * horizontal bars on rows 2, 6, 7 and 9.
     */
    private void loadLevelFour() {

        setBrick(1, 2, (short) 6);
        setBrick(2, 2, (short) 1);
        setBrick(3, 2, (short) 1);
        setBrick(1, 3, (short) 1);
        setBrick(2, 3, (short) 18);
        setBrick(3, 3, (short) 1);
        setBrick(1, 4, (short) 1);
        setBrick(2, 4, (short) 1);
        setBrick(3, 4, (short) 6);

        setBrick(7, 4, (short) 1);
        setBrick(8, 4, (short) 5);
        setBrick(9, 4, (short) 4);
        setBrick(10, 4, (short) 6);
        setBrick(11, 4, (short) 16);

        // Row runs from 1 to 8 inclusive, so these two columns stop just above the bar on row 9.
        for (int row = 1; row < 9; row++) {
            setBrick(13, row, (short) 9);
        }
        for (int row = 1; row < 9; row++) {
            setBrick(14, row, (short) 11);
        }

        for (int col = 5; col < 13; col++) {
            setBrick(col, 2, (short) 8);
        }
        setBrick(5, 3, (short) 8);
        setBrick(5, 4, (short) 8);
        setBrick(5, 5, (short) 10);
        setBrick(0, 6, (short) 8);
        for (int col = 1; col < 11; col++) {
            setBrick(col, 6, (short) 10);
        }
        setBrick(12, 6, (short) 8);
        setBrick(0, 7, (short) 10);
        for (int col = 1; col < 11; col++) {
            setBrick(col, 7, (short) 8);
        }
        setBrick(12, 7, (short) 10);
        // Columns 0 to 13 take code 8, and column 14 of that row is set separately to 10 on the
        // next line.
        for (int col = 0; col < 14; col++) {
            setBrick(col, 9, (short) 8);
        }
        setBrick(14, 9, (short) 10);
    }

    /**
     * Separate figures across the grid: a small cluster in the upper left, a frame around a 3-by-3
     * block, two columns capped with code 128, and a checker of codes 1 and 3 on the right.
     */
    private void loadLevelFive() {

        setBrick(5, 2, (short) 9);
        setBrick(5, 3, (short) 8);
        setBrick(7, 2, (short) 18);
        setBrick(7, 3, (short) 8);
        setBrick(1, 1, (short) 8);
        setBrick(3, 1, (short) 8);
        setBrick(1, 2, (short) 8);
        setBrick(2, 2, (short) 16);
        setBrick(3, 2, (short) 8);
        setBrick(1, 3, (short) 8);
        setBrick(2, 3, (short) 9);
        setBrick(3, 3, (short) 8);
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 4, (short) 8);
        }
        for (int row = 0; row < 4; row++) {
            setBrick(3, row + 6, (short) 8);
        }
        for (int row = 0; row < 4; row++) {
            setBrick(7, row + 6, (short) 8);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 3, 10, (short) 8);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 4, 7, (short) 9);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 4, 8, (short) 9);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 4, 9, (short) 9);
        }
        // Column 1 is code 128 at rows 6 and 10, with rows 7 to 9 between them set to 11.
        setBrick(1, 6, (short) 128);
        for (int row = 0; row < 3; row++) {
            setBrick(1, row + 7, (short) 11);
        }
        setBrick(1, 10, (short) 128);

        setBrick(9, 1, (short) 128);
        setBrick(10, 1, (short) 128);
        for (int row = 0; row < 8; row++) {
            setBrick(9, row + 2, (short) 11);
        }
        for (int row = 0; row < 8; row++) {
            setBrick(10, row + 2, (short) 11);
        }
        setBrick(9, 10, (short) 128);
        setBrick(10, 10, (short) 128);

        setBrick(12, 1, (short) 1);
        setBrick(13, 1, (short) 1);
        setBrick(14, 1, (short) 3);
        setBrick(12, 2, (short) 1);
        setBrick(13, 2, (short) 3);
        setBrick(14, 2, (short) 1);
        setBrick(12, 3, (short) 3);
        setBrick(13, 3, (short) 1);
        setBrick(14, 3, (short) 1);
        setBrick(12, 4, (short) 3);
        setBrick(13, 4, (short) 1);
        setBrick(14, 4, (short) 3);
        setBrick(12, 5, (short) 3);
        setBrick(13, 5, (short) 1);
        setBrick(14, 5, (short) 3);
        setBrick(12, 6, (short) 3);
        setBrick(13, 6, (short) 1);
        setBrick(14, 6, (short) 1);
        setBrick(12, 7, (short) 1);
        setBrick(13, 7, (short) 3);
        setBrick(14, 7, (short) 1);
        setBrick(12, 8, (short) 1);
        setBrick(13, 8, (short) 1);
        setBrick(14, 8, (short) 3);
        for (int col = 0; col < 3; col++) {
            setBrick(col + 12, 10, (short) 8);
        }
    }

    /**
     * Symmetric about column 7: a ring shape in the middle, two striped 3-wide blocks on either
     * side, and top and bottom edge rows that each hold two cells of code 128.
     */
    private void loadLevelSix() {

        setBrick(0, 1, (short) 8);
        setBrick(1, 1, (short) 128);
        setBrick(2, 1, (short) 8);
        setBrick(3, 1, (short) 8);

        setBrick(11, 1, (short) 8);
        setBrick(12, 1, (short) 8);
        setBrick(13, 1, (short) 128);
        setBrick(14, 1, (short) 8);

        for (int col = 0; col < 3; col++) {
            setBrick(col + 6, 1, (short) 6);
        }
        for (int row = 0; row < 3; row++) {
            setBrick(7, row + 2, (short) 6);
        }
        setBrick(7, 5, (short) 18);
        for (int row = 0; row < 3; row++) {
            setBrick(7, row + 6, (short) 6);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 6, 9, (short) 6);
        }
        setBrick(6, 3, (short) 6);
        setBrick(8, 3, (short) 6);
        for (int row = 0; row < 3; row++) {
            setBrick(5, row + 4, (short) 6);
        }
        for (int row = 0; row < 3; row++) {
            setBrick(9, row + 4, (short) 6);
        }
        setBrick(6, 7, (short) 6);
        setBrick(8, 7, (short) 6);

        setBrick(0, 10, (short) 8);
        setBrick(1, 10, (short) 128);
        for (int col = 0; col < 11; col++) {
            setBrick(col + 2, 10, (short) 8);
        }
        setBrick(13, 10, (short) 128);
        setBrick(14, 10, (short) 8);

        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 3, (short) 1);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 4, (short) 5);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 5, (short) 4);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 6, (short) 4);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 7, (short) 5);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 1, 8, (short) 1);
        }

        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 3, (short) 1);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 4, (short) 5);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 5, (short) 4);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 6, (short) 4);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 7, (short) 5);
        }
        for (int col = 0; col < 3; col++) {
            setBrick(col + 11, 8, (short) 1);
        }

    }

    /**
     * Codes 128 enclose one code 4 cell at (12, 4) and another at (3, 8); the remaining cells form
     * striped blocks and a 3-by-3 pattern on the right.
     */
    private void loadLevelSeven() {

        setBrick(11, 3, (short) 128);
        setBrick(12, 3, (short) 128);
        setBrick(13, 3, (short) 128);
        setBrick(12, 4, (short) 4);
        setBrick(11, 5, (short) 128);
        setBrick(12, 5, (short) 128);
        setBrick(13, 5, (short) 128);
        setBrick(2, 7, (short) 128);
        setBrick(3, 7, (short) 128);
        setBrick(4, 7, (short) 128);
        setBrick(3, 8, (short) 4);
        setBrick(2, 9, (short) 128);
        setBrick(3, 9, (short) 128);
        setBrick(4, 9, (short) 128);

        for (int col = 0; col < 8; col++) {
            setBrick(col + 1, 2, (short) 2);
        }
        for (int col = 0; col < 8; col++) {
            setBrick(col + 1, 3, (short) 3);
        }
        for (int col = 0; col < 8; col++) {
            setBrick(col + 1, 4, (short) 1);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 6, 6, (short) 1);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 6, 7, (short) 3);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 6, 8, (short) 2);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 6, 9, (short) 3);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 6, 10, (short) 1);
        }

        setBrick(11, 7, (short) 1);
        setBrick(12, 7, (short) 10);
        setBrick(13, 7, (short) 1);

        setBrick(11, 8, (short) 10);
        setBrick(12, 8, (short) 8);
        setBrick(13, 8, (short) 10);

        setBrick(11, 9, (short) 1);
        setBrick(12, 9, (short) 10);
        setBrick(13, 9, (short) 1);
    }

    /**
     * Nine diagonal stripes that alternate between codes 8 and 10; each runs up to the right from
     * row 9 to row 3.
     */
    private void loadLevelEight() {

        // For a stripe starting at column k, step i writes (k - i, i + 3): with k = 6 it goes from
        // (6, 3) to (0, 9), and with k = 14 the last stripe goes from (14, 3) to (8, 9).
        for (int col = 0; col < 7; col++) {
            setBrick(6 - col, col + 3, (short) 8);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(7 - col, col + 3, (short) 10);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(8 - col, col + 3, (short) 8);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(9 - col, col + 3, (short) 10);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(10 - col, col + 3, (short) 8);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(11 - col, col + 3, (short) 10);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(12 - col, col + 3, (short) 8);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(13 - col, col + 3, (short) 10);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(14 - col, col + 3, (short) 8);
        }
    }

    /**
     * A staircase on the left whose columns get shorter from left to right, a ring of code 11
     * around one code 6 cell, a shape on the right, and a code 128 row underneath.
     */
    private void loadLevelNine() {

        for (int row = 0; row < 8; row++) {
            setBrick(0, row + 1, (short) 12);
        }
        for (int row = 0; row < 7; row++) {
            setBrick(1, row + 2, (short) 3);
        }
        for (int row = 0; row < 6; row++) {
            setBrick(2, row + 3, (short) 2);
        }
        for (int row = 0; row < 5; row++) {
            setBrick(3, row + 4, (short) 6);
        }
        for (int row = 0; row < 4; row++) {
            setBrick(4, row + 5, (short) 4);
        }
        for (int row = 0; row < 3; row++) {
            setBrick(5, row + 6, (short) 5);
        }
        for (int row = 0; row < 2; row++) {
            setBrick(6, row + 7, (short) 1);
        }
        setBrick(7, 8, (short) 11);

        setBrick(5, 1, (short) 11);
        setBrick(6, 1, (short) 11);
        setBrick(7, 1, (short) 11);
        setBrick(5, 2, (short) 11);
        setBrick(6, 2, (short) 6);
        setBrick(7, 2, (short) 11);
        setBrick(5, 3, (short) 11);
        setBrick(6, 3, (short) 11);
        setBrick(7, 3, (short) 11);

        for (int col = 0; col < 6; col++) {
            setBrick(col + 9, 1, (short) 8);
        }
        for (int col = 0; col < 4; col++) {
            setBrick(col + 10, 2, (short) 6);
        }
        setBrick(11, 3, (short) 6);
        setBrick(12, 3, (short) 6);
        setBrick(11, 4, (short) 6);
        setBrick(12, 4, (short) 6);
        for (int col = 0; col < 4; col++) {
            setBrick(col + 10, 5, (short) 6);
        }
        for (int col = 0; col < 6; col++) {
            setBrick(col + 9, 6, (short) 8);
        }

        // The loop bound 14 covers columns 0 to 13, so (14, 9) stays as load cleared it.
        for (int col = 0; col < 14; col++) {
            setBrick(col, 9, (short) 128);
        }
    }

    /**
     * Public like loadLevelEleven; called directly rather than through load, it skips the clear
     * and paints over whatever the grid already holds.
     */
    public void loadLevelTen() {

        for (int col = 0; col < 4; col++) {
            setBrick(col, 1, (short) 8);
        }
        setBrick(2, 2, (short) 16);
        setBrick(3, 2, (short) 8);

        setBrick(0, 3, (short) 1);
        setBrick(1, 3, (short) 128);
        setBrick(2, 3, (short) 128);
        setBrick(2, 4, (short) 8);
        setBrick(3, 3, (short) 128);

        setBrick(0, 5, (short) 128);
        setBrick(1, 5, (short) 128);
        setBrick(2, 5, (short) 128);
        setBrick(3, 5, (short) 1);

        setBrick(5, 2, (short) 8);
        setBrick(6, 2, (short) 8);
        setBrick(5, 3, (short) 12);
        setBrick(6, 3, (short) 12);
        setBrick(5, 4, (short) 12);
        setBrick(6, 4, (short) 12);
        setBrick(5, 5, (short) 8);
        setBrick(6, 5, (short) 8);

        setBrick(5, 7, (short) 8);
        setBrick(6, 7, (short) 8);
        setBrick(5, 8, (short) 12);
        setBrick(6, 8, (short) 12);

        setBrick(1, 9, (short) 128);
        setBrick(2, 9, (short) 8);
        setBrick(3, 9, (short) 8);
        setBrick(5, 9, (short) 12);
        setBrick(6, 9, (short) 12);
        setBrick(8, 9, (short) 8);
        setBrick(9, 9, (short) 8);
        setBrick(11, 9, (short) 8);
        setBrick(12, 9, (short) 8);
        setBrick(13, 9, (short) 128);

        setBrick(2, 10, (short) 8);
        setBrick(3, 10, (short) 8);
        setBrick(5, 10, (short) 8);
        setBrick(6, 10, (short) 8);
        setBrick(8, 10, (short) 8);
        setBrick(9, 10, (short) 8);
        setBrick(11, 10, (short) 8);
        setBrick(12, 10, (short) 8);

        setBrick(10, 1, (short) 1);
        setBrick(11, 1, (short) 1);
        setBrick(12, 1, (short) 1);
        setBrick(9, 2, (short) 1);
        setBrick(10, 2, (short) 2);
        setBrick(11, 2, (short) 2);
        setBrick(12, 2, (short) 2);
        setBrick(13, 2, (short) 1);
        setBrick(8, 3, (short) 1);
        setBrick(9, 3, (short) 2);
        setBrick(10, 3, (short) 3);
        setBrick(11, 3, (short) 3);
        setBrick(12, 3, (short) 3);
        setBrick(13, 3, (short) 2);
        setBrick(14, 3, (short) 1);
        setBrick(8, 4, (short) 1);
        setBrick(9, 4, (short) 2);
        setBrick(10, 4, (short) 3);
        setBrick(11, 4, (short) 128);
        setBrick(12, 4, (short) 3);
        setBrick(13, 4, (short) 2);
        setBrick(14, 4, (short) 1);
        setBrick(8, 5, (short) 1);
        setBrick(9, 5, (short) 2);
        setBrick(10, 5, (short) 3);
        setBrick(11, 5, (short) 3);
        setBrick(12, 5, (short) 3);
        setBrick(13, 5, (short) 2);
        setBrick(14, 5, (short) 1);
        setBrick(9, 6, (short) 1);
        setBrick(10, 6, (short) 2);
        setBrick(11, 6, (short) 2);
        setBrick(12, 6, (short) 2);
        setBrick(13, 6, (short) 1);
        setBrick(10, 7, (short) 1);
        setBrick(11, 7, (short) 1);
        setBrick(12, 7, (short) 1);
    }

    /**
     * A five-column block of code 1 between two rows of code 128, two 3-by-4 blocks at the sides,
     * and a row of code 4 cells underneath.
     */
    public void loadLevelEleven() {

        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 1, (short) 128);
        }

        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 2, (short) 1);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 3, (short) 1);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 4, (short) 1);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 5, (short) 1);
        }

        for (int col = 0; col < 5; col++) {
            setBrick(col + 5, 6, (short) 128);
        }

        setBrick(1, 2, (short) 6);
        setBrick(2, 2, (short) 6);
        setBrick(3, 2, (short) 6);
        setBrick(1, 3, (short) 6);
        setBrick(2, 3, (short) 8);
        setBrick(3, 3, (short) 8);
        setBrick(1, 4, (short) 6);
        setBrick(2, 4, (short) 8);
        setBrick(3, 4, (short) 8);
        setBrick(1, 5, (short) 6);
        setBrick(2, 5, (short) 8);
        setBrick(3, 5, (short) 8);

        setBrick(11, 2, (short) 6);
        setBrick(12, 2, (short) 6);
        setBrick(13, 2, (short) 6);
        setBrick(11, 3, (short) 8);
        setBrick(12, 3, (short) 8);
        setBrick(13, 3, (short) 6);
        setBrick(11, 4, (short) 8);
        setBrick(12, 4, (short) 8);
        setBrick(13, 4, (short) 6);
        setBrick(11, 5, (short) 8);
        setBrick(12, 5, (short) 8);
        setBrick(13, 5, (short) 6);

        setBrick(1, 7, (short) 18);
        setBrick(3, 7, (short) 4);
        setBrick(11, 7, (short) 4);
        setBrick(13, 7, (short) 16);
        setBrick(0, 8, (short) 9);
        setBrick(14, 8, (short) 9);
        for (int col = 0; col < 5; col++) {
            setBrick(col + 1, 8, (short) 4);
        }
        for (int col = 0; col < 5; col++) {
            setBrick(col + 9, 8, (short) 4);
        }
        for (int col = 0; col < 7; col++) {
            setBrick(col + 4, 9, (short) 4);
        }
        setBrick(1, 9, (short) 4);
        setBrick(13, 9, (short) 4);
    }

    /**
     * True only when the cell is filled and not isolated; loadLevelRule73 uses it on the cells
     * around (8, 2).
     */
    private static boolean isCellClustered(BrickBoardMatrix matrix, int col, int row) {

        if (matrix.isCellFilled(col, row) && !matrix.isCellIsolated(col, row)) {
            return true;
        }
        return false;
    }

    /**
     * The pair of codes depends on levelsRemainder, which is level % 3: 0 gives TUNGSTEN and GOLD,
     * 1 gives WHITE and RED, and any other value keeps BLUE and FIRE.
     */
    private static short getIsolatedBrick(int isolatedCount, int levelsRemainder) {

        short color1 = BrickCategory.BLUE;
        short color2 = BrickCategory.FIRE;
        if (levelsRemainder == 0) {
            color1 = BrickCategory.TUNGSTEN;
            color2 = BrickCategory.GOLD;
        } else if (levelsRemainder == 1) {
            color1 = BrickCategory.WHITE;
            color2 = BrickCategory.RED;
        }
        // The isolated cells found second and fourth (counts 1 and 3) get color1 and all the
        // others get color2; at level 13, remainder 1, the order is RED, WHITE, RED, WHITE, then
        // RED from then on.
        if (isolatedCount != 1 && isolatedCount != 3) {
            return color2;
        }
        return color1;
    }

    /**
     * Reached for every level outside 1 to 11, including zero and negative numbers.
     */
    private void loadLevelRule73(int level) {

        // Passes level - 11, so level 12 passes 1 and level 0 passes -11; the matrix has the same
        // 15-by-12 size as this grid.
        BrickBoardMatrix matrix = BrickBoardGenerator.createMatrix(NB_BRICK_COLUMN, NB_BRICK_ROW, level - 11);
        int isolatedCount = 0;
        // Only rows 1 to 10 are copied, so rows 0 and 11 keep the BLANK that load wrote.
        for (int row = 1; row < 11; row++) {
            for (int col = 0; col < NB_BRICK_COLUMN; col++) {

                // Isolation is tested before fill, so an isolated cell always gets a colored code
                // from getIsolatedBrick, and isolatedCount grows in scan order, row by row and
                // left to right; other filled cells become GREY_STRONG, which takes two hits.
                if (matrix.isCellIsolated(col, row)) {
                    setBrick(col, row, getIsolatedBrick(isolatedCount, level % 3));
                    isolatedCount++;
                } else if (matrix.isCellFilled(col, row)) {
                    setBrick(col, row, BrickCategory.GREY_STRONG);
                }
            }
        }
        // This runs after the loop and overwrites the colored code the loop gave (8, 2), so that
        // isolated cell still counted toward isolatedCount.
        if (matrix.isCellIsolated(8, 2)) {
            // FIRE requires all three neighbours at (6, 2), (10, 2) and (8, 4) to be clustered; if
            // any one of them is empty or isolated, the cell gets SLOW instead.
            if (isCellClustered(matrix, 6, 2) && isCellClustered(matrix, 10, 2)
                        && isCellClustered(matrix, 8, 4)) {
                setBrick(8, 2, BrickCategory.BONUS_FIRE);
            } else {
                setBrick(8, 2, BrickCategory.BONUS_SLOW);
            }
        }
    }

    /**
     * Uses the same index as setBrick, with the same 0..14 and 0..11 ranges.
     */
    public short getBrick(int col, int row) {
        return brickMatrix[NB_BRICK_COLUMN * row + col];
    }

    // A type 8 brick takes two hits: the first one turns it into type 7.
    public boolean destroyBrick(int col, int row) {

        // Returns true only when the cell ends up BLANK; both false cases leave a brick in place.
        int index = NB_BRICK_COLUMN * row + col;
        // A GREY_STRONG brick drops to GREY_WEAK without clearing, so it needs a second call to
        // reach the branch below.
        if (brickMatrix[index] == BrickCategory.GREY_STRONG) {
            brickMatrix[index] = BrickCategory.GREY_WEAK;
            return false;
        } else if (brickMatrix[index] != BrickCategory.UNBREAKABLE) {
            brickMatrix[index] = BrickCategory.BLANK;
            return true;
        }
        return false;
    }

    /**
     * The only way in that first resets the grid; the layouts for levels 1 and 2 draw from random,
     * so two loads of the same level can differ.
     */
    public void load(int level) {

        // Resets all 180 cells, because the layout methods write only the cells they place.
        Arrays.fill(brickMatrix, BrickCategory.BLANK);

        switch (level) {
        case 1:
            loadLevelOne();
            break;
        case 2:
            loadLevelTwo();
            break;
        case 3:
            loadLevelThree();
            break;
        case 4:
            loadLevelFour();
            break;
        case 5:
            loadLevelFive();
            break;
        case 6:
            loadLevelSix();
            break;
        case 7:
            loadLevelSeven();
            break;
        case 8:
            loadLevelEight();
            break;
        case 9:
            loadLevelNine();
            break;
        case 10:
            loadLevelTen();
            break;
        case 11:
            loadLevelEleven();
            break;
        // Every int not listed above goes here, not only levels above 11.
        default:
            loadLevelRule73(level);
            break;
        }
    }
}
