// Stand-in for WorkManager's DelayMetCommandHandler.
package app.util;

/**
 * WorkManager's delay-met handler for one work: state 0 is initial, 1 work started, 2 stopped.
 */
public final class DelayMetCommandHandler {
    public int state;
    public final TaskId workId;
    public final Object token;
    public final Host dispatcher;

    public DelayMetCommandHandler(TaskId workId, Object token, Host dispatcher) {
        this.workId = workId;
        this.token = token;
        this.dispatcher = dispatcher;
    }

    public void cleanUp() {
        dispatcher.taskTimer.stopTimer(workId);
    }

    public static void stopWork(DelayMetCommandHandler task) {
        if (task.state < 2) {
            task.state = 2;
            task.dispatcher.processor.stopWork(task.token);
        }
        task.cleanUp();
    }

    /**
     * The system alarm dispatcher the work runs under: its processor and timer.
     */
    public static final class Host {
        public final Processor processor;
        public final TaskTimer taskTimer;

        public Host(Processor processor, TaskTimer taskTimer) {
            this.processor = processor;
            this.taskTimer = taskTimer;
        }
    }

    public interface Processor {
        boolean startWork(Object token, Object runtimeExtras);

        boolean stopWork(Object token);
    }
}
