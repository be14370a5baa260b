// Stand-in for Glide's load-failed callback.
package app.util;

/**
 * Told when a load fails.
 */
public interface ErrorListener {
    void onLoadFailed(Throwable cause);
}
