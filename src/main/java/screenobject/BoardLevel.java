/*
 * Draws a level panel: six rows of seven short bars, one palette colour per row and 4 pixels
 * apart, with the level number in white over them. hide erases nothing.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardLevel extends Drawable {
    private int level=0;

    public void setLevel(int level) {
        this.level=level;
    }

    @Override
    public void hide(Graphics g) {
    }

    @Override
    public void draw(Graphics g) {
        g.setColor(Palette.GREY.getColor());
        // A drawRect of width 6 and height 1 outlines a 7 by 2 block, so each bar is solid; the
        // 8-pixel stride leaves one-pixel gaps from x to x+54.
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y,6,1);
        }

        g.setColor(Palette.RED.getColor());
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y+4,6,1);
        }

        g.setColor(Palette.BROWN.getColor());
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y+8,6,1);
        }

        g.setColor(Palette.BLUE.getColor());
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y+12,6,1);
        }

        g.setColor(Palette.MAGENTA.getColor());
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y+16,6,1);
        }

        g.setColor(Palette.GREEN.getColor());
        for (int i = 0; i < 7; i++) {
            g.drawRect(x+i*8,y+20,6,1);
        }

        g.setColor(Palette.WHITE.getColor());
        String digits = Integer.toString(this.level);
        int px=x+19;
        // Digits run left to right from x+19, and px grows by what showDigit returns, so for level
        // 12 the '2' lands right after the '1'.
        for (int i = 0; i < digits.length(); i++) {
            char c = digits.charAt(i);
            px += showDigit(g,px,y+2,c);
        }
    }
}
