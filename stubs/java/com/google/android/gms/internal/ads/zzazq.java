// Stand-in for Google Mobile Ads' zzazq: Parcel helpers of the Binder stubs (same rules as play-services-basement's).
package com.google.android.gms.internal.ads;

import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.common.zzc;

public final class zzazq {
    public static Parcelable zza(Parcel parcel, Parcelable.Creator creator) {
        return zzc.zza(parcel, creator);
    }

    public static void zzc(Parcel parcel) {
        zzc.zzb(parcel);
    }

    public static void zzf(Parcel parcel, IInterface value) {
        zzc.zze(parcel, value);
    }
}
