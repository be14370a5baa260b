/*
 * Single-method listener, so a lambda can receive one chosen string.
 */
package app.util;

public interface StringCallback {
    void onStringSelected(String value);
}
