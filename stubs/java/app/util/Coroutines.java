// Stand-in for Kotlin coroutines' runBlocking.
package app.util;

/**
 * Runs a coroutine body to completion on the calling thread.
 */
public final class Coroutines {
    public static Object runBlocking(BlockCoroutine coroutine) {
        return coroutine.run();
    }
}
