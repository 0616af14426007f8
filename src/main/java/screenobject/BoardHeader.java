/*
 * Paints a fixed header graphic onto a Graphics in absolute screen coordinates, ignoring the
 * inherited position. It draws a blue band of dotted and solid rows first, then grey dotted rows
 * and six filled grey polygons, and finally outlines the same six polygons in silver. putPixel and
 * the polygon calls all use the Graphics' current colour, so the order of the setColor calls
 * decides which parts come out blue, grey or silver.
 */
package screenobject;

import java.awt.Graphics;

import tools.Palette;

public class BoardHeader extends Drawable {
    @Override
    public void draw(Graphics g) {
        // Every blue loop runs i from 0 to 511 and plots x = i*2 (or 1+i*2). Each of these rows
        // therefore gets every other column, across x 0..1022 (or 1..1023). Rows 91 and 93 get
        // nothing.
        g.setColor(Palette.BLUE.getColor());
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 90);
        }
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 92);
        }
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 94);
        }
        for (int i=0; i<256*2; i++) {
            // Rows 95 and 97 start at column 1, so their dots fall between those of the rows above
            // and below, giving a checkerboard from row 94 to row 98.
            putPixel(g, 1+i*2, 95);
        }
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 96);
        }
        for (int i=0; i<256*2; i++) {
            putPixel(g, 1+i*2, 97);
        }
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 98);
        }
        // From row 99 down the band turns solid: drawLine fills all 1024 columns, and drawRect
        // with height 1 outlines two rows, so rows 103–104 and 105–106 are fully filled.
        g.drawLine(0, 99, 1023, 99);
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 100);
        }
        g.drawLine(0, 101, 1023, 101);
        for (int i=0; i<256*2; i++) {
            putPixel(g, i*2, 102);
        }
        g.drawRect(0, 103, 1023, 1);
        g.drawRect(0, 105, 1023, 1);

        // Grey
        g.setColor(Palette.GREY.getColor());
        // Grey dots step three columns: the left run covers x 2..194 (2+64*3) and the right run
        // covers x 687..1023 (687+112*3); only the right run adds row 87.
        for (int i=0; i<65; i++) {
            putPixel(g, 2+i*3, 39);
            putPixel(g, 2+i*3, 51);
            putPixel(g, 2+i*3, 54);
            putPixel(g, 2+i*3, 57);
            putPixel(g, 2+i*3, 60);
            putPixel(g, 2+i*3, 63);
            putPixel(g, 2+i*3, 66);
        }
        for (int i=0; i<113; i++) {
            putPixel(g, 687+i*3, 39);
            putPixel(g, 687+i*3, 51);
            putPixel(g, 687+i*3, 54);
            putPixel(g, 687+i*3, 57);
            putPixel(g, 687+i*3, 60);
            putPixel(g, 687+i*3, 63);
            putPixel(g, 687+i*3, 66);
            putPixel(g, 687+i*3, 87);
        }
        // These three short runs on rows 0, 12 and 15 start at different columns but all end at x
        // 582 (543+13*3, 555+9*3, 561+7*3).
        for (int i=0; i<14; i++) {
            putPixel(g, 543+i*3, 0);
        }
        for (int i=0; i<10; i++) {
            putPixel(g, 555+i*3, 12);
        }
        for (int i=0; i<8; i++) {
            putPixel(g, 561+i*3, 15);
        }

        int[] xPoints = { 198, 210, 286, 294, 294, 222, 222, 226, 260, 270, 270, 221, 229, 229, 210, 196, 196, 206, 198 }; 
        int[] yPoints = { 38,  26,  26,  34,  46,  46,  54,  58,  58,  68,  78,  78,  86,  87,  106, 106, 86,  76,  68 };
        int[] xPoints2 = { 304, 306, 318, 330, 330, 316, 304 }; 
        int[] yPoints2 = { 28,  26,  26,  38,  80,  80,  68 };
        int[] xPoints3 = { 338, 346, 426, 432, 432, 362, 362, 360, 348, 338 }; 
        int[] yPoints3 = { 34,  26,  26,  32,  46,  46,  78,  80,  80,  70 };
        int[] xPoints4 = { 442, 448, 528, 534, 534, 510, 500, 492, 492, 510, 508, 468, 464, 464, 482, 482, 492, 492, 484, 458, 452, 442 }; 
        int[] yPoints4 = { 32,  26,  26,  32,  50,  74,  74,  66,  64,  46,  44,  44,  48,  52,  70,  72,  82,  104, 104, 78,  78,  68 };
        int[] xPoints5 = { 554, 564, 574, 564 }; 
        int[] yPoints5 = { 40,  30,  40,  50 };
        int[] xPoints6 = { 588, 596, 616, 624, 628, 668, 678, 678, 670, 594, 594, 656, 656, 606, 590, 590, 586, 586 }; 
        int[] yPoints6 = { 0,   0,   20,  20,  24,  24,  34,  68,  76,  76,  56,  56,  44,  44,  28,  24,  20,  2 };

        // Each count passed must equal the length of its x and y arrays, so changing a shape means
        // editing both arrays and the count together.
        g.fillPolygon(xPoints, yPoints, 19);
        g.fillPolygon(xPoints2, yPoints2, 7);
        g.fillPolygon(xPoints3, yPoints3, 10);
        g.fillPolygon(xPoints4, yPoints4, 22);
        g.fillPolygon(xPoints5, yPoints5, 4);
        g.fillPolygon(xPoints6, yPoints6, 18);

        // Silver 
        g.setColor(Palette.SILVER.getColor());
        // The silver pass reuses the same arrays, so each outline sits exactly on the edge of its
        // grey fill.
        g.drawPolygon(xPoints, yPoints, 19);
        g.drawPolygon(xPoints2, yPoints2, 7);
        g.drawPolygon(xPoints3, yPoints3, 10);
        g.drawPolygon(xPoints4, yPoints4, 22);
        g.drawPolygon(xPoints5, yPoints5, 4);
        g.drawPolygon(xPoints6, yPoints6, 18);
    }

    /**
     * Paints nothing for the header.
     */
    @Override
    public void hide(Graphics g) {
    }

}
