// Stand-in for Google Mobile Ads' video controller binder interface.
package app.util;

import android.os.IInterface;

/**
 * Binder interface of a native ad's video controller.
 */
public interface VideoControllerData extends IInterface {
}
