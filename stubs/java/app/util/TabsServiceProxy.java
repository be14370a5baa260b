// Stand-in for androidx.browser's ICustomTabsService.Stub.Proxy.
package app.util;

import android.os.IBinder;

/**
 * Client proxy of the Custom Tabs service; calls go through the remote binder.
 */
public class TabsServiceProxy implements TabsService {
    public final IBinder remote;

    public TabsServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
