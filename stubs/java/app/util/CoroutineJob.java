// Stand-in for Kotlin coroutines' Job.
package app.util;

import kotlin.coroutines.CoroutineContext;

/**
 * A coroutine's job, the context element under CoroutineKeys.KEY.
 */
public interface CoroutineJob extends CoroutineContext.Element {
    // The job this one runs under, or null for a top-level job.
    CoroutineJob parent();
}
