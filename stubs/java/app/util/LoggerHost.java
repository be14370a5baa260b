// Stand-in for Play services measurement's component that owns the log channels.
package app.util;

import android.util.Log;

/**
 * Analytics component that owns the log channels.
 */
public class LoggerHost {
    private final Loggers loggers = new Loggers();

    public Loggers loggers() {
        return loggers;
    }

    public static final class Loggers {
        public final LogSink error = new LogSink(Log.ERROR);
        public final LogSink errorWithCause = new LogSink(Log.ERROR);
        public final LogSink errorWithStack = new LogSink(Log.ERROR);
        public final LogSink warn = new LogSink(Log.WARN);
        public final LogSink warnWithCause = new LogSink(Log.WARN);
        public final LogSink warnWithStack = new LogSink(Log.WARN);
        public final LogSink info = new LogSink(Log.INFO);
        public final LogSink debug = new LogSink(Log.DEBUG);
        public final LogSink verbose = new LogSink(Log.VERBOSE);
    }
}
