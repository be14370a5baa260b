// Stand-in for the pending item of the copied SDK code's state transition.
package app.util;

/**
 * The item a transition is moving to.
 */
public class PendingItem {
}
