// Stand-in for Kotlin coroutines' Job.Key.
package app.util;

import kotlin.coroutines.CoroutineContext;

/**
 * The key of the job element of a coroutine context.
 */
public final class CoroutineKeys {
    public static final CoroutineContext.Key KEY = new CoroutineContext.Key() {};

    private CoroutineKeys() {
    }
}
