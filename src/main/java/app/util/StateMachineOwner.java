package app.util;

/**
 * Owner of a state transition.
 */
public interface StateMachineOwner extends StateOwnerCallback {
}
