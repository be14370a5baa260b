// Stand-in for androidx.browser's ICustomTabsService.Stub.
package app.util;

/**
 * Custom Tabs service stub; fallbackCode is the transaction result used when no default
 * implementation is set.
 */
public abstract class TabsServiceStub {
    public static int fallbackCode;
}
