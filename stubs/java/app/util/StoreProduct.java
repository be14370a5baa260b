// Stand-in for Play Billing's ProductDetails.
package app.util;

import org.json.JSONObject;

import java.util.List;

/**
 * A product of the Play Store as its details query returns it.
 */
public final class StoreProduct {
    public String productId;
    public String productType;
    public JSONObject parsedJson;
    public String skuDetailsToken;
    public String serializedDocid;
    public List<SubscriptionOffer> subscriptionOfferDetails;
    public SubscriptionOffer oneTimePurchaseOfferDetails;

    public final SubscriptionOffer getOneTimePurchaseOfferDetails() {
        return this.oneTimePurchaseOfferDetails;
    }
}
