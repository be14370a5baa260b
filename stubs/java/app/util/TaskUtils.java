// Stand-in for Firebase Crashlytics' task helpers' background executor.
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Crashlytics task helpers' shared background executor.
 */
public final class TaskUtils {
    public static final ExecutorService backgroundExecutor = Executors.newSingleThreadExecutor();
}
