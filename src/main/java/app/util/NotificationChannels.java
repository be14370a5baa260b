/*
 * Static helpers that build Android notification channels and groups and set sound, vibration and
 * lights on a given channel. The factories return new NotificationChannel objects, and none of
 * them registers a channel with a NotificationManager, so callers apply the setters and then
 * register the result themselves.
 */
package app.util;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.net.Uri;

public abstract class NotificationChannels {
    public static NotificationChannelGroup createChannelGroup(String groupId, String groupName) {
        return new NotificationChannelGroup(groupId, groupName);
    }

    public static NotificationChannel createFallbackChannel() {
        return new NotificationChannel("fcm_fallback_notification_channel", "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static NotificationChannel createDefaultChannel(String channelName) {
        // The id is fixed, so channels made here with different names still share one id.
        return new NotificationChannel("CHANNEL_ID", channelName, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setChannelSound(NotificationChannel channel, Uri alarmSound) {
        channel.setSound(alarmSound, null);
    }

    public static void enableVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void clearChannelSound(NotificationChannel channel) {
        // A null sound URI leaves the channel silent.
        channel.setSound(null, null);
    }

    public static void enableLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void noOp() {
    }

    public static NotificationChannel createChannel(String channelId, String channelName, int importance) {
        return new NotificationChannel(channelId, channelName, importance);
    }

    /**
     * Low importance, one step below the default used by the other fixed-id factories.
     */
    public static NotificationChannel createRestoredChannel() {
        return new NotificationChannel("restored_OS_notifications", "Restored", NotificationManager.IMPORTANCE_LOW);
    }

    public static void noOpAlt() {
    }
}
