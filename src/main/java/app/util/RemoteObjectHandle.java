package app.util;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * An object wrapper received through a Binder call.
 */
public interface RemoteObjectHandle extends IObjectWrapper {
}
