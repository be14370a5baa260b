/*
 * Declares a callback type on Android's IInterface so it can be exposed through a Binder. It mixes
 * value getters (a float, a String, a List, a boolean) with one-way calls that take strings,
 * flags, a float, IObjectWrapper handles and service objects.
 */
package app.util;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.internal.ads.zzbnd;
import com.google.android.gms.internal.ads.zzbqo;

import java.util.List;

public interface AdServiceCallback extends IInterface
{
    float zze();

    String zzf();

    List zzg();

    void zzh(final String p0);

    void zzi();

    void zzj(final boolean p0);

    void zzk();

    void zzl(final String p0, final IObjectWrapper p1);

    void zzm(final ServiceHandle p0);

    void zzn(final IObjectWrapper p0, final String p1);

    void zzo(final zzbqo p0);

    void zzp(final boolean p0);

    void zzq(final float p0);

    void zzr(final String p0);

    void zzs(final zzbnd p0);

    void zzt(final String p0);

    void zzu(final ServiceSettings p0);

    boolean zzv();
}
