package app.util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Runs when the review flow is over; the flow gives no result, so the app simply carries on.
 */
public final class ReviewFlowListener implements OnCompleteListener {
    @Override
    public void onComplete(Task task) {
        // Runs on success and failure alike; the task is never inspected.
        AppUtils.log("Review flow finished");
    }
}
