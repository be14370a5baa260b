/*
 * Completes a Tasks API task as soon as any result arrives through this ResultReceiver, delivered
 * via the given handler.
 */
package app.util;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class TaskResultReceiver extends ResultReceiver {
    public final TaskCompletionSource taskSource;

    public TaskResultReceiver(Handler handler, TaskCompletionSource taskCompletionSource) {
        super(handler);
        this.taskSource = taskCompletionSource;
    }

    @Override // android.os.ResultReceiver
    public final void onReceiveResult(int resultCode, Bundle resultData) {
        // The result code and bundle are ignored. trySetResult does not throw if the task is
        // already complete.
        this.taskSource.trySetResult(null);
    }
}
