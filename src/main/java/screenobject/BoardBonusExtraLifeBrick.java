package screenobject;

import java.awt.Color;
import java.awt.Graphics;

import tools.Palette;

public class BoardBonusExtraLifeBrick extends BoardDrawableBrick {

    private int state = 0; // Indicate what we're drawing (grey, silver or white)
    
    @Override
    public void nextState() {
        state++;
        if (state == 48)
            state = 0;
    }
    
    /**
     * Draw the bonus in the current brick with given color and contrast color.
     * 
     * @param color The color to paint the borders of the drawing
     * @param contrastColor Contrast color
     */
    private void drawBonus(Graphics graphics, Color color, Color contrastColor) {
        graphics.setColor(color);
        
        graphics.drawLine(x + 26, y + 12, x + 39, y + 12);
        graphics.drawLine(x + 22, y + 16, x + 43, y + 16);
        
        graphics.setColor(contrastColor);
        graphics.drawLine(x + 25, y + 13, x + 40, y + 13);
        graphics.drawLine(x + 24, y + 14, x + 41, y + 14);
        graphics.drawLine(x + 23, y + 15, x + 42, y + 15);
    }
    
    
    @Override
    public void draw(Graphics graphics) {
        graphics.setColor(Palette.GREY.getColor());
        graphics.drawRect(x, y, 64, 28);
        graphics.drawRect(x + 4, y + 4, 56, 20);
        graphics.drawRect(x + 6, y + 6, 52, 16);
        graphics.drawRect(x + 8, y + 8, 48, 12);

        graphics.setColor(Palette.SILVER.getColor());
        graphics.drawRect(x + 5, y + 5, 54, 18);
        graphics.drawRect(x + 7, y + 7, 50, 14);
        
        
        if (state < 16)
            drawBonus(graphics, Palette.GREY.getColor(), Palette.SILVER.getColor());
        else if (state < 32)
            drawBonus(graphics, Palette.SILVER.getColor(), Palette.WHITE.getColor());
        else
            drawBonus(graphics, Palette.WHITE.getColor(), Palette.SILVER.getColor());
    }

}
