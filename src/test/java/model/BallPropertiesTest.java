/*
 * Checks the three inversion methods on every Trajectory against its name. The expected result is
 * the constant whose name has LEFT and RIGHT swapped, or UP and DOWN swapped, so every trajectory
 * needs a mirrored twin.
 */
package model;

import static org.junit.Assert.assertEquals;

import model.BallProperties.Trajectory;

import org.junit.Test;

public class BallPropertiesTest {

    private static Trajectory mirror(Trajectory trajectory, String a, String b) {
        // Swaps through a placeholder "#": LEFT8_UP8 becomes #8_UP8 and then RIGHT8_UP8. valueOf
        // throws if the swapped name has no constant.
        return Trajectory.valueOf(trajectory.name().replace(a, "#").replace(b, a).replace("#", b));
    }

    @Test
    public void inversionsMirrorEveryTrajectory() {
        BallProperties ball = new BallProperties();
        for (Trajectory trajectory : Trajectory.values()) {
            ball.setTrajectory(trajectory);
            ball.invertHorizontalDirection();
            assertEquals(mirror(trajectory, "LEFT", "RIGHT"), ball.getTrajectory());

            ball.setTrajectory(trajectory);
            ball.invertVerticalDirection();
            assertEquals(mirror(trajectory, "UP", "DOWN"), ball.getTrajectory());

            ball.setTrajectory(trajectory);
            ball.invertBothDirections();
            // Inverting both must equal applying the two single mirrors one after the other.
            assertEquals(mirror(mirror(trajectory, "LEFT", "RIGHT"), "UP", "DOWN"), ball.getTrajectory());
        }
    }
}
