/*
 * State type with an empty constructor and a copy constructor that hands copying to BaseState.
 */
package app.util;

public final class CopyableState extends BaseState {
    public CopyableState() {
    }

    public CopyableState(CopyableState other) {
        super(other);
    }
}
