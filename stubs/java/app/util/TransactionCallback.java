// Stand-in for WorkManager's WorkProgress.
package app.util;

/**
 * WorkManager's progress row: the work id and its serialized progress data.
 */
public final class TransactionCallback {
    public final String workSpecId;
    public final byte[] progress;

    public TransactionCallback(String workSpecId, byte[] progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
