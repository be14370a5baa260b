// Stand-in for Play services' DynamiteModule, which loads the ads module.
package app.util;

import android.content.Context;
import android.os.IBinder;

import com.google.android.gms.dynamite.DynamiteModule;

/**
 * Loads the ads module of Google Play services and creates classes from it.
 */
public final class ModuleLoader {
    private final DynamiteModule module;

    private ModuleLoader(DynamiteModule module) {
        this.module = module;
    }

    public static ModuleLoader forContext(Context context) throws DynamiteModule.LoadingException {
        return new ModuleLoader(DynamiteModule.load(context, DynamiteModule.PREFER_REMOTE, "com.google.android.gms.ads.dynamite"));
    }

    public IBinder instantiate(String className) throws DynamiteModule.LoadingException {
        return this.module.instantiate(className);
    }
}
