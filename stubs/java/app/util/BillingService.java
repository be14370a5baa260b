// Stand-in for Play Billing's IInAppBillingService binder interface.
package app.util;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Binder interface of the Play Store's billing service: the buy intent calls.
 */
public interface BillingService {
    Bundle getBuyIntent(int apiVersion, String packageName, String productId, String productType, String developerPayload) throws RemoteException;

    Bundle getBuyIntentExtraParams(int apiVersion, String packageName, String productId, String productType, String developerPayload, Bundle extraParams) throws RemoteException;
}
