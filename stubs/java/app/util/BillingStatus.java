// Stand-in for Play Billing's BillingResult.
package app.util;

/**
 * Result of a billing call: the response code and the service's debug message.
 */
public final class BillingStatus {
    public final int responseCode;
    public final String debugMessage;

    public BillingStatus(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
