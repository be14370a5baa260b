// Stand-in for WorkManager's WorkTimer.
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * WorkManager's work timer: one pending timeout per work id, and who to tell when it fires.
 */
public final class TaskTimer {
    public final Object lock = new Object();
    public final Map<TaskId, TimeoutRunnable> timers = new HashMap<>();
    public final Map<TaskId, DelayMetCommandHandler> listeners = new HashMap<>();
    public final Object scheduler;

    public TaskTimer(HandlerScheduler scheduler) {
        this.scheduler = scheduler;
    }

    public void stopTimer(TaskId id) {
        synchronized (lock) {
            TimeoutRunnable runnable = timers.remove(id);
            if (runnable != null) {
                ((HandlerScheduler) scheduler).handler.removeCallbacks(runnable);
            }
            listeners.remove(id);
        }
    }
}
