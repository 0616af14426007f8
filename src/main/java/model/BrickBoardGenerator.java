/*
 * Builds a width-by-height board of filled cells from a one-dimensional cellular automaton. The
 * automaton starts from one filled cell and evolves one row per step; rows before startRow are
 * computed and discarded. Only a centred window of each kept row is copied into the board. The
 * board answers fill and isolation queries.
 */
package model;

public final class BrickBoardGenerator {

    private BrickBoardGenerator() {}

    /**
     * A cell is filled from exactly three neighbourhoods: (1,1,0), (0,1,1) and (0,0,0). The caller
     * must keep cell between 1 and line.length-2.
     */
    private static boolean isCellShallBeFilled(int cell, boolean[] line) {
        // cellular automaton rule applied to the cell and its two neighbours
        if ((line[cell - 1] && line[cell] && ! line[cell + 1])
                || (! line[cell - 1] && line[cell] && line[cell + 1])
                || (! line[cell - 1] && ! line[cell] && ! line[cell + 1])) {
            return true;
        }
        return false;
    }

    public static BrickBoardMatrix createMatrix(final int width, final int height, final int startRow) {
        // The row is far wider than the board, which keeps edge effects out of the window for many
        // rows.
        final int period = 8 * width - 1;
        // For width 10, period is 79 and offset is 34, so the window 34..43 is centred on the seed
        // at 40.
        final int offset = (7 * width - 1) / 2;

        boolean[] matrix = new boolean[width*height];
        boolean[] line = new boolean[2*period];

        line[(period+1)/2] = true;
        for (int row = 0; row < startRow + height; row++) {

            // Cells 0 and period-1 are never computed, so they stay empty.
            for (int r = 1; r < period - 1; r++) {
                line[period + r] = isCellShallBeFilled(r, line);
            }

            if (row >= startRow) {
                System.arraycopy(line, offset, matrix, (row - startRow)*width, width);
            }

            // The next row becomes the current row.
            System.arraycopy(line, period, line, 0, period);
        }

        return new BrickBoardBinaryMatrix(matrix, width);
    }

    private static class BrickBoardBinaryMatrix implements BrickBoardMatrix {

        private final boolean[] matrix;
        private final int width;

        public BrickBoardBinaryMatrix(final boolean[] matrix, final int width) {
            this.matrix = matrix;
            this.width = width;
        }

        @Override
        public boolean isCellFilled(final int column, final int row) {
            return matrix[(row * width) + column];
        }

        @Override
        public boolean isCellIsolated(final int column, final int row) {
            int index = (row * width) + column;
            if (! matrix[index]) {
                return false; // this cell is not filled
            }
            // Checking the column at left and right keeps neighbours from wrapping to the next
            // row.
            if (row > 0 && matrix[index - width]) {
                return false; // another cell has just above it
            }
            if (index + width < matrix.length && matrix[index + width]) {
                return false; // another cell has just below it
            }
            if (column > 0 && matrix[index - 1]) {
                return false; // another cell has just at left
            }
            if (column < (width - 1) && matrix[index + 1]) {
                return false; // another cell has just at right
            }
            return true;
        }
    }
}
