// Stand-in for Glide's Lifecycle.
package app.util;

import com.bumptech.glide.manager.LifecycleListener;

/**
 * Glide lifecycle: starts and stops listeners.
 */
public interface LifecycleHost {
    void startLifecycle(LifecycleListener listener);

    void stopLifecycle(LifecycleListener listener);
}
