/*
 * Holds the saved locals, last result and resume label of a suspended
 * InAppMessageStore.persistInAppMessage call, and resumes it when the awaited value arrives.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PersistInAppMessageContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object result;
    final /* synthetic */ InAppMessageStore this$0;
    int label;

    public PersistInAppMessageContinuation(InAppMessageStore owner, Continuation completion) {
        super(completion);
        this.this$0 = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its state bits, then re-enters with a null
        // argument, because the saved state lives here.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.persistInAppMessage(null, this);
    }
}
