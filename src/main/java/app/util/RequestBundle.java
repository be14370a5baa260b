/*
 * Carries three untyped slots whose roles depend on which constructor filled them. dispatch casts
 * them and queues a new bundle of payload, callback and handler under the target as its key. It
 * releases the callback in finally, even when queueing throws.
 */
package app.util;

public final class RequestBundle
{
    public Object callback;
    public Object payload;
    public Object target;

    public RequestBundle(RequestSource source, Object payload, ResponseHandler handler) {
        this.target = source;
        this.payload = payload;
        this.callback = handler;
    }

    public RequestBundle(BundleOwner owner, PayloadSource payload, TargetSource target) {
        this.callback = owner;
        this.payload = payload;
        this.target = target;
    }

    public RequestBundle() {
    }

    public final void dispatch(final RequestContext context, final ResponseHandler handler) {
        try {
            context.getQueue().enqueue((RequestKey)this.target, new RequestBundle((RequestPayload)this.payload, (RequestCallback)this.callback, handler));
        }
        finally {
            ((RequestCallback)this.callback).release();
        }
    }
}
