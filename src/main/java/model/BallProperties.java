/*
 * Holds a ball's position, speed, direction and power charge, and advances the position one step
 * per move() call. Coordinates are kept internally 24 times finer than the values callers read and
 * write, so small per-step displacements accumulate instead of being lost. Direction is either
 * FROZEN or one of sixteen fixed step vectors, and the invert methods reflect it through
 * ordinal-indexed lookup tables. Power is a counter that powerUp raises by 12 and consumePower
 * lowers by one per call.
 */
package model;

public class BallProperties {
    /**
     * The declaration order matters: the constant at ordinal i and the one at length-1-i differ
     * only in up versus down (ordinal 0 LEFT10_UP6 pairs with 16 LEFT10_DOWN6), and FROZEN at
     * ordinal 8 maps to itself. invertVerticalDirection relies on this, so reordering breaks it.
     * The two numbers in each name are the x and y step per unit of speed, and their squared sums
     * (136, 128, 136, 130) are close, so all moving directions cover about the same distance.
     */
    public enum Trajectory {
        LEFT10_UP6, LEFT8_UP8, LEFT6_UP10, LEFT3_UP11,
        RIGHT10_UP6, RIGHT8_UP8, RIGHT6_UP10, RIGHT3_UP11,
        FROZEN,
        RIGHT3_DOWN11, RIGHT6_DOWN10, RIGHT8_DOWN8, RIGHT10_DOWN6,
        LEFT3_DOWN11, LEFT6_DOWN10, LEFT8_DOWN8, LEFT10_DOWN6,
    };
    /**
     * Cached once because values() builds a new array on every call; indexed by ordinal.
     */
    private static final Trajectory[] TRAJECTORY_VALUES = Trajectory.values();

    /**
     * Builds the left/right mirror table indexed by ordinal; every constant gets an entry, so no
     * slot stays null, and FROZEN maps to itself.
     */
    private static Trajectory[] createXSymmetric() {
        Trajectory[] xSymmetric = new Trajectory[TRAJECTORY_VALUES.length];
        xSymmetric[Trajectory.LEFT10_UP6.ordinal()] = Trajectory.RIGHT10_UP6;
        xSymmetric[Trajectory.LEFT8_UP8.ordinal()] = Trajectory.RIGHT8_UP8;
        xSymmetric[Trajectory.LEFT6_UP10.ordinal()] = Trajectory.RIGHT6_UP10;
        xSymmetric[Trajectory.LEFT3_UP11.ordinal()] = Trajectory.RIGHT3_UP11;
        xSymmetric[Trajectory.RIGHT10_UP6.ordinal()] = Trajectory.LEFT10_UP6;
        xSymmetric[Trajectory.RIGHT8_UP8.ordinal()] = Trajectory.LEFT8_UP8;
        xSymmetric[Trajectory.RIGHT6_UP10.ordinal()] = Trajectory.LEFT6_UP10;
        xSymmetric[Trajectory.RIGHT3_UP11.ordinal()] = Trajectory.LEFT3_UP11;
        xSymmetric[Trajectory.FROZEN.ordinal()] = Trajectory.FROZEN;
        xSymmetric[Trajectory.RIGHT3_DOWN11.ordinal()] = Trajectory.LEFT3_DOWN11;
        xSymmetric[Trajectory.RIGHT6_DOWN10.ordinal()] = Trajectory.LEFT6_DOWN10;
        xSymmetric[Trajectory.RIGHT8_DOWN8.ordinal()] = Trajectory.LEFT8_DOWN8;
        xSymmetric[Trajectory.RIGHT10_DOWN6.ordinal()] = Trajectory.LEFT10_DOWN6;
        xSymmetric[Trajectory.LEFT3_DOWN11.ordinal()] = Trajectory.RIGHT3_DOWN11;
        xSymmetric[Trajectory.LEFT6_DOWN10.ordinal()] = Trajectory.RIGHT6_DOWN10;
        xSymmetric[Trajectory.LEFT8_DOWN8.ordinal()] = Trajectory.RIGHT8_DOWN8;
        xSymmetric[Trajectory.LEFT10_DOWN6.ordinal()] = Trajectory.RIGHT10_DOWN6;
        return xSymmetric;
    }
    private static final Trajectory[] X_SYMMETRIC = createXSymmetric();

