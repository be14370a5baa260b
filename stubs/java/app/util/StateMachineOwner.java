// Stand-in for the owner of the copied SDK code's state transition.
package app.util;

/**
 * Owner of a state transition.
 */
public interface StateMachineOwner extends StateOwnerCallback {
}
