// Stand-in for Firebase Crashlytics' task result continuation (Utils.callTask).
package app.util;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Copies a finished task's result or failure into a completion source.
 */
public final class TaskResultContinuation implements Continuation {
    public final int kind;
    public final TaskCompletionSource source;

    public TaskResultContinuation(int kind, TaskCompletionSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public Object then(Task task) {
        if (task.isSuccessful()) {
            source.trySetResult(task.getResult());
        } else if (task.getException() != null) {
            source.trySetException(task.getException());
        }
        return null;
    }
}
