// Stand-in for a Play services task result that still needs processing.
package app.util;

/**
 * A task result that still needs processing.
 */
public interface ResultProcessor {
    Object process(CallbackRegistry callbacks, ProcessOptions options);
}
