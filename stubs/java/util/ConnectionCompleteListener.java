// Stand-in for Play Core's listener that forgets a finished review request: it leaves the connection's pending set and count.
package util;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ConnectionCompleteListener implements OnCompleteListener {
    public final ReviewConnection connection;
    public final TaskCompletionSource source;
    public final int kind;

    public ConnectionCompleteListener(ReviewConnection connection, TaskCompletionSource source, int kind) {
        this.connection = connection;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        synchronized (connection.lock) {
            connection.pendingSources.remove(source);
            connection.connectCount.decrementAndGet();
        }
    }
}
