// Stand-in for androidx.browser's ICustomTabsService.
package app.util;

import android.os.IInterface;

/**
 * Custom Tabs service interface.
 */
public interface TabsService extends IInterface {
}
