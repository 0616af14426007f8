/*
 * Draws an unbreakable brick whose striped white, silver and grey body stays fixed while the slot
 * in its centre cycles through three colour pairs. nextState advances a counter and draw picks the
 * colour pair from it, so the animation moves only as often as nextState is called.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardUnbreakableBrick extends BoardDrawableBrick {
    /**
     * Counter in 0..47; each third of the range (16 calls of nextState) selects one colour pair in
     * draw.
     */
    private int state=0;

    public BoardUnbreakableBrick() {
    }

    @Override
    public void nextState() {        
        this.state++;
        // Wraps at 48 so the cycle repeats: 47 goes to 48 and is reset to 0.
        if (this.state==3*16) {
            this.state=0;
        }
    }

    @Override
    public void draw(Graphics g) {
        g.setColor(Palette.WHITE.getColor());
        // The body spans 65×29: a fillRect of width 65 and lines ending at x+64 both cover columns
        // x..x+64.
        g.fillRect(x, y, 65, 4);
        g.drawLine(x, y+5, x+66-2, y+5);
        g.drawLine(x, y+23, x+66-2, y+23);
        g.fillRect(x, y+25, 65, 4);

        g.setColor(Palette.SILVER.getColor());
        g.drawLine(x, y+4, x+66-2, y+4);
        g.fillRect(x, y+6, 65, 2);

        g.fillRect(x, y+21, 65, 2);
        g.drawLine(x, y+24, x+66-2, y+24);


        g.setColor(Palette.GREY.getColor());
        g.drawLine(x, y+8, x+66-2, y+8);
        g.drawLine(x, y+10, x+66-2, y+10);
        g.drawLine(x, y+18, x+66-2, y+18);
        g.drawLine(x, y+20, x+66-2, y+20);

        putPixel(g,x,y+13);
        putPixel(g,x+2,y+13);
        putPixel(g,x+4,y+13);
        putPixel(g,x+6,y+13);
        putPixel(g,x+8,y+13);
        putPixel(g,x+10,y+13);

        putPixel(g,x,y+15);
        putPixel(g,x+2,y+15);
        putPixel(g,x+4,y+15);
        putPixel(g,x+6,y+15);
        putPixel(g,x+8,y+15);
        putPixel(g,x+10,y+15);

        putPixel(g,x+54,y+13);
        putPixel(g,x+56,y+13);
        putPixel(g,x+58,y+13);
        putPixel(g,x+60,y+13);
        putPixel(g,x+62,y+13);

        putPixel(g,x+54,y+15);
        putPixel(g,x+56,y+15);
        putPixel(g,x+58,y+15);
        putPixel(g,x+60,y+15);
        putPixel(g,x+62,y+15);

        if (this.state<16) {
            g.setColor(Palette.BLUE.getColor());
            g.drawRect(x+12, y+12, 40, 4);

            g.setColor(Palette.BLACK.getColor());
            // The fill covers x+13..x+51 and rows y+13..y+15, leaving the one-pixel outline drawn
            // just before it visible.
            g.fillRect(x+13, y+13, 39, 3);
        }
        else if (this.state<32) {
            g.setColor(Palette.BRIGHT_BLUE.getColor());
            g.drawRect(x+12, y+12, 40, 4);

            g.setColor(Palette.BLUE.getColor());
            g.fillRect(x+13, y+13, 39, 3);
        }
        else {
            g.setColor(Palette.BLACK.getColor());
            g.drawRect(x+12, y+12, 40, 4);

            g.setColor(Palette.BRIGHT_BLUE.getColor());
            g.fillRect(x+13, y+13, 39, 3);
        }

    }
}
