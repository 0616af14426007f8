/*
 * Names the short codes used for brick categories and tells which of them count as special. The
 * class cannot be instantiated. Because codes are plain constants, isSpecialBrick accepts any
 * short and reports unknown values as not special.
 */
package model;

public final class BrickCategory {
    private BrickCategory() {}

    /**
     * True for exactly four codes, GREY_WEAK (7) and the bonus codes 16 to 18; GREY_STRONG,
     * TUNGSTEN and UNBREAKABLE are not special.
     */
    public static boolean isSpecialBrick(short category) {
        if (category == GREY_WEAK || category == BONUS_FIRE
                || category == BONUS_EXTRALIFE || category == BONUS_SLOW) {
            return true;
        }
        return false;
    }

    /* The basic colors the bricks may take. */
    public static final short BLANK  = 0;
    public static final short BLUE   = 1;
    public static final short GREEN  = 2;
    public static final short CYAN   = 3;
    public static final short RED    = 4;
    public static final short PURPLE = 5;
    public static final short GOLD   = 6;
    /* The alternate (or additional) colors. */
    public static final short GREY_WEAK   = 7;
    public static final short GREY_STRONG = 8;
    public static final short FIRE        = 9;
    public static final short COLD        = 10;
    public static final short TUNGSTEN    = 11;
    public static final short WHITE       = 12;
    /* The special categories of bricks containing bonuses. */
    public static final short BONUS_FIRE      = 16;
    public static final short BONUS_EXTRALIFE = 17;
    public static final short BONUS_SLOW      = 18;
    public static final short UNBREAKABLE = 128;
}
