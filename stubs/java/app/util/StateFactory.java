// Stand-in for the transition factory of the copied SDK code's state transition.
package app.util;

/**
 * Makes transitions; kind picks which.
 */
public final class StateFactory {
    public final int kind;

    public StateFactory(int kind) {
        this.kind = kind;
    }
}
