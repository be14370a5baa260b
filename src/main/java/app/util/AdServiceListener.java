package app.util;

import android.os.IInterface;

/**
 * Binder listener interface with a single callback; its signature must match the remote side.
 */
public interface AdServiceListener extends IInterface
{
    void zze(final String p0, final RemoteObjectHandle p1, final RemoteObjectHandle p2);
}
