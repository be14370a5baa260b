// Stand-in for Play Billing's BillingResults constants.
package app.util;

/**
 * The billing results the purchase flow reports, with Play Billing's response codes.
 */
public final class BillingResults {
    public static final BillingStatus OK = new BillingStatus(0, "");
    public static final BillingStatus ERROR = new BillingStatus(6, "Billing error.");
    public static final BillingStatus SERVICE_TIMEOUT = new BillingStatus(-3, "The billing service did not answer in time.");
    public static final BillingStatus SERVICE_DISCONNECTED = new BillingStatus(-1, "Not connected to the billing service.");
    public static final BillingStatus FEATURE_NOT_SUPPORTED = new BillingStatus(-2, "Subscriptions are not supported.");
    public static final BillingStatus EXTRA_PARAMS_NOT_SUPPORTED = new BillingStatus(-2, "Extra purchase params are not supported.");
    public static final BillingStatus MULTI_ITEM_NOT_SUPPORTED = new BillingStatus(-2, "Buying several products at once is not supported.");
    public static final BillingStatus PRODUCT_DETAILS_NOT_SUPPORTED = new BillingStatus(-2, "Purchases by product details are not supported.");
    public static final BillingStatus OFFER_ID_NOT_SUPPORTED = new BillingStatus(-2, "Offer tokens are not supported.");

    public static BillingStatus fromResponseCode(int responseCode, String debugMessage) {
        return new BillingStatus(responseCode, debugMessage);
    }
}
