package app.util;

import android.content.Context;

import com.google.android.gms.internal.ads.zzciq;
import com.google.android.gms.internal.ads.zzcjc;
import com.google.android.gms.internal.ads.zzhiv;
import com.google.android.gms.internal.ads.zzhjm;

/**
 * Factory that builds a new AdsComponent on each zzb() call, pulling its Context and
 * AdsComponentSettings from the two injected providers.
 */
public final class RhProvider implements zzhiv {
   public final zzhjm contextProvider;
   public final zzhjm settingsProvider;

   public RhProvider(zzciq contextProvider, zzcjc settingsProvider) {
      this.contextProvider = contextProvider;
      this.settingsProvider = settingsProvider;
   }

   @Override
   public final Object zzb() {
      // Both providers are read on every call, so each AdsComponent gets whatever values they
      // return at that moment.
      Context context = (Context)this.contextProvider.zzb();
      AdsComponentSettings settings = (AdsComponentSettings)this.settingsProvider.zzb();
      return new AdsComponent(context, settings);
   }
}
