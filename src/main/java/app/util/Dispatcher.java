package app.util;

/**
 * Takes events.
 */
public interface Dispatcher {
    void dispatch(DispatchEvent event);
}
