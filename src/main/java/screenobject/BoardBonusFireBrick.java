package screenobject;

import java.awt.Color;
import java.awt.Graphics;

import tools.Palette;

public class BoardBonusFireBrick extends BoardDrawableBrick {

    private int state = 0; // Indicate what we're drawing (brown, yellow or red)
    
    @Override
    public void nextState() {
        state++;
        if (state == 48)
            state = 0;
    }
    
    /**
     * Draw the fire bonus in the current brick with given color and contrast color.
     * 
     * @param color The color to paint the borders of the drawing
     * @param contrastColor Contrast color
     */
    private void drawBonus(Graphics graphics, Color color, Color contrastColor) {
        graphics.setColor(color);
        graphics.drawRect(x + 27, y + 9, 10, 10);
        graphics.setColor(contrastColor);
        graphics.drawRect(x + 31, y + 11, 2, 0);
        graphics.fillRect(x + 30, y + 12, 5, 5);
        graphics.drawRect(x + 31, y + 17, 2, 0);
        graphics.drawRect(x + 29, y + 13, 0, 2);
        graphics.drawRect(x + 35, y + 13, 0, 2);
    }
    
    
    @Override
    public void draw(Graphics graphics) {
        
        graphics.setColor(Palette.RED.getColor());
        graphics.drawRect(x, y, 64, 28);
        
        graphics.setColor(Palette.BROWN.getColor());
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 8, y + 8, 48, 12);
        
        graphics.setColor(Palette.BRIGHT_RED.getColor());
        graphics.drawRect(x + 5, y + 5, 54, 18);
        graphics.drawRect(x + 7, y + 7, 50, 14);        

        graphics.setColor(Palette.YELLOW.getColor());
        graphics.drawRect(x + 6, y + 6, 52, 16);
        
        if (state < 16)
            drawBonus(graphics, Palette.BROWN.getColor(), Palette.RED.getColor());
        else if (state < 32)
            drawBonus(graphics, Palette.YELLOW.getColor(), Palette.BROWN.getColor());
        else
            drawBonus(graphics, Palette.RED.getColor(), Palette.YELLOW.getColor());
    }

}
