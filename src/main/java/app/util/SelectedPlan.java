package app.util;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The subscription plan picked on the subscription screen, with what its row shows: the plan's
 * name and the regular (last) price of its first offer, read from the Play product's JSON.
 */
public class SelectedPlan {
    public StoreProduct productDetails;
    public String title;
    public String priceText = "";
    public String periodText = "";

    public SelectedPlan(StoreProduct productDetails) {
        this.productDetails = productDetails;
        JSONObject json = productDetails.parsedJson;
        // Without parsed JSON, the product id is the title and the price and period stay empty.
        this.title = json == null ? productDetails.productId : json.optString("name", productDetails.productId);
        JSONArray offers = json == null ? null : json.optJSONArray("subscriptionOfferDetails");
        JSONArray phases = offers == null || offers.length() == 0 ? null : offers.optJSONObject(0).optJSONArray("pricingPhases");
        if (phases != null && phases.length() > 0) {
            // Earlier phases, such as a free trial, are skipped, so the row shows the recurring
            // price.
            JSONObject phase = phases.optJSONObject(phases.length() - 1);
            this.priceText = phase.optString("formattedPrice");
            // billingPeriod is an ISO 8601 duration such as P1M, kept as given.
            this.periodText = phase.optString("billingPeriod");
        }
    }
}
