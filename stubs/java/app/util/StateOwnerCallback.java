// Stand-in for the owner callback of the copied SDK code's state transition.
package app.util;

/**
 * Told when a transition moves to a new item.
 */
public interface StateOwnerCallback {
    void onTransition(PendingItem item, NullChecks key);
}
