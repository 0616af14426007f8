/*
 * Callback that receives the current step, counting down, and the total number of steps.
 */
package manager;

public interface ScreenTransitionListener {

	void onTransition(int state, int nbStates);
}
