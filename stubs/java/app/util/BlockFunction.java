// Stand-in for OneSignal's suspend block (a Kotlin suspend function).
package app.util;

/**
 * OneSignal's suspend block: runs with the given continuation and returns its result.
 */
public interface BlockFunction {
    Object invoke(Object continuation);
}
