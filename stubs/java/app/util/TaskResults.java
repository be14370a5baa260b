// Stand-in for the task result check of the copied Firebase Auth code.
package app.util;

public final class TaskResults {
    /**
     * A task result that must be present.
     */
    public static void check(Object result) {
        if (result == null) {
            throw new NullPointerException("Task result is null");
        }
    }
}