    /**
     * Internal x and y are in 1/24 units, converted by the getters and setters.
     */
    private int x = 0;
    private int y = 0;
    private int speed = 0;
    private Trajectory trajectory = Trajectory.FROZEN;
    private int power = 0; // 0 means no power

    /**
     * Integer division truncates, so sub-unit progress from move() is hidden from callers but
     * kept; an internal 2416 reads as 100.
     */
    public int getX() {
        return x/24;
    }
    public void setX(int x) {
        // Replaces any accumulated fraction: setX(100) stores 2400.
        this.x = x * 24;
    }

    public int getY() {
        return y/24;
    }
    public void setY(int y) {
        this.y = y * 24;
    }

    public int getSpeed() {
        return speed;
    }
    public void setSpeed(int speed) {
        this.speed = speed;
    }

    public boolean hasPower() {
        // Only a strictly positive counter counts as power.
        if (power > 0) {
            return true;
        }
        return false;
    }
    public void releasePower() {
        power = 0;
    }
    public void consumePower() {
        // The guard keeps the counter from dropping below zero through this method.
        if (hasPower()) {
            power--;
        }
    }
    public void powerUp() {
        // Adds rather than sets, so two calls give 24 charges.
        power += 12;
    }

    public Trajectory getTrajectory() {
        return trajectory;
    }
    public void setTrajectory(Trajectory trajectory) {
        this.trajectory = trajectory;
    }
    public void invertBothDirections() {
        // Applies the vertical mirror, then the horizontal one: LEFT8_UP8 (ordinal 1) becomes
        // ordinal 15, LEFT8_DOWN8, then RIGHT8_DOWN8.
        this.trajectory = X_SYMMETRIC[TRAJECTORY_VALUES[TRAJECTORY_VALUES.length-1-trajectory.ordinal()].ordinal()];
    }
    public void invertHorizontalDirection() {
        this.trajectory = X_SYMMETRIC[trajectory.ordinal()];
    }
    public void invertVerticalDirection() {
        // Reverses the ordinal: RIGHT3_UP11 (7) becomes 17-1-7 = 9, RIGHT3_DOWN11.
        this.trajectory = TRAJECTORY_VALUES[TRAJECTORY_VALUES.length-1-trajectory.ordinal()];
    }

    public int size() {
        return 12;
    }

    /**
     * Adds the trajectory's vector times speed to the internal coordinates, with UP lowering y. At
     * speed 2 on RIGHT8_UP8, (2400, 2400) becomes (2416, 2384), which getX and getY still read as
     * (100, 99). A speed of 0 or FROZEN leaves the position unchanged.
     */
    public void move() {
        switch (trajectory) {
            case LEFT10_UP6:
                x -= 10 * speed;
                y -= 6 * speed;
                break;
            case LEFT8_UP8:
                x -= 8 * speed;
                y -= 8 * speed;
                break;
            case LEFT6_UP10:
                x -= 6 * speed;
                y -= 10 * speed;
                break;
            case LEFT3_UP11:
                x -= 3 * speed;
                y -= 11 * speed;
                break;
            case RIGHT10_UP6:
                x += 10 * speed;
                y -= 6 * speed;
                break;
            case RIGHT8_UP8:
                x += 8 * speed;
                y -= 8 * speed;
                break;
            case RIGHT6_UP10:
                x += 6 * speed;
                y -= 10 * speed;
                break;
            case RIGHT3_UP11:
                x += 3 * speed;
                y -= 11 * speed;
                break;
            case RIGHT3_DOWN11:
                x += 3 * speed;
                y += 11 * speed;
                break;
            case RIGHT6_DOWN10:
                x += 6 * speed;
                y += 10 * speed;
                break;
            case RIGHT8_DOWN8:
                x += 8 * speed;
                y += 8 * speed;
                break;
            case RIGHT10_DOWN6:
                x += 10 * speed;
                y += 6 * speed;
                break;
            case LEFT3_DOWN11:
                x -= 3 * speed;
                y += 11 * speed;
                break;
            case LEFT6_DOWN10:
                x -= 6 * speed;
                y += 10 * speed;
                break;
            case LEFT8_DOWN8:
                x -= 8 * speed;
                y += 8 * speed;
                break;
            case LEFT10_DOWN6:
                x -= 10 * speed;
                y += 6 * speed;
                break;
            default:  // FROZEN case for instance
                break;
        }
    }
}
