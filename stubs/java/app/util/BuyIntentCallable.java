// Stand-in for Play Billing's buy intent call with extra params.
package app.util;

import android.os.Bundle;

import java.util.concurrent.Callable;

/**
 * Asks the billing service for the buy intent of a product, with the extra params of the flow.
 */
public final class BuyIntentCallable implements Callable<Bundle> {
    public final PlayBillingClient client;
    public final int apiVersion;
    public final String productId;
    public final String productType;
    public final FlowParams params;
    public final Bundle extraParams;

    public BuyIntentCallable(PlayBillingClient client, int apiVersion, String productId, String productType, FlowParams params, Bundle extraParams) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.params = params;
        this.extraParams = extraParams;
    }

    @Override
    public final Bundle call() throws Exception {
        return this.client.serviceConnection.service.getBuyIntentExtraParams(this.apiVersion, this.client.context.getPackageName(), this.productId, this.productType, null, this.extraParams);
    }
}
