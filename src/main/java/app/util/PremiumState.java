package app.util;

/**
 * Whether the user has paid: true only while the billing client reports a purchase
 * (MyManager.setPurchased). It removes ads and the watermark and opens PRO templates.
 */
public final class PremiumState {
    /**
     * Static and false at each process start until the billing state sets it.
     */
    public static boolean isPremium;
}
