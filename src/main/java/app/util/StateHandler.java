package app.util;

/**
 * A state that can be cancelled.
 */
public interface StateHandler {
    void cancel();
}
