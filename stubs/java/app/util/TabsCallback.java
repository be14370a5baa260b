// Stand-in for androidx.browser's ICustomTabsCallback.
package app.util;

import android.os.IInterface;

/**
 * Custom Tabs client callback interface, passed to the service as a binder.
 */
public interface TabsCallback extends IInterface {
}
