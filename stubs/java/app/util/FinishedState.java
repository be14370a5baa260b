// Stand-in for the finished state of the copied SDK code's state transition.
package app.util;

/**
 * The state a transition rests in when nothing is running; cancelling it does nothing.
 */
public final class FinishedState implements StateHandler {
    public final StateTransition owner;

    public FinishedState(StateTransition owner) {
        this.owner = owner;
    }

    @Override
    public void cancel() {
    }
}
