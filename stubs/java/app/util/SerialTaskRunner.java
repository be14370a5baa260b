// Stand-in for the serial executor of the copied SDK code.
package app.util;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs tasks one after another on another executor.
 */
public final class SerialTaskRunner implements Executor {
    public final Executor executor;
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private Runnable active;

    public SerialTaskRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new DispatchRunnable(this, command, this, 13));
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }

    /**
     * Runs one task, then starts the next queued one.
     */
    public static void runTask(SerialTaskRunner runner, Runnable task, SerialTaskRunner next) {
        try {
            task.run();
        } finally {
            next.scheduleNext();
        }
    }
}
