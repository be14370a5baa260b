package app.util;

/**
 * Told when a featured background of the featured list is tapped.
 */
public interface ItemListener {
    void onChildClick(int position, Object item);
}
