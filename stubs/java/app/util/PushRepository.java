// Stand-in for OneSignal's push registrator.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * OneSignal's push registrator: registers the device for push and returns the token result.
 */
public interface PushRepository {
    Object registerForPush(Continuation continuation);
}
