/*
 * Abstract task with a required run step and an optional cancel hook that does nothing by default.
 */
package app.util;

public abstract class CancellableTask {
    public abstract void run();
    public void onCancel() {}
}
