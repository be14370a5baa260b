// Stand-in for the base of the copied SDK code's state holders (StateTransition, CopyableState).
package app.util;

/**
 * Base of the copyable state holders; cancel does nothing unless a subclass adds work.
 */
public class BaseState {
    public BaseState() {
    }

    public BaseState(BaseState other) {
    }

    public void cancel() {
    }
}
