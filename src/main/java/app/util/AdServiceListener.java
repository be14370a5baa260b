/*
 * A single-call IInterface callback that receives a String and two IObjectWrapper handles.
 */
package app.util;

import android.os.IInterface;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface AdServiceListener extends IInterface
{
    void zze(final String p0, final IObjectWrapper p1, final IObjectWrapper p2);
}
