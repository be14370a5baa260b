// Stand-in for Kotlin coroutines' CoroutineContext.Element.
package app.util;

/**
 * One element of a coroutine's context, found by its key.
 */
public interface CoroutineContext {
    ContextKey getKey();
}
