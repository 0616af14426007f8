/*
 * Base type for screen objects: it stores an anchor position, offers two pixel-level helpers and
 * leaves draw and hide to subclasses. putPixel and showDigit paint in whatever colour was last set
 * on the Graphics, so callers set it first. showDigit returns an advance, so a caller can lay
 * digits out left to right by adding each returned width to x. Both helpers take their own x and y
 * parameters, which shadow the fields, so they draw wherever they are told rather than at the
 * object's position.
 */
package screenobject;

import java.awt.Graphics;

public abstract class Drawable {
    /**
     * Top-left anchor of the object. It is set here only by setPosition and read directly by
     * subclasses such as the bricks, which offset every shape from it.
     */
    protected int x;
    protected int y;

    /**
     * An outline of width and height 0 is rendered by AWT as exactly one pixel at (x, y), in the
     * Graphics' current colour.
     */
    protected void putPixel(Graphics g, int x, int y) {
        g.drawRect(x,y,0,0);
    }

    // Draws a digit glyph at (x, y) and returns its width
    protected int showDigit(Graphics g, int x, int y, char d) {
        // w starts at 18, the advance for '0', '6', '9' and the default glyph; each other case
        // overwrites it. Every returned w is one more than the glyph's widest column, so placing
        // the next digit at x+w leaves a one-pixel gap. For example, '0' reaches x+16 and returns
        // 18.
        int w=18;
        // Each stroke is a drawRect with height 0 (one row of width+1 pixels) or height 1 (two
        // rows); for example, drawRect(x+2,y+4,12,0) lights x+2..x+14 on row y+4. Glyphs don't
        // share a top row: '2', '6' and '8' start at row y+0, the rest at y+4.
        switch (d) {
            case '0':
                // Digit 0
                g.drawRect(x+2,y+4,12,0);
                g.drawRect(x+1,y+5,14,0);
                g.drawRect(x+0,y+6,16,0);
                g.drawRect(x+0,y+7,4,0);
                g.drawRect(x+12,y+7,4,0);
                g.drawRect(x+0,y+8,3,1);
                g.drawRect(x+13,y+8,3,1);
                g.drawRect(x+0,y+10,4,0);
                g.drawRect(x+12,y+10,4,0);
                g.drawRect(x+0,y+11,16,0);
                g.drawRect(x+1,y+12,14,0);
                g.drawRect(x+2,y+13,12,0);
                
                break;
    
            case '1':
                // Digit 1
                g.drawRect(x+0,y+4,6,1);
                g.drawRect(x+0,y+6,6,1);
                g.drawRect(x+2,y+8,4,1);
                g.drawRect(x+2,y+10,4,1);
                g.drawRect(x+2,y+12,4,1);
                // '1' is only seven pixels wide (x..x+6), so w=8 keeps the same one-column gap.
                w=8;
                break;
    
            case '2':
                // Digit 2
                g.drawRect(x+5+0,y+0,3,0);
                g.drawRect(x+5+0,y+1,4,0);
                g.drawRect(x+5+0,y+2,5,0);
                g.drawRect(x+5+1,y+3,5,0);
                g.drawRect(x+5+2,y+4,4,1);
                g.drawRect(x+5+1,y+6,4,0);
                g.drawRect(x+5+0,y+7,4,0);
                g.drawRect(x+5-1,y+8,4,0);
                g.drawRect(x+5-2,y+9,4,0);
                g.drawRect(x+5-3,y+10,4,0);
                g.drawRect(x+5-4,y+11,4,0);

                g.drawRect(x+0,y+12,14,0);
                g.drawRect(x+0,y+13,14,1);
    
                w=16;
                break;
    
            case '3':
                // Digit 3
                g.drawRect(x+0,y+4,13,0);
                g.drawRect(x+0,y+5,14,0);
                g.drawRect(x+0,y+6,15,0);
                g.drawRect(x+0+12,y+7,3,0);
                g.drawRect(x+0+11,y+8,4,0);

                g.drawRect(x+0+11,y+8,4,0);

                g.drawRect(x+0+3,y+9,11,0);
                g.drawRect(x+0+3,y+10,10,0);
                g.drawRect(x+0+3,y+11,11,0);
                g.drawRect(x+0+11,y+12,4,0);
                g.drawRect(x+0+12,y+13,3,0);
    
                g.drawRect(x+0+0,y+14,15,0);
                g.drawRect(x+0+0,y+15,14,0);
                g.drawRect(x+0+0,y+16,13,0);

                w=17;
                break;

            case '4':
                // Digit 4
                g.drawRect(x+0+0,y+4,3,1);
                g.drawRect(x+0+0,y+6,3,1);
                g.drawRect(x+0+10,y+6,3,1);
                g.drawRect(x+0+0,y+8,3,1);
                g.drawRect(x+0+10,y+8,3,1);

                g.drawRect(x+0+0,y+10,13,1);

                g.drawRect(x+0+1,y+12,12,0);

                g.drawRect(x+0+10,y+13,3,1);
                g.drawRect(x+0+10,y+15,3,1);
                g.drawRect(x+0+10,y+17,3,0);

                w=15;
                break;


            case '5':
                // Digit 5
                g.drawRect(x+0+0,y+4,13,0);
                g.drawRect(x+0+0,y+5,13,1);
                g.drawRect(x+0+0,y+7,3,1);

                g.drawRect(x+0+0,y+9,12,0);
                g.drawRect(x+0+0,y+10,13,0);
                g.drawRect(x+0+0,y+11,14,0);
                g.drawRect(x+0+10,y+12,4,0);

                g.drawRect(x+0+11,y+13,3,0);
                g.drawRect(x+0+10,y+14,4,0);

                g.drawRect(x+0+0,y+15,14,0);
                g.drawRect(x+0+0,y+16,13,0);
                g.drawRect(x+0+0,y+17,12,0);

                w=16;
                break;


            case '6':
                // Digit 6
                g.drawRect(x+0+8,y+0,1,0);
                g.drawRect(x+0+7,y+1,2,0);
                g.drawRect(x+0+6,y+2,3,0);
                g.drawRect(x+0+5,y+3,3,0);
                g.drawRect(x+0+4,y+4,3,0);
                g.drawRect(x+0+3,y+5,3,0);
                g.drawRect(x+0+10,y+5,4,0);
                g.drawRect(x+0+2,y+6,3,0);
                g.drawRect(x+0+9,y+6,6,0);
                g.drawRect(x+0+0,y+7,4,0);
                g.drawRect(x+0+8,y+7,8,0);
                g.drawRect(x+0+0,y+8,3,1);
                g.drawRect(x+0+13,y+8,3,1);
                g.drawRect(x+0+0,y+10,4,0);
                g.drawRect(x+0+13,y+10,3,0);
                g.drawRect(x+0+0,y+11,16,0);
                g.drawRect(x+0+1,y+12,14,0);
                g.drawRect(x+0+2,y+13,12,0);

                w=18;
                break;

            case '7':
                g.drawRect(x+0+0,y+4,15,1);
                g.drawRect(x+0+0,y+6,15,1);
                g.drawRect(x+0+10,y+8,4,0);
                g.drawRect(x+0+9,y+9,4,0);
                g.drawRect(x+0+8,y+10,4,0);
                g.drawRect(x+0+7,y+11,4,0);
                g.drawRect(x+0+6,y+12,4,0);
                g.drawRect(x+0+5,y+13,4,0);
                g.drawRect(x+0+4,y+14,4,0);
                g.drawRect(x+0+3,y+15,4,0);
                g.drawRect(x+0+3,y+16,3,0);
                w=17;
                break;


            case '8':
                g.drawRect(x+0+1,y+0,13,0);
                // Height-1 rectangles draw the thick bars, for example rows y+1..y+2 across
                // x..x+15.
                g.drawRect(x+0,y+1,15,1);
                g.drawRect(x+0+0,y+3,3,1);
                g.drawRect(x+0+12,y+3,3,1);
                g.drawRect(x+0,y+5,15,0);
                g.drawRect(x+0+1,y+6,13,1);
                g.drawRect(x+0,y+8,15,0);
                g.drawRect(x+0,y+9,3,1);
                g.drawRect(x+0+12,y+9,3,1);
                g.drawRect(x+0,y+11,15,1);
                g.drawRect(x+0+1,y+13,13,0);
                w=17;
                break;
    
            case '9':
                // Digit 9
                g.drawRect(x+0+2,y+4,12,0);
                g.drawRect(x+0+1,y+5,14,0);
                g.drawRect(x+0+0,y+6,16,0);
                g.drawRect(x+0,y+7,3,0);
                g.drawRect(x+0+12,y+7,4,0);
                g.drawRect(x+0+0,y+8,3,0);
                g.drawRect(x+0+13,y+8,3,0);

                g.drawRect(x+0+0,y+9,3,0);
                g.drawRect(x+0+13,y+9,3,0);

                g.drawRect(x+0+0,y+10,8,0);
                g.drawRect(x+0+12,y+10,4,0);

                g.drawRect(x+0+1,y+11,6,0);
                g.drawRect(x+0+11,y+11,3,0);

                g.drawRect(x+0+2,y+12,4,0);
                g.drawRect(x+0+10,y+12,3,0);

                g.drawRect(x+0+9,y+13,3,0);
                g.drawRect(x+0+8,y+14,3,0);
                g.drawRect(x+0+7,y+15,3,0);
                g.drawRect(x+0+7,y+16,2,0);
                g.drawRect(x+0+7,y+17,1,0);

                w=18;
                break;

            // Any character other than '0' to '9', including a space or a minus sign, draws the
            // same strokes as '0' and keeps w at 18, so it is never blank.
            default:
                // Default 0
                g.drawRect(x+2,y+4,12,0);
                g.drawRect(x+1,y+5,14,0);
                g.drawRect(x+0,y+6,16,0);
                g.drawRect(x+0,y+7,4,0);
                g.drawRect(x+12,y+7,4,0);
                g.drawRect(x+0,y+8,3,1);
                g.drawRect(x+13,y+8,3,1);
                g.drawRect(x+0,y+10,4,0);
                g.drawRect(x+12,y+10,4,0);
                g.drawRect(x+0,y+11,16,0);
                g.drawRect(x+1,y+12,14,0);
                g.drawRect(x+2,y+13,12,0);
                
                break;    
        }
        return w;
    }

    /**
     * Only stores the anchor and paints nothing, so the new position appears on screen only at the
     * next draw call.
     */
    public void setPosition(int x, int y) {
        this.x=x;
        this.y=y;
    }
    public int getX() {
        return this.x;
    }
    public int getY() {
        return this.y;
    }
    
    /**
     * hide and draw receive the target Graphics, and each subclass decides what they paint;
     * BoardHeader's hide paints nothing.
     */
    public abstract void hide(Graphics g);
    public abstract void draw(Graphics g);
}
