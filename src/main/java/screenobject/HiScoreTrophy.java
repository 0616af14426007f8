/*
 * Draws a small trophy icon pixel by pixel. The dark outline layer goes first, then bright pixels
 * are painted over it, so any pixel in both layers ends up bright. hide draws nothing.
 */
package screenobject;

import java.awt.Color;
import java.awt.Graphics;

public class HiScoreTrophy extends Drawable {
    private final Color darkColor;
    private final Color brightColor;

    public HiScoreTrophy(Color darkColor, Color brightColor) {
        this.darkColor = darkColor;
        this.brightColor = brightColor;
    }

    @Override
    public void draw(Graphics g) {
        g.setColor(this.darkColor);
        // A zero width turns drawRect into a vertical line, here 4 pixels tall from y+1 to y+4.
        g.drawRect(x+4,y+1,0,3);
        g.drawRect(x+9,y+1,0,3);

        putPixel(g,x+3,y+5);
        putPixel(g,x+10,y+5);

        putPixel(g,x+4,y+6);
        putPixel(g,x+9,y+6);

        putPixel(g,x+5,y+7);
        putPixel(g,x+8,y+7);


        g.setColor(this.brightColor);
        g.drawRect(x+1,y,1,0);
        putPixel(g,x+4,y);
        putPixel(g,x+9,y);
        g.drawRect(x+11,y,1,0);

        g.drawRect(x,y+1,0,1);
        putPixel(g,x+3,y+1);

        g.drawRect(x+5,y+1,0,5);
        // Width 1 makes a solid stem 2 pixels wide and 11 pixels tall, from y+1 to y+11, ending
        // just above the base drawn at y+12.
        g.drawRect(x+6,y+1,1,10);
        g.drawRect(x+8,y+1,0,5);

        putPixel(g,x+10,y+1);
        g.drawRect(x+13,y+1,0,1);

        putPixel(g,x+1,y+3);
        putPixel(g,x+12,y+3);

        g.drawRect(x+2,y+4,1,0);
        g.drawRect(x+10,y+4,1,0);

        putPixel(g,x+4,y+5);
        putPixel(g,x+9,y+5);

        g.drawRect(x+5,y+12,3,0);
    }

    @Override
    public void hide(Graphics g) {
    }
}
