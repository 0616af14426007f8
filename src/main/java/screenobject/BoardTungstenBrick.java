/*
 * Draws a brick as nested rectangle outlines inside a 65×29 box at the inherited x, y, going
 * inward from a blue rim through magenta, brown and red.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardTungstenBrick extends BoardDrawableBrick {
    

    public BoardTungstenBrick() {
    }

    @Override
    public void draw(Graphics g) {
        // Soft BLUE border
        g.setColor(Palette.BLUE.getColor());
        g.drawRect(x, y, 64, 28);

        g.setColor(Palette.MAGENTA.getColor());
        g.drawRect(x+4, y+4, 56, 20);
        g.setColor(Palette.BROWN.getColor());
        g.drawRect(x+5, y+5, 54, 18);
        g.setColor(Palette.BRIGHT_RED.getColor());
        g.drawRect(x+6, y+6, 52, 16);

        g.drawRect(x+8, y+8, 48, 12);
        g.drawRect(x+12, y+12, 40, 4);

        // Bright border
        g.setColor(Palette.YELLOW.getColor());
        // Yellow at inset 7 sits between the red outlines at insets 6 and 8.
        g.drawRect(x+7, y+7, 50, 14);
    }
}
