/*
 * Tracks an active and a pending state handler, both starting as the shared finishedState; advance
 * promotes pending to active, while cancel stops both.
 */
package app.util;

public final class StateTransition extends BaseState {
    public static final StateFactory DEFAULT_FACTORY = new StateFactory(1);

    public NullChecks currentKey;

    public PendingItem pendingItem;

    public boolean hasPending;

    public NullChecks nextItem;

    public NullChecks stagedItem;

    /**
     * finishedState must stay declared above activeState and pendingState, because field
     * initializers run in source order and would otherwise copy null.
     */
    public final FinishedState finishedState = new FinishedState(this);

    public StateHandler activeState = finishedState;
    public StateHandler pendingState = finishedState;

    public final StateOwnerCallback owner;

    public StateTransition(StateMachineOwner owner) {
        this.owner = owner;
    }

    public final void advance() {
        PendingItem pending = pendingItem;
        NullChecks nextVal = this.nextItem;

        // The owner is told about the transition before the old active state is cancelled and
        // replaced.
        owner.onTransition(pending, nextVal);

        activeState.cancel();

        activeState = pendingState;

        currentKey = stagedItem;

        // After this reset, a second advance without new staging promotes finishedState and sets a
        // null currentKey.
        pendingState = finishedState;

        stagedItem = null;
    }

    @Override
    public final void cancel() {
        pendingState.cancel();
        activeState.cancel();
    }
}
