/*
 * Immutable record of one brick's grid cell and category code, plus the WIDTH by HEIGHT size
 * shared by all bricks.
 */
package model;

public final class BrickProperties {
	public static final int WIDTH = 66;
	public static final int HEIGHT = 30;

	/* The static properties of all kind of bricks. */
	private final int columnIndex;
	private final int rowIndex;
	private final short category;

	public BrickProperties(int columnIndex, int rowIndex, short category) {
		super();
		this.columnIndex = columnIndex;
		this.rowIndex = rowIndex;
		this.category = category;
	}

	public int getColumnIndex() {
		return columnIndex;
	}

	public int getRowIndex() {
		return rowIndex;
	}

	public short getCategory() {
		return category;
	}

	@Override
	public String toString() {
		// The label reads BrickPosition; column 2, row 3, BLUE prints "BrickPosition [ col = 2,
		// row = 3, category = 1 ]".
		StringBuffer buffer = new StringBuffer("BrickPosition [ ");
		buffer.append("col = ");
		buffer.append(columnIndex);
		buffer.append(", row = ");
		buffer.append(rowIndex);
		buffer.append(", category = ");
		buffer.append(category);
		buffer.append(" ]");
		return buffer.toString();
	}
}
