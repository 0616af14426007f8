/*
 * Draws a bonus brick as nested brown and yellow frames around a small figure whose colors cycle
 * as nextState is called. The counter runs from 0 to 47, and draw maps it to one of three color
 * pairs, each held for 16 steps.
 */
package screenobject;

import java.awt.Color;
import java.awt.Graphics;

import tools.Palette;

public class BoardBonusSlowBrick extends BoardDrawableBrick {

    private int state = 0; // Indicate what we're drawing (brown, yellow or red)
    
    @Override
    public void nextState() {
        state++;
        // Wrapping at 48 makes the three-phase color cycle repeat every 48 calls.
        if (state == 48)
            state = 0;
    }
    
    /**
     * Draw the bonus in the current brick with given color and contrast color.
     * 
     * @param color The color to paint the borders of the drawing
     * @param contrastColor The color to paint inside the drawing
     */
    private void drawBonus(Graphics graphics, Color color, Color contrastColor) {
        graphics.setColor(color);
        
        graphics.drawLine(x + 27, y + 9, x + 37, y + 9);
        graphics.drawLine(x + 28, y + 10, x + 28, y + 11);
        graphics.drawLine(x + 36, y + 10, x + 36, y + 11);
        graphics.drawLine(x + 29, y + 12, x + 31, y + 14);
        graphics.drawLine(x + 35, y + 12, x + 33, y + 14);
        
        graphics.drawLine(x + 30, y + 15, x + 29, y + 16);
        graphics.drawLine(x + 34, y + 15, x + 35, y + 16);
        
        graphics.drawLine(x + 28, y + 17, x + 28, y + 18);
        graphics.drawLine(x + 36, y + 17, x + 36, y + 18);
        
        graphics.drawLine(x + 27, y + 19, x + 37, y + 19);
        
        // The contrast pixels fill the figure's lower part, rows 16 to 18, strictly between the
        // outline columns, so they never cover the outline.
        graphics.setColor(contrastColor);
        graphics.fillRect(x + 29, y + 17, 7, 2);
        graphics.drawLine(x + 30, y + 16, x + 34, y + 16);
    }
    
    @Override
    public void draw(Graphics graphics) {
        // Brown rectangles at insets 0, 4, 6 and 8, with yellow at insets 5 and 7, give
        // alternating stripes.
        graphics.setColor(Palette.BROWN.getColor());
        graphics.drawRect(x, y, 64, 28);
        
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 6, y + 6, 52, 16);
        graphics.drawRect(x + 8, y + 8, 48, 12);

        
        graphics.setColor(Palette.YELLOW.getColor());
        graphics.drawRect(x + 5, y + 5, 54, 18);
        graphics.drawRect(x + 7, y + 7, 50, 14);

        // For example, state 20 is in the second band, so it draws a yellow outline with a brown
        // fill.
        if (state < 16)
            drawBonus(graphics, Palette.BROWN.getColor(), Palette.RED.getColor());
        else if (state < 32)
            drawBonus(graphics, Palette.YELLOW.getColor(), Palette.BROWN.getColor());
        else
            drawBonus(graphics, Palette.RED.getColor(), Palette.YELLOW.getColor());
    }

}
