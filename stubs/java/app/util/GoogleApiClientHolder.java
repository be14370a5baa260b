// Stand-in for Play services' GoogleApiClient that connection callbacks are forwarded to.
package app.util;

import com.google.android.gms.common.internal.BaseGmsClient;

/**
 * The Google Play services client that connection callbacks are forwarded to.
 */
public interface GoogleApiClientHolder extends BaseGmsClient.BaseConnectionCallbacks {
}
