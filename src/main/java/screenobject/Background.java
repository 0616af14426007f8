/*
 * Draws the starfield behind the board: a striped band near the top, grey, blue and bright-blue
 * single-pixel stars, and three larger cross-shaped stars. All positions are random but are chosen
 * once in static initialisers, so every instance and every redraw shows the same sky.
 * draw(Graphics, minY, height) lets a caller repaint only a horizontal strip, while the
 * one-argument draw covers the whole area.
 */
package screenobject;

import java.awt.Graphics;
import java.util.Random;

import tools.Palette;

public class Background extends Drawable {
    
    private static final Random random = new Random();
    
    // Grey star
    private static final int NB_GREY_STARS = 200;
    /**
     * Because nextInt(range) returns 0..range-1, X values fall in 18..1007 and Y values in
     * 144..569, which keeps stars between the dotted side borders drawn by BoardBorder.
     */
    private static final short[] greyStarX = createStarArray(NB_GREY_STARS, 18, 990);
    private static final short[] greyStarY = createStarArray(NB_GREY_STARS, 144, 426);

    // Blue star
    private static final int NB_BLUE_STARS = 2400;
    private static final short[] blueStarX = createStarArray(NB_BLUE_STARS, 18, 990);
    private static final short[] blueStarY = createStarArray(NB_BLUE_STARS, 144, 426);

    // Bright star
    private static final int NB_BRIGHT_STARS = 600;
    private static final short[] brightStarX = createStarArray(NB_BRIGHT_STARS, 18, 990);
    private static final short[] brightStarY = createStarArray(NB_BRIGHT_STARS, 144, 426);
    
    // Cross star
    private static final short crossStarX0 = createCrossStarX();
    private static final short crossStarX1 = createCrossStarX();
    private static final short crossStarX2 = createCrossStarX();
    private static final short crossStarY0 = createCrossStarY();
    private static final short crossStarY1 = createCrossStarY();
    private static final short crossStarY2 = createCrossStarY();
    
    public Background() {
    }
    
    /**
     * Returns nbStars coordinates, each equal to leftX plus a random offset below range, cast to
     * short; for the callers here the largest value is 1007.
     */
    private static short[] createStarArray(int nbStars, int leftX, int range) {
        short[] array = new short[nbStars];
        for (int star = 0; star < nbStars; star ++)
            array[star] = (short)(leftX + random.nextInt(range));
        return array;
    }
    
    private static short createCrossStarX() {
        // Cross star X ranges over 18..999, so the nine-pixel-wide shape ends at most at x 1007.
        return (short) (18 + random.nextInt(982));
    }
    
    private static short createCrossStarY() {
        // Y ranges over 389..561, and since the shape is nine pixels tall its lowest pixel is at
        // most row 569.
        return (short) (389 + random.nextInt(173));
    }
    
    /**
     * Paints a nine-by-nine sparkle whose top-left corner is (x, y): outer pixels in blue, then
     * brighter shades toward the centre, ending with a white pixel at (x + 4, y + 4). Each pixel
     * is set in exactly one colour.
     */
    private void showStar(Graphics graphics, short x, short y) {
        graphics.setColor(Palette.BLUE.getColor());
        putPixel(graphics, x + 4, y);
        putPixel(graphics, x + 3, y + 2);
        putPixel(graphics, x + 5, y + 2);
        putPixel(graphics, x + 2, y + 3);
        putPixel(graphics, x + 6, y + 3);
        putPixel(graphics, x, y + 4);
        putPixel(graphics, x + 8, y + 4);
        putPixel(graphics, x + 2, y + 5);
        putPixel(graphics, x + 6, y + 5);
        putPixel(graphics, x + 3, y + 6);
        putPixel(graphics, x + 5, y + 6);
        putPixel(graphics, x + 4, y + 8);
        
        graphics.setColor(Palette.BRIGHT_BLUE.getColor());
        putPixel(graphics, x + 4, y + 1);
        putPixel(graphics, x + 3, y + 3);
        putPixel(graphics, x + 5, y + 3);
        putPixel(graphics, x + 1, y + 4);
        putPixel(graphics, x + 7, y + 4);
        putPixel(graphics, x + 3, y + 5);
        putPixel(graphics, x + 5, y + 5);
        putPixel(graphics, x + 4, y + 7);
        
        graphics.setColor(Palette.CYAN.getColor());
        putPixel(graphics, x + 4, y + 2);
        putPixel(graphics, x + 2, y + 4);
        putPixel(graphics, x + 6, y + 4);
        putPixel(graphics, x + 4, y + 6);
        
        graphics.setColor(Palette.BRIGHT_CYAN.getColor());
        putPixel(graphics, x + 4, y + 3);
        putPixel(graphics, x + 3, y + 4);
        putPixel(graphics, x + 5, y + 4);
        putPixel(graphics, x + 4, y + 5);
    
        graphics.setColor(Palette.WHITE.getColor());
        putPixel(graphics, x + 4, y + 4);
    }
    
