/*
 * Continuation for the suspend function IamDataSource.getIAMData. It keeps the resume result, the
 * label and saved state, then calls that function again to continue.
 */
package app.util;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class IamDataContinuation extends ContinuationImpl {
    final IamDataSource outer;
    Object result;
    int label;
    Object savedState;

    public IamDataContinuation(IamDataSource this$0, Continuation completion) {
        super(completion);
        this.outer = this$0;
    }

    @Override
    public final Object invokeSuspend(Object arg0) {
        this.result = arg0;
        // Setting the sign bit on label tells getIAMData this is a resumed call, not a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.outer.getIAMData(null, null, null, this);
    }
}
