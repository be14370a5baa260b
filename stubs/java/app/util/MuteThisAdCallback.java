// Stand-in for Google Mobile Ads' mute-this-ad binder listener.
package app.util;

import android.os.IInterface;

/**
 * Binder listener told when the user mutes an ad.
 */
public interface MuteThisAdCallback extends IInterface {
    void onAdMuted();
}
