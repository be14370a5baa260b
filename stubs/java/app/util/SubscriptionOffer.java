// Stand-in for Play Billing's ProductDetails.SubscriptionOfferDetails.
package app.util;

/**
 * An offer of a product, with the token that buys it.
 */
public final class SubscriptionOffer {
    public String offerToken;
}
