/*
 * Coroutine continuation for PushRepository.registerForPush. When resumed, it stores the result
 * and re-enters registerForPush with itself.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RegisterPushContinuation extends ContinuationImpl {
    int label;
    Object result;
    final PushRepository this$0;

    public RegisterPushContinuation(PushRepository pushRepository, Continuation completion) {
        super(completion);
        this.this$0 = pushRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing MIN_VALUE sets only the sign bit of label and leaves its other bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.registerForPush(this);
    }
}
