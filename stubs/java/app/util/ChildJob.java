// Stand-in for Kotlin coroutines' ScopeCoroutine job.
package app.util;

/**
 * A job that only wraps the work of its parent, such as a scope opened inside a coroutine.
 */
public interface ChildJob extends CoroutineJob {
}
