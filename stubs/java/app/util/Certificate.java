// Stand-in for Play services' signing certificate as received through a binder call.
package app.util;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Certificate bytes received through a Binder call, still wrapped.
 */
public final class Certificate {
    public final IObjectWrapper bytes;

    public Certificate(IObjectWrapper bytes) {
        this.bytes = bytes;
    }
}
