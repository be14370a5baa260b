// Stand-in for Play Billing's BillingFlowParams.
package app.util;

import java.util.ArrayList;
import java.util.List;

/**
 * Parameters of one purchase flow.
 */
public final class FlowParams {
    public final int kind;
    public boolean hasValidPackageName;
    public String oldSku;
    public String obfuscatedAccountId;
    public String obfuscatedProfileId;
    public SubscriptionUpdate subscriptionUpdateParams;
    public ArrayList skus;
    public boolean offerPersonalized;
    public List productParamsList;

    public FlowParams(int kind) {
        this.kind = kind;
    }

    public final String getObfuscatedAccountId() {
        return this.obfuscatedAccountId;
    }
}
