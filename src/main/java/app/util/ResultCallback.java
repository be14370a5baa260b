package app.util;

public interface ResultCallback {
    /**
     * Receives the outcome of a save once it finishes.
     */
    void onResult(SaveResult result);
}
