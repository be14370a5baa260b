// Stand-in for Firebase Messaging's EnhancedIntentService.
package app.util;

import android.app.Service;
import android.content.Intent;

/**
 * Firebase Messaging's intent service. onStartCommand only counts each started intent as a
 * running task and does not hand it to handleIntent; the service stops once finishTask has been
 * called for every one.
 */
public abstract class IntentProcessingService extends Service {
    public static int startMode = START_NOT_STICKY;

    private final Object lock = new Object();
    private int runningTasks;
    private int lastStartId;

    public abstract void handleIntent(Intent intent);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            lastStartId = startId;
            runningTasks++;
        }
        return startMode;
    }

    /**
     * Called when an intent has been handled; the service stops once none are left.
     */
    public void finishTask(Intent intent) {
        synchronized (lock) {
            runningTasks--;
            if (runningTasks == 0) {
                stopSelfResult(lastStartId);
            }
        }
    }
}
