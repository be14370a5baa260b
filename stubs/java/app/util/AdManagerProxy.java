// Stand-in for Google Mobile Ads' IAdManager binder interface.
package app.util;

import android.os.IInterface;

/**
 * Binder interface of an ad manager for one ad format.
 */
public interface AdManagerProxy extends IInterface {
}
