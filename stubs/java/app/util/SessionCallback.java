// Stand-in for androidx.browser's Custom Tabs callback binder.
package app.util;

import android.os.Binder;
import android.os.IBinder;

/**
 * Local side of a Custom Tabs callback: the object is its own binder.
 */
public abstract class SessionCallback extends Binder implements TabsCallback {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
