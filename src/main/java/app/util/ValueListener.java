/*
 * Single-method callback that is handed one untyped value.
 */
package app.util;

public interface ValueListener {
    void onValue(Object value);
}
