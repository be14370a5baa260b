// Stand-in for WorkManager's WorkProgress.
package app.util;

/**
 * WorkManager's progress row: the work id and its serialized progress data.
 */
public final class WorkProgress {
    public final String workSpecId;
    public final byte[] progress;

    public WorkProgress(String workSpecId, byte[] progress) {
        this.workSpecId = workSpecId;
        this.progress = progress;
    }
}
