// Stand-in for OneSignal's in-app message repository.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * OneSignal's in-app message repository: saves a message's state.
 */
public interface InAppMessageStore {
    Object persistInAppMessage(Object message, Continuation continuation);
}
