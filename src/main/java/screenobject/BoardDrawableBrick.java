package screenobject;

import java.awt.Graphics;

import tools.Palette;

public abstract class BoardDrawableBrick extends Drawable {

    /**
     * To "animate" a brick (used for bonus)
     */
    public void nextState() {
    }
    
    public static BoardDrawableBrick createFromCategory(short category) {
        switch (category) {
        case 0x0001:
            return new BoardSimpleBrick(Palette.BLUE.getColor(), Palette.BRIGHT_BLUE.getColor());
        case 0x0002:
            return new BoardSimpleBrick(Palette.GREEN.getColor(), Palette.BRIGHT_GREEN.getColor());
        case 0x0003:
            return new BoardSimpleBrick(Palette.CYAN.getColor(), Palette.BRIGHT_CYAN.getColor());
        case 0x0004:
            return new BoardSimpleBrick(Palette.RED.getColor(), Palette.BRIGHT_RED.getColor());
        case 0x0005:
            return new BoardSimpleBrick(Palette.MAGENTA.getColor(), Palette.BRIGHT_MAGENTA.getColor());
        case 0x0006:
            return new BoardSimpleBrick(Palette.BROWN.getColor(), Palette.YELLOW.getColor());
        case 0x0008:
            return new BoardSimpleBrick(Palette.GREY.getColor(), Palette.SILVER.getColor());
        case 0x0009:
            return new BoardFireBrick();
        case 0x000A:
            return new BoardColdBrick();
        case 0x000B:
            return new BoardTungstenBrick();
        case 0x000C:
            return new BoardSimpleBrick(Palette.SILVER.getColor(), Palette.WHITE.getColor());
        case 0x0010:
            return new BoardBonusFireBrick();
        case 0x0011:
            return new BoardBonusExtraLifeBrick();
        case 0x0012:
            return new BoardBonusSlowBrick();

        case 0x0080:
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
        return this.x == 18 + x * 66 && this.y == 120 + y * 30;
    }

    /**
     * Set the position of the brick, given in "one brick" based units.
     * @param xBrick X coordinate in brick unit
     * @param yBrick Y coordinate in brick unit
     */
    @Override
    public void setPosition(int xBrick, int yBrick) {
        x = 18 + xBrick * 66;
        y = 120 + yBrick * 30;
    }

    /**
     * Hide means "filled rectangle" in the current color
     * 
     * @see screenobject.Drawable#hide(java.awt.Graphics)
     */
    @Override
    public void hide(Graphics graphics) {
        graphics.fillRect(x, y, 66, 30);
    }

    /**
     * Draw the brick burning, in red, yellow and white
     */
    public void burn(Graphics graphics) {
        graphics.setColor(Palette.RED.getColor());
        graphics.drawRect(x + 1, y + 1, 62, 26);
        graphics.drawRect(x + 3, y + 3, 58, 22);
        graphics.drawRect(x + 9, y + 9, 46, 10);
        graphics.drawRect(x + 11, y + 11, 42, 6);
        graphics.drawRect(x + 13, y + 13, 38, 2);

        graphics.setColor(Palette.YELLOW.getColor());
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
