/*
 * Builds an H5 ads manager from a context, an ad config and an H5AdsEventListener by overriding
 * three AdCreatorCall hooks: a local zzbmh fallback, a remote instance made through a module class
 * loaded by name, or one made by a given AdClientApi. The remote and client paths pass the same
 * wrapped context, config, numeric constant and listener wrapper.
 */
package app.util;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzblu;
import com.google.android.gms.internal.ads.zzbmc;
import com.google.android.gms.internal.ads.zzbmd;
import com.google.android.gms.internal.ads.zzbmh;
import com.google.android.gms.internal.ads.zzbqk;
import com.google.android.gms.internal.ads.zzbqo;

public final class AdsManagerLoader extends AdCreatorCall {
    public final zzbqo adConfig;
    public final Context context;
    public final H5AdsEventListener listener;

    public AdsManagerLoader(Context context, zzbqk adConfig, H5AdsEventListener listener) {
        super();
        this.context = context;
        this.adConfig = adConfig;
        this.listener = listener;
    }

    @Override
    public final Object createFallback() {
        return new zzbmh();
    }

    @Override
    public final Object createRemote() {
        Context context = this.context;
        WrappedObject wrapper = new WrappedObject(context);
        try {
            zzbmd manager;
            try {
                // Any failure to find or instantiate the module is rethrown as ModuleLoadException
                // so the outer catch handles it together with remote-call errors.
                manager = zzbmc.zzb(ModuleLoader.forContext(context).instantiate("com.google.android.gms.ads.DynamiteH5AdsManagerCreatorImpl"));
            } catch (Exception e) {
                throw new ModuleLoadException(e);
            }
            return manager.zze(wrapper, this.adConfig, 241199000, new zzblu(this.listener));
        } catch (ModuleLoadException | RemoteException | NullPointerException e) {
            return null;
        }
    }

    @Override
    public final Object createWithClient(AdClientApi client) {
        return client.createH5AdsManager(new WrappedObject(this.context), this.adConfig, 241199000, new zzblu(this.listener));
    }
}
