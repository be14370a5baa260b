/*
 * Saved frame for SuspendTask.runSuspend; its fields hold that call's state across suspensions.
 * Each resume stores the result and re-enters runSuspend with this same frame.
 */
package app.util;

import java.io.Serializable;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableContinuation extends ContinuationImpl
{
    public final SuspendTask task;
    public Object result;
    public int label;
    public Serializable value;
    public Iterator iterator;

    public ResumableContinuation(final SuspendTask task, final Continuation completion) {
        super(completion);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks the call as a resume, which runSuspend can test to reuse this frame.
        this.label |= Integer.MIN_VALUE;
        return SuspendTask.runSuspend(this.task, null, null, this);
    }
}
