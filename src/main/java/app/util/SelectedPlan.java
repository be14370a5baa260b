package app.util;

/**
 * The subscription plan picked on the subscription screen.
 */
public class SelectedPlan {
    public StoreProduct productDetails;
}
