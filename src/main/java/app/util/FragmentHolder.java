package app.util;

/**
 * Holds a fragment for a listener.
 */
public class FragmentHolder {
}
