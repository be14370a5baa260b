// Stand-in for Play Billing's billing log event factory.
package app.util;

/**
 * Describes one billing log event: why it happened, the operation and its result.
 */
public final class BillingEventFactory {
    public static String create(int reason, int operation, BillingStatus result) {
        return "reason " + reason + ", operation " + operation + ", response " + result.responseCode + " " + result.debugMessage;
    }
}
