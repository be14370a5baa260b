// Stand-in for Play Core's connection to the Play Store's review service: the requests waiting on it and the thread they run on.
package util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

public final class ReviewConnection {
    public final Object lock = new Object();
    public final Set<TaskCompletionSource> pendingSources = new HashSet<>();
    public final AtomicInteger connectCount = new AtomicInteger();
    public final PlayCoreLogger logger;
    private Handler handler;

    public ReviewConnection(PlayCoreLogger logger) {
        this.logger = logger;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            HandlerThread thread = new HandlerThread("ReviewService", Process.THREAD_PRIORITY_BACKGROUND);
            thread.start();
            handler = new Handler(thread.getLooper());
        }
        return handler;
    }
}
