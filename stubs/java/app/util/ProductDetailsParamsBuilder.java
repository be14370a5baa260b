// Stand-in for Play Billing's ProductDetailsParams.Builder.
package app.util;

/**
 * Builder of ProductParams: the product and the offer token to buy it with.
 */
public final class ProductDetailsParamsBuilder {
    public StoreProduct productDetails;
    public String offerToken;

    public ProductDetailsParamsBuilder(BuilderMarker marker) {
    }
}
