// Stand-in for Google Mobile Ads' settings manager binder listener.
package app.util;

import android.os.IInterface;

/**
 * Binder listener passed to the mobile ads settings manager.
 */
public interface ServiceHandle extends IInterface {
}
