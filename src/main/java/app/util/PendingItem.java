package app.util;

/**
 * The item a transition is moving to.
 */
public class PendingItem {
}
