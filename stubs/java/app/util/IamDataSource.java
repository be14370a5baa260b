// Stand-in for OneSignal's in-app message backend service.
package app.util;

import kotlin.coroutines.Continuation;

/**
 * OneSignal's in-app message backend: fetches one message's content.
 */
public interface IamDataSource {
    Object getIAMData(String appId, String messageId, String variantId, Continuation continuation);
}
