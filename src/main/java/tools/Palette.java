/*
 * Maps sixteen named constants to opaque AWT colors, each built once from a 24-bit RGB value when
 * the enum loads.
 */
package tools;

import java.awt.Color;

public enum Palette {
    BLACK(0x000000),
    BLUE(0x0000AA),
    GREEN(0x00AA00),
    CYAN(0x00AAAA),
    RED(0xAA0000),
    MAGENTA(0xAA00AA),
    BROWN(0xAA5500),
    SILVER(0xAAAAAA),
    GREY(0x555555),
    BRIGHT_BLUE(0x5555FF),
    BRIGHT_GREEN(0x55FF55),
    BRIGHT_CYAN(0x55FFFF),
    BRIGHT_RED(0xFF5555),
    BRIGHT_MAGENTA(0xFF55FF),
    YELLOW(0xFFFF55),
    WHITE(0xFFFFFF);

    private final Color color;

    public Color getColor() {
        return color;
    }

    /**
     * Color(int) splits the value into red, green and blue bytes with full alpha, so BROWN's
     * 0xAA5500 gives 170, 85, 0.
     */
    Palette(int rgb) {
        this.color = new Color(rgb);
    }
}
