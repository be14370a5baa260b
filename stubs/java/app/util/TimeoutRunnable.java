// Stand-in for WorkManager's WorkTimer timeout runnable.
package app.util;

/**
 * Fires when work ran past its time limit and tells the work's listener.
 */
public final class TimeoutRunnable implements Runnable {
    public final TaskTimer timer;
    public final TaskId id;

    public TimeoutRunnable(TaskTimer timer, TaskId id) {
        this.timer = timer;
        this.id = id;
    }

    @Override
    public void run() {
        DelayMetCommandHandler listener;
        synchronized (timer.lock) {
            if (timer.timers.remove(id) == null) {
                return;
            }
            listener = timer.listeners.remove(id);
        }
        if (listener != null) {
            DelayMetCommandHandler.stopWork(listener);
        }
    }
}
