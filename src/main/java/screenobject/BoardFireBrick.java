/*
 * Draws a brick with the same 65-by-29 nested-rectangle geometry as BoardColdBrick, using red,
 * brown, bright red and yellow.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardFireBrick extends BoardDrawableBrick {

    public BoardFireBrick() {
    }
    
    @Override
    public void draw(Graphics graphics) {
        
        graphics.setColor(Palette.RED.getColor());
        graphics.drawRect(x, y, 64, 28);
        // The innermost 41-by-5 rectangle shares the outer red, so the calls are grouped by colour
        // rather than by depth.
        graphics.drawRect(x + 12, y + 12, 40, 4);
        
        graphics.setColor(Palette.BROWN.getColor());
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 8, y + 8, 48, 12);
        
        graphics.setColor(Palette.BRIGHT_RED.getColor());
        graphics.drawRect(x + 5, y + 5, 54, 18);
        graphics.drawRect(x + 7, y + 7, 50, 14);        

        graphics.setColor(Palette.YELLOW.getColor());
        graphics.drawRect(x + 6, y + 6, 52, 16);
    }

}
