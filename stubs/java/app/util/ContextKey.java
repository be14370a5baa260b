// Stand-in for Kotlin coroutines' CoroutineContext.Key.
package app.util;

/**
 * Identifies one kind of coroutine context element; compared by identity.
 */
public final class ContextKey {
}
