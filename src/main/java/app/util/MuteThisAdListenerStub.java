/*
 * A Binder stub registered under the mute-this-ad listener descriptor. Transaction code 1 and
 * onAdMuted both throw NullPointerException, and any other code is reported as not handled.
 */
package app.util;

import android.os.Parcel;

import com.google.android.gms.internal.ads.zzazp;

public final class MuteThisAdListenerStub extends zzazp implements MuteThisAdCallback {
   public MuteThisAdListenerStub() {
      super("com.google.android.gms.ads.internal.client.IMuteThisAdListener");
   }

   @Override
   public final boolean zzdF(int code, Parcel data, Parcel reply, int flags) {
      if (code == 1) {
         throw null;
      } else {
         return false;
      }
   }

   @Override
   public final void onAdMuted() {
      throw null;
   }
}
