package app.util;

import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Billing listener of the subscription screen (kind 1): each time billing reports the purchase
 * state it sets the Continue label, lists the plans the billing client knows in rvSubs, and swaps
 * the progress bar for the content.
 */
public final class ActivityCallback implements Runnable {
    public final SubscriptionActivity activity;
    public final int kind;

    public ActivityCallback(SubscriptionActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Billing can report after the screen has closed; its views are then left alone.
        if (activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        SubscriptionBinding bind = activity.getBind();
        // The label follows PremiumState at each report, so it changes once a purchase is
        // reported.
        bind.continueText.setText(PremiumState.isPremium ? "Manage Subscription" : "Continue");
        PlayBillingClient client = MyManager.billingClient;
        // Without a billing client the plan list is shown empty instead of failing.
        List<StoreProduct> products = client == null ? new ArrayList<>() : client.queryProductDetails();
        bind.subsList.setAdapter(new PlanAdapter(activity, products));
        // Runs on every report; a repeat call only replaces the adapter and keeps the content
        // shown.
        CommonUtilsKt.hide(bind.progressBar);
        CommonUtilsKt.show(bind.scrollView);
    }
}
