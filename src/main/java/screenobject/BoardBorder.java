/*
 * Draws the static frame around the play area in white, silver and grey: horizontal lines across
 * the full 1024-pixel width at rows 108..119, and dotted columns down both sides.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardBorder extends Drawable {
    
    public BoardBorder() {
    }
    
    @Override
    public void draw(Graphics graphics) {
        graphics.setColor(Palette.WHITE.getColor());
        // Each drawRect with height 1 paints two rows, here 108-109 and 110-111, spanning x
        // 0..1023.
        graphics.drawRect(0, 108, 1023, 1);// Top lines
        graphics.drawRect(0, 110, 1023, 1);
        graphics.drawLine(0, 113, 1023, 113);
        
        graphics.setColor(Palette.SILVER.getColor());
        graphics.drawLine(0, 112, 1023, 112);
        graphics.drawRect(0, 114, 1023, 1);
        
        graphics.setColor(Palette.GREY.getColor());

        graphics.drawLine(0, 116, 1023, 116);
        graphics.drawLine(0, 118, 1023, 118);
        
        // Dotted side borders
        for (int i = 120; i <= 573; i += 3) {
            putPixel(graphics, 2, i);
            putPixel(graphics, 5, i);
            putPixel(graphics, 8, i);
            putPixel(graphics, 11, i);
            putPixel(graphics, 14, i);
            putPixel(graphics, 17, i);
            putPixel(graphics, 1008, i);
            putPixel(graphics, 1011, i);
            putPixel(graphics, 1014, i);
            putPixel(graphics, 1017, i);
            putPixel(graphics, 1020, i);
            putPixel(graphics, 1023, i);
        }
    }
    
    @Override
    public void hide(Graphics graphics) {
    }
    
}
