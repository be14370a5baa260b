/*
 * Declares two coroutine-style backend calls. Each takes an app id, player id, template id and
 * push platform, receives a Continuation, and may throw BackendException or JSONException.
 */
package app.util;

import org.json.JSONException;

import kotlin.coroutines.Continuation;

public interface NotificationUpdater {
    Object updateNotificationAsOpened(
            String appId,
            String playerId,
            String templateId,
            PushPlatform platform,
            Continuation continuation
    ) throws BackendException, JSONException;

    Object updateNotificationAsReceived(
            String appId,
            String playerId,
            String templateId,
            PushPlatform platform,
            Continuation continuation
    ) throws BackendException, JSONException;
}
