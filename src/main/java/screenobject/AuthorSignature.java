/*
 * Draws a fixed grey signature at the inherited x, y position: hand-placed lines and rectangles
 * form three glyph shapes, then the YEAR characters are drawn one after another from x + 42 by
 * showDigit. Every offset is relative to x and y, so moving the object only means changing those
 * fields.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class AuthorSignature extends Drawable {
    
    private static final char[] YEAR = {'2', '0', '1', '9'};
    
    @Override
    public void draw(Graphics graphics) {
        graphics.setColor(Palette.GREY.getColor());
        
        graphics.drawLine(x, y + 5, x + 11, y + 5);
        graphics.drawLine(x, y + 6, x + 12, y + 6);
        // drawRect outlines width + 1 by height + 1 pixels, so drawRect(x, y + 7, 13, 1) fills
        // rows y + 7 and y + 8 from x to x + 13 as a two-pixel-thick bar.
        graphics.drawRect(x, y + 7, 13, 1);
        graphics.drawLine(x + 10, y + 9, x + 13, y + 9);
        graphics.drawLine(x + 9, y + 10, x + 13, y + 10);
        graphics.drawRect(x, y + 11, 13, 1);
        graphics.drawLine(x + 1, y + 13, x + 12, y + 13);
        graphics.drawLine(x, y + 14, x + 11, y + 14);
        graphics.drawRect(x, y + 15, 3, 1);
        graphics.drawRect(x, y + 17, 3, 1);
        
        graphics.drawLine(x + 18, y + 5, x + 29, y + 5);
        graphics.drawLine(x + 17, y + 6, x + 30, y + 6);
        graphics.drawRect(x + 16, y + 7, 15, 1);
        graphics.drawRect(x + 16, y + 9, 3, 1);
        graphics.drawRect(x + 28, y + 9, 3, 1);
        graphics.drawRect(x + 16, y + 11, 15, 1);
        graphics.drawLine(x + 17, y + 13, x + 30, y + 13);
        graphics.drawLine(x + 18, y + 14, x + 29, y + 14);
        
        graphics.drawLine(x + 35, y + 11, x + 37, y + 11);
        graphics.drawRect(x + 35, y + 12, 3, 1);

        // Year digits, each one advancing by its own width
        int digitX = x + 42;
        for (int digit = 0; digit < YEAR.length; digit++) {
            // showDigit's return value is added to digitX, so each glyph starts where the previous
            // one ended.
            digitX += showDigit(graphics, digitX, y, YEAR[digit]);
        }
    }

    @Override
    public void hide(Graphics graphics) {
    }
    
}
