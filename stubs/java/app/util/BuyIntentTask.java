// Stand-in for Play Billing's plain buy intent call (API version 3).
package app.util;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service for the plain buy intent of a product (API version 3), for services
 * without extra params.
 */
public final class BuyIntentTask implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final String productId;
    public final String productType;
    public final int kind;

    public BuyIntentTask(PlayBillingClient client, String productId, String productType, int kind) {
        this.client = client;
        this.productId = productId;
        this.productType = productType;
        this.kind = kind;
    }

    @Override
    public final Bundle call() throws Exception {
        return this.client.serviceConnection.service.getBuyIntent(3, this.client.context.getPackageName(), this.productId, this.productType, null);
    }
}
