package app.util;

/**
 * Told each time a watched counter changes, with its expected total.
 */
public interface Observer {
    /**
     * value is untyped, so implementations must cast it themselves.
     */
    void onCounterUpdate(Object value);
}
