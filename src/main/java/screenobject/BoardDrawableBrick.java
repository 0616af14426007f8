package screenobject;

import java.awt.Graphics;

import model.BrickBoard;
import model.BrickCategory;
import model.BrickProperties;

import tools.Palette;

/**
 * Base for bricks drawn on the board grid, whose pixel position is always derived from a cell
 * index by setPosition.
 */
public abstract class BoardDrawableBrick extends Drawable {

    /**
     * To "animate" a brick (used for bonus)
     */
    public void nextState() {
    }
    
    /**
     * Returns a new instance on every call; any category without a case throws
     * IllegalArgumentException.
     */
    public static BoardDrawableBrick createFromCategory(short category) {
        switch (category) {
        case BrickCategory.BLUE:
            return new BoardSimpleBrick(Palette.BLUE.getColor(), Palette.BRIGHT_BLUE.getColor());
        case BrickCategory.GREEN:
            return new BoardSimpleBrick(Palette.GREEN.getColor(), Palette.BRIGHT_GREEN.getColor());
        case BrickCategory.CYAN:
            return new BoardSimpleBrick(Palette.CYAN.getColor(), Palette.BRIGHT_CYAN.getColor());
        case BrickCategory.RED:
            return new BoardSimpleBrick(Palette.RED.getColor(), Palette.BRIGHT_RED.getColor());
        case BrickCategory.PURPLE:
            return new BoardSimpleBrick(Palette.MAGENTA.getColor(), Palette.BRIGHT_MAGENTA.getColor());
        case BrickCategory.GOLD:
            return new BoardSimpleBrick(Palette.BROWN.getColor(), Palette.YELLOW.getColor());
        case BrickCategory.GREY_STRONG:
            return new BoardSimpleBrick(Palette.GREY.getColor(), Palette.SILVER.getColor());
        case BrickCategory.FIRE:
            return new BoardFireBrick();
        case BrickCategory.COLD:
            return new BoardColdBrick();
        case BrickCategory.TUNGSTEN:
            return new BoardTungstenBrick();
        case BrickCategory.WHITE:
            return new BoardSimpleBrick(Palette.SILVER.getColor(), Palette.WHITE.getColor());
        case BrickCategory.BONUS_FIRE:
            return new BoardBonusFireBrick();
        case BrickCategory.BONUS_EXTRALIFE:
            return new BoardBonusExtraLifeBrick();
        case BrickCategory.BONUS_SLOW:
            return new BoardBonusSlowBrick();

        case BrickCategory.UNBREAKABLE:
            return new BoardUnbreakableBrick();

        default:
            throw new IllegalArgumentException("Invalid category: " + category);
        }
    }

    /**
     * Indicate if the brick position is equal to given (x,y) in unit position
     * 
     * @param x X coordinate in brick unit
     * @param y Y coordinate in brick unit
     * @return true if the brick is at the given position
     */
    public boolean positionEqualsTo(int x, int y) {
        // Exact pixel match, so it only finds bricks placed through setPosition on the grid.
        return this.x == BrickBoard.X_ORIGIN + x * BrickProperties.WIDTH && this.y == BrickBoard.Y_ORIGIN + y * BrickProperties.HEIGHT;
    }

    /**
     * Set the position of the brick, given in "one brick" based units.
     * @param xBrick X coordinate in brick unit
     * @param yBrick Y coordinate in brick unit
     */
    @Override
    public void setPosition(int xBrick, int yBrick) {
        // Converts the cell to pixels, e.g. xBrick 2 gives X_ORIGIN + 2 * WIDTH.
        x = BrickBoard.X_ORIGIN + xBrick * BrickProperties.WIDTH;
        y = BrickBoard.Y_ORIGIN + yBrick * BrickProperties.HEIGHT;
    }

    /**
     * Hide means "filled rectangle" in the current color
     * 
     * @see screenobject.Drawable#hide(java.awt.Graphics)
     */
    @Override
    public void hide(Graphics graphics) {
        // Uses whatever color the caller set beforehand. fillRect covers exactly WIDTH by HEIGHT,
        // while drawRect outlines one pixel wider and taller.
        graphics.fillRect(x, y, BrickProperties.WIDTH, BrickProperties.HEIGHT);
    }

    /**
     * Draw the brick burning, in red, yellow and white
     */
    public void burn(Graphics graphics) {
        graphics.setColor(Palette.RED.getColor());
        // Concentric outlines: each pixel of inset takes 2 off width and height to stay centred,
        // e.g. inset 4 gives 64 - 8 = 56 and 28 - 8 = 20.
        graphics.drawRect(x + 1, y + 1, 62, 26);
        graphics.drawRect(x + 3, y + 3, 58, 22);
        graphics.drawRect(x + 9, y + 9, 46, 10);
        graphics.drawRect(x + 11, y + 11, 42, 6);
        graphics.drawRect(x + 13, y + 13, 38, 2);

        graphics.setColor(Palette.YELLOW.getColor());
        // Outermost ring, covering 65 by 29 pixels since drawRect includes the far edge.
        graphics.drawRect(x, y, 64, 28);
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 6, y + 6, 52, 16);
        graphics.drawRect(x + 8, y + 8, 48, 12);
        graphics.drawRect(x + 12, y + 12, 40, 4);

        graphics.setColor(Palette.WHITE.getColor());

        graphics.drawRect(x + 5, y + 5, 54, 18);
        graphics.drawRect(x + 7, y + 7, 50, 14);
    }
}
