// Stand-in for Play services' ObjectWrapper.
package app.util;

import com.google.android.gms.dynamic.IObjectWrapper;

/**
 * Binder wrapper around a local object, so it can be handed through an IObjectWrapper parameter
 * and unwrapped again in the same process.
 */
public final class WrappedObject extends IObjectWrapper.Stub {
    public final Object value;

    public WrappedObject(Object value) {
        this.value = value;
    }
}
