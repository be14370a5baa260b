// Stand-in for Play Core's review service calls. Kind 0 (connection, source, request) binds the Play Store's review service and then runs the request; kind 2 (client, source, source) asks the service for the review info. No such service answers here, so the source fails.
package util;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ReviewRunnable implements Runnable {
    public final Object target;
    public final TaskCompletionSource source;
    public final Object next;
    public final int kind;

    public ReviewRunnable(Object target, TaskCompletionSource source, Object next, int kind) {
        this.target = target;
        this.source = source;
        this.next = next;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 0) {
            ((ReviewConnection) target).logger.log("Failed to bind to the service.");
        } else {
            ReviewClient.logger.log("requestInAppReview (%s) failed: no review service", ((ReviewClient) target).packageName);
        }
        source.trySetException(new ReviewException());
    }
}
