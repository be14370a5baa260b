package app.util;

/**
 * Told when a colour, gradient or pattern swatch is tapped; the screen hosting the list implements
 * it. Position 0 of a colour or gradient list is the picker entry.
 */
public interface ColorListener {
    /**
     * item is the tapped entry, of whatever type that list holds.
     */
    void onItemClick(int position, Object item);
}
