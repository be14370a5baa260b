package app.util;

public abstract class Task2 {
    /**
     * Implemented by subclasses to do the task's work.
     */
    public abstract void run();
    /**
     * Does nothing by default; override it to react to cancellation.
     */
    public void onCancel() {}
}