    @Override
    public void draw(Graphics graphics) {
        // With 134 and 569, maxY is 703, so the band and every star pass the filters.
        draw(graphics, 134, 569);
    }

    /**
     * Draw the background, such a way only the stars between minY and minY + height are drawn
     * (stars below 555 are always drawn).
     * @param minY The minimum y value; the top band is drawn only when it is at most 134.
     * @param height The height of the zone to draw, starting at minY.
     */
    public void draw(Graphics graphics, int minY, int height) {
        final int maxY = minY + height;
        // The band occupies rows 120..134, so it is painted only when the requested strip starts
        // at or above its bottom row.
        if (minY <= 134) { // Drawing background stuff
            graphics.setColor(Palette.BLUE.getColor());
            // drawRect covers height + 1 rows, so each of these calls fills two rows (120-121,
            // then 122-123) from x 18 to 1006.
            graphics.drawRect(18, 120, 988, 1);
            graphics.drawRect(18, 122, 988, 1);
            // i from 9 to 503 gives even x from 18 to 1006, while the loops starting at 19 fill
            // odd x up to 1005, so alternating rows form a checker-like dotted pattern.
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 124);
            }
            graphics.drawLine(18, 125, 1006, 125);
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 126);
            }
            graphics.drawLine(18, 127, 1006, 127);
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 128);
            }
            for (int i = 19; i < 1007; i += 2) {
                putPixel(graphics, i, 129);
            }
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 130);
            }
            for (int i = 19; i < 1007; i += 2) {
                putPixel(graphics, i, 131);
            }
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 132);
            }
            for (int i = 9; i < 504; i++) {
                putPixel(graphics, i * 2, 134);
            }
        }
        
        graphics.setColor(Palette.GREY.getColor());
        // A star is drawn if its y lies in minY..maxY inclusive, or if it is below row 555,
        // whatever strip was asked for. Example: minY 300 and height 50 draw stars with y 300..350
        // and also any with y 556..569.
        for (int star = 0; star < NB_GREY_STARS; star ++)
            if ((greyStarY[star] >= minY && greyStarY[star] <= maxY) || greyStarY[star] > 555)
                putPixel(graphics, greyStarX[star], greyStarY[star]);
        
        graphics.setColor(Palette.BLUE.getColor());
        for (int star = 0; star < NB_BLUE_STARS; star ++)
            if ((blueStarY[star] >= minY && blueStarY[star] <= maxY) || blueStarY[star] > 555)
                putPixel(graphics, blueStarX[star], blueStarY[star]);
        
        graphics.setColor(Palette.BRIGHT_BLUE.getColor());
        for (int star = 0; star < NB_BRIGHT_STARS; star ++)
            if ((brightStarY[star] >= minY && brightStarY[star] <= maxY) || brightStarY[star] > 555)
                putPixel(graphics, brightStarX[star], brightStarY[star]);

        // Cross stars are drawn on every call, without the minY or maxY filter.
        showStar(graphics, crossStarX0, crossStarY0);
        showStar(graphics, crossStarX1, crossStarY1);
        showStar(graphics, crossStarX2, crossStarY2);
    }
    
    @Override
    public void hide(Graphics graphics) {
    }
    
}
