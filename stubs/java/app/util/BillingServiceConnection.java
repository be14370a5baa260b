// Stand-in for Play Billing's connection to the Play Store's billing service.
package app.util;

/**
 * The connection to the Play Store's billing service, with the service once bound.
 */
public final class BillingServiceConnection {
    public BillingService service;
}
