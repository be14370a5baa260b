package app.util;

/**
 * Takes events; implementers that have no use for them leave them be.
 */
public interface Dispatcher {
    default void dispatch(DispatchEvent event) {
    }
}
