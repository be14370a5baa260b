package app.util;

/**
 * Told the position of the list row that was acted on.
 */
public interface IndexCallback {
    void invoke(int position);
}
