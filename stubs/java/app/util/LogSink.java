// Stand-in for Play services measurement's log channel.
package app.util;

import android.util.Log;

/**
 * One analytics log channel at a fixed priority.
 */
public final class LogSink {
    public final int priority;

    public LogSink(int priority) {
        this.priority = priority;
    }

    public void log(String message) {
        Log.println(priority, "FA", message);
    }

    public void log(String message, Object arg) {
        log(message + ": " + arg);
    }

    public void log(String message, Object first, Object second) {
        log(message + ": " + first + ", " + second);
    }

    public void log(String message, Object first, Object second, Object third) {
        log(message + ": " + first + ", " + second + ", " + third);
    }
}
