// Stand-in for Play services' ObjectWrapper.unwrap: only wrappers made in this process unwrap.
package app.util;

import android.os.IBinder;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Reads WrappedObject binders back. Only wrappers made in this process can be unwrapped; any
 * other binder gives null.
 */
public final class ObjectWrappers {
    public static WrappedObject fromBinder(IBinder binder) {
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(binder);
        // Play services reflects or throws instead.
        return wrapper instanceof WrappedObject ? (WrappedObject) wrapper : null;
    }

    public static Object unwrap(WrappedObject wrapper) {
        return wrapper == null ? null : wrapper.value;
    }
}
