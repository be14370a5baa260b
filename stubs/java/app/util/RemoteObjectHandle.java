// Stand-in for Play services' IObjectWrapper as received through a binder call.
package app.util;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An object wrapper received through a Binder call.
 */
public interface RemoteObjectHandle extends IObjectWrapper {
}
