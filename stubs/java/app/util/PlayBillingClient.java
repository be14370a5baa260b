// Stand-in for Play Billing's BillingClient: it never binds to a billing service, so it answers unpaid.
package app.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.ixsara.flyermaker.postermaker.service.MyManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * The Play Billing client. The Play Store's billing service is not on this device, so the client
 * never binds to it: serviceConnection stays null, every feature reads as unsupported, and a
 * purchase flow ends as disconnected. Purchases are answered from this process, where none exists
 * unless a test adds one.
 */
public final class PlayBillingClient {
    private static final List<String> purchasedProducts = new CopyOnWriteArrayList<>();

    public final Context context;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final String billingLibraryVersion = "7.0.0";
    public final PendingPurchaseOptions purchaseFeatures = new PendingPurchaseOptions();
    public BillingServiceConnection serviceConnection;
    public boolean subscriptionsSupported;
    public boolean extraParamsSupported;
    public boolean multiItemSupported;
    public boolean productDetailsSupported;
    public boolean pendingPurchasesSupported;
    public boolean subscriptionPendingPurchasesSupported;
    public boolean alternativeBillingSupported;
    public boolean offerIdListSupported;
    public boolean skuPackageSupported;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public PlayBillingClient(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * For tests only: records a purchase of the product, as if the Play Store had reported it.
     */
    public static void addPurchaseForTest(String productId) {
        purchasedProducts.add(productId);
    }

    /**
     * For tests only: forgets the purchases a test recorded.
     */
    public static void clearPurchasesForTest() {
        purchasedProducts.clear();
    }

    /**
     * The products on sale: none, since the Play Store is not here.
     */
    public final List<StoreProduct> queryProductDetails() {
        return new ArrayList<>();
    }

    public final boolean isReady() {
        return this.serviceConnection != null && this.serviceConnection.service != null;
    }

    /**
     * Reports to MyManager whether an active purchase exists.
     */
    public final void queryPurchases() {
        MyManager.getInstance().setPurchased(!purchasedProducts.isEmpty());
    }

    public final void logEvent(String event) {
        Log.d("BillingClient", event);
    }

    /**
     * A purchase flow has ended with this result; the purchase state is read again afterwards.
     */
    public final void notifyResult(BillingStatus result) {
        Log.d("BillingClient", "Purchase flow result " + result.responseCode + ": " + result.debugMessage);
        this.handler.post(this::queryPurchases);
    }

    /**
     * Runs the task off the main thread. When it has not finished after the timeout, it is
     * cancelled and onTimeout runs on the handler.
     */
    public final <T> Future<T> submitWithTimeout(Callable<T> task, long timeoutMillis, Runnable onTimeout, Handler handler) {
        Future<T> future = this.executor.submit(task);
        handler.postDelayed(() -> {
            if (!future.isDone() && !future.isCancelled()) {
                future.cancel(true);
                if (onTimeout != null) {
                    onTimeout.run();
                }
            }
        }, timeoutMillis);
        return future;
    }
}
