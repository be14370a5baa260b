package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Kotlin's use-block closing: a failure while closing after an earlier failure is added to that
 * failure instead of replacing it.
 */
public final class CloseableUtils {
    public static void closeFinally(Closeable closeable, Throwable cause) throws IOException {
        // A null closeable closes nothing and hides no failure.
        if (closeable == null) {
            return;
        }
        if (cause == null) {
            // Without an earlier failure, a close failure propagates to the caller.
            closeable.close();
            return;
        }
        try {
            closeable.close();
        } catch (Throwable closeError) {
            cause.addSuppressed(closeError);
        }
    }
}
