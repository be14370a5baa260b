// Stand-in for WorkManager's Logger.
package app.util;

/**
 * WorkManager's logger.
 */
public final class Logger {
    private static final Logger INSTANCE = new Logger();

    public static Logger get() {
        return INSTANCE;
    }
}
