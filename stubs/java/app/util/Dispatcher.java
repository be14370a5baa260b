// Stand-in for the event dispatcher interface of the copied SDK code (datatransport's uploader is handed one).
package app.util;

/**
 * Takes events; implementers that have no use for them leave them be.
 */
public interface Dispatcher {
    default void dispatch(DispatchEvent event) {
    }
}
