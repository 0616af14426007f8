/*
 * Draws a brick as nested rectangles in two colours, with the bright rings drawn last so they sit
 * between the dark ones.
 */
package screenobject;

import java.awt.Color;
import java.awt.Graphics;

public class BoardSimpleBrick extends BoardDrawableBrick {
    private final Color darkColor;
    private final Color brightColor;

    public BoardSimpleBrick(Color darkColor, Color brightColor) {
        this.darkColor = darkColor;
        this.brightColor = brightColor;
    }
    @Override
    public void draw(Graphics g) {

        // Dark border
        g.setColor(this.darkColor);
        // drawRect covers width+1 by height+1 pixels, so this border spans 65 by 29 pixels from
        // (x, y).
        g.drawRect(x, y, 64, 28);

        // Dark part
        g.drawRect(x+4, y+4, 56, 20);
        g.drawRect(x+6, y+6, 52, 16);
        g.drawRect(x+8, y+8, 48, 12);
        g.drawRect(x+12, y+12, 40, 4);

        // Bright border
        g.setColor(this.brightColor);
        g.drawRect(x+5, y+5, 54, 18);
        g.drawRect(x+7, y+7, 50, 14);
    }
}
