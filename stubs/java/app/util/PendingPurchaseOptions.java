// Stand-in for Play Billing's PendingPurchasesParams.
package app.util;

/**
 * Whether pending purchases are enabled, for one-time products and for subscriptions.
 */
public final class PendingPurchaseOptions {
    public boolean enableOneTime;
    public boolean enableSubscriptions;
}
