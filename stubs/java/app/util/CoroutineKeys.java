// Stand-in for Kotlin coroutines' Job.Key.
package app.util;

/**
 * The key of the job element of a coroutine context.
 */
public final class CoroutineKeys {
    public static final ContextKey KEY = new ContextKey();

    private CoroutineKeys() {
    }
}
