// Stand-in for Play Billing's SubscriptionUpdateParams.
package app.util;

/**
 * How a purchase replaces an older subscription; proration mode 0 means no replacement.
 */
public final class SubscriptionUpdate {
    public final int kind;
    public String oldPurchaseToken;
    public int prorationMode;
    public String originalExternalTransactionId;

    public SubscriptionUpdate(int kind) {
        this.kind = kind;
    }
}
