// Stand-in for a state of the copied SDK code's state transition.
package app.util;

/**
 * A state that can be cancelled.
 */
public interface StateHandler {
    void cancel();
}
