/*
 * Queries a brick board by column and row for whether a cell is filled or isolated.
 */
package model;

public interface BrickBoardMatrix {
	boolean isCellFilled(int column, int row);

	boolean isCellIsolated(int column, int row);
}
