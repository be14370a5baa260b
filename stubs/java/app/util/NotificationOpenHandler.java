// Stand-in for OneSignal's notification lifecycle service.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * OneSignal's notification lifecycle: decides whether an opened notification may open the app.
 */
public interface NotificationOpenHandler {
    Object canOpenNotification(Object activity, Object data, Continuation continuation);
}
