package model;

/**
 * The model of a brick light emission.
 */
public class BurningBrickModel {
    /** Burning state: 0 = not burning, otherwise the number of remaining consumptions. */
    private int burningState = 0;

    /**
     * Lights up the brick.
     */
    public synchronized void lightUp(final boolean isFireMode) {
        // Fire mode always restarts the count at 12, even while already burning.
        if (isFireMode) {
            burningState = 12;
        } else {
            // A brick that is already burning keeps its longer count.
            if (burningState == 0) {
                burningState = 1;
            }
        }
    }

    /**
     * @return the current burning state, after consuming it
     */
    public synchronized int consumeAndGet() {
        // The count never drops below 0. After lightUp(false), the first call returns 0.
        if (burningState > 0) {
            burningState--;
        }
        return burningState;
    }
}
