// Stand-in for Play Billing's BillingFlowParams.ProductDetailsParams.
package app.util;

/**
 * One product of a purchase flow, with the offer token to buy it with.
 */
public final class ProductParams {
    public final StoreProduct productDetails;
    public final String offerToken;

    public ProductParams(ProductDetailsParamsBuilder builder) {
        // No null check here, unlike Play Billing's builder, which requires productDetails.
        this.productDetails = builder.productDetails;
        this.offerToken = builder.offerToken;
    }
}
