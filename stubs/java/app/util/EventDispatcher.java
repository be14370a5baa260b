// Stand-in for OneSignal's EventProducer.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * OneSignal's event producer: calls each subscriber with the suspending callback.
 */
public interface EventDispatcher {
    Object suspendingFire(Object callback, Continuation continuation);
}
