package manager;

import display.MainScreen;

import java.awt.image.BufferedImage;

import tools.Palette;

/** Test helper: what a MainScreen paints, and its pixels. */
final class ScreenImage {

    private ScreenImage() {}

    static BufferedImage paint(MainScreen screen) {
        BufferedImage image = new BufferedImage(1024, 576, BufferedImage.TYPE_INT_RGB);
        // The size is set first so that the screen lays out at 1024 by 576 before printing.
        screen.setSize(1024, 576);
        screen.print(image.createGraphics());
        return image;
    }

    static boolean is(BufferedImage image, int x, int y, Palette color) {
        // Alpha is masked off, so only the RGB values are compared.
        return (image.getRGB(x, y) & 0xFFFFFF) == (color.getColor().getRGB() & 0xFFFFFF);
    }

    /** A brick draws its border in the first colour and the ring five pixels in in the second. */
    static boolean brickAt(BufferedImage image, int column, int row, Palette border, Palette ring) {
        // Cells are 66 by 30 pixels from (18, 120), the same grid as BrickBoardControllerTest
        // uses.
        int x = 18 + column * 66;
        int y = 120 + row * 30;
        return is(image, x, y, border) && is(image, x + 5, y + 5, ring);
    }
}
