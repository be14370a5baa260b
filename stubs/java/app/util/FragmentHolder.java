// Stand-in for the fragment holder of the copied SDK code's listener (printed by ViewStateHandler.toString).
package app.util;

/**
 * Holds a fragment for a listener.
 */
public class FragmentHolder {
}
