package app.util;

import android.os.IInterface;

/**
 * Binder listener told when the user mutes an ad.
 */
public interface MuteThisAdCallback extends IInterface {
    void onAdMuted();
}
