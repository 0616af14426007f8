/*
 * Counts a transition down in quarter steps: callers start it, call next while it is running, and
 * fire the listener whenever containsEvent holds.
 */
package manager;

public class ScreenTransitionController {

	private static final int NB_TRANSITION_STEP = 24;

	private ScreenTransitionListener listener;
	private int state;

	public ScreenTransitionController() {
		listener = null;
		state = 0;
	}

	public void start() {
		state = NB_TRANSITION_STEP << 2;
	}

	public boolean isRunning() {
		if (state > 0) {
			return true;
		}

		return false;
	}

	public void next() {
		state--;
	}

	public boolean containsEvent() {
		// This is true on every fourth tick, at 95, 91 … 3, where fireTransitionEvent reports
		// steps 23 down to 0.
		if ((state & 3) == 3) {
			return true;
		}

		return false;
	}

	public void setListener(ScreenTransitionListener listener) {
		this.listener = listener;
	}

	public void fireTransitionEvent() {
		if (listener != null) {
			listener.onTransition((state >> 2), NB_TRANSITION_STEP);
		}
	}
}
