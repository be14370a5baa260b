// Stand-in for a Kotlin suspend function the copied SDK code resumes.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * A suspendable task; runSuspend runs or resumes its body with the given continuation.
 */
public abstract class SuspendTask {
    public abstract Object run(Object first, Object second, Continuation continuation);

    public static Object runSuspend(SuspendTask task, Object first, Object second, Continuation continuation) {
        return task.run(first, second, continuation);
    }
}
