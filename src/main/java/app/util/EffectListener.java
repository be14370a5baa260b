/*
 * One callback carrying the chosen effect as a string.
 */
package app.util;

public interface EffectListener {
    void onEffectSelected(String effect);
}
