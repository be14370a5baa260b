// Stand-in for Play services' GoogleApiClient connection callbacks.
package app.util;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * Connection callbacks of a Google Play services client.
 */
public interface Callback extends BaseGmsClient.BaseConnectionCallbacks {
}
