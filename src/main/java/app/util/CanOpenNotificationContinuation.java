/*
 * Holds the saved locals, last result and resume label of a suspended
 * NotificationOpenHandler.canOpenNotification call, and resumes that call when the awaited value
 * arrives.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CanOpenNotificationContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    final /* synthetic */ NotificationOpenHandler this$0;
    int label;

    public CanOpenNotificationContinuation(NotificationOpenHandler owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower state bits, then re-enters with null
        // arguments, because the saved state is read from this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.canOpenNotification(null, null, this);
    }
}
