/*
 * Draws one brick at the x, y inherited from BoardDrawableBrick, as nested rectangles in blue,
 * magenta shades and white.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardColdBrick extends BoardDrawableBrick {

    public BoardColdBrick() {
    }
    
    @Override
    public void draw(Graphics graphics) {
        graphics.setColor(Palette.BLUE.getColor());
        // The outer outline spans 65 by 29 pixels because drawRect adds one to the width and
        // height; the inner rectangles step in by 4 or 1 pixels per side.
        graphics.drawRect(x, y, 64, 28);
        
        graphics.setColor(Palette.BRIGHT_BLUE.getColor());
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 8, y + 8, 48, 12);
        graphics.drawRect(x + 12, y + 12, 40, 4);
        
        graphics.setColor(Palette.MAGENTA.getColor());
        graphics.drawRect(x + 5, y + 5, 54, 18);
        
        graphics.setColor(Palette.BRIGHT_MAGENTA.getColor());
        graphics.drawRect(x + 6, y + 6, 52, 16);
        
        graphics.setColor(Palette.WHITE.getColor());
        graphics.drawRect(x + 7, y + 7, 50, 14);
    }

}
