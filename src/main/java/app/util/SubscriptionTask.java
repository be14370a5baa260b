/*
 * Runs one of three actions on a SubscriptionActivity, chosen by kind, as a Kotlin Function0.
 * invoke sends every kind to execute and always returns Unit. The default kind builds the screen:
 * it hides the content behind a progress bar, wires the back, subscribe and restore controls,
 * fills a banner pager with tabs and an auto-scrolling feature list, and hands a kind 0 task to
 * postToMainThread. Kind 0 then sets the continue label from PremiumState.isPremium and registers
 * a billing listener, and kind 1 reports the result of a restore.
 */
package app.util;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ProgressBar;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.z_activity.SpeedyLinearLayoutManager;
import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

public final class SubscriptionTask extends Lambda implements Function0 {
    /**
     * Every binding read and listener in execute goes through this activity.
     */
    public final SubscriptionActivity activity;
    /**
     * Picks the branch in execute; values other than 0 and 1 all take the setup branch.
     */
    public final int kind;

    @Override
    public final Object invoke() {
        // Unit is the value a Function0 returns for work with no result; every branch returns it
        // after execute.
        Unit unitResult = Unit.INSTANCE;
        switch (kind) {
            case 0:
                execute();
                return unitResult;
            case 1:
                execute();
                return unitResult;
            default:
                execute();
                return unitResult;
        }
    }

    // kind 0 updates the continue button, kind 1 restores purchases, any other kind sets up the screen
    public final void execute() {
        switch (kind) {
            case 0: {
                SubscriptionBinding bind = activity.getBind();
                // Reads the premium flag each time this runs, so the label follows the state at
                // that moment, not at screen setup.
                String label = PremiumState.isPremium ? "Manage Subscription" : "Continue";
                bind.continueText.setText(label);
                // Attaches an ActivityCallback of kind 1 for the same activity to the shared
                // MyManager instance.
                MyManager.instance.setOnBillingListener(new ActivityCallback(activity, 1));
                return;
            }
            case 1:
                if (PremiumState.isPremium) {
                    // Set before recreate so the rebuilt activity can read it; a static field
                    // keeps its value across the recreation.
                    DebugFlags.restored = true;
                    CommonUtilsKt.showToast(activity, "Purchased restored");
                    // Rebuilds the activity so the screen is set up again with the new premium
                    // state.
                    activity.recreate();
                } else {
                    CommonUtilsKt.showToast(activity, "Nothing to restore");
                }
                return;
            default: {
                int initialIndex = SubscriptionActivity.initialIndex;
                NestedScrollView scrollView = activity.getBind().scrollView;
                // Starts with the content hidden and the progress bar shown; nothing in this
                // branch switches them back.
                CommonUtilsKt.hide(scrollView);
                ProgressBar progressBar = activity.getBind().progressBar;
                CommonUtilsKt.show(progressBar);
                activity.getBind().backButton
                        .setOnClickListener(new ButtonClickListener(activity, 0));
                ArrayList banners = new ArrayList<>();
                banners.add(Integer.valueOf(R.drawable.ban1));
                banners.add(Integer.valueOf(R.drawable.ban2));
                // The pager gets adapter mode 1 with the two banner drawables; the feature list
                // below uses mode 0.
                activity.getBind().viewPager.setAdapter(new ProOptionAdapter(1, banners));
                // The pager's adapter is set just before, and that order is required because
                // TabLayoutMediator.attach fails on a ViewPager2 that has no adapter.
                new TabLayoutMediator(activity.getBind().tabLayout,
                        activity.getBind().viewPager, new IndexedCallback(25))
                        .attach();
                // Eleven features are added three times over, 33 entries in all, so the
                // auto-scroll has a long run before it reaches the end.
                ArrayList options = new ArrayList<>();
                options.add(new PropOptionModel(R.drawable.pro_option01, "Unlimited graphics"));
                options.add(new PropOptionModel(R.drawable.pro_option02, "Custom Size"));
                options.add(new PropOptionModel(R.drawable.pro_option03, "Remove Ads"));
                options.add(new PropOptionModel(R.drawable.pro_option04, "5000+ PRO Templates"));
                options.add(new PropOptionModel(R.drawable.pro_option05, "PDF Export"));
                options.add(new PropOptionModel(R.drawable.pro_option06, "Color Picker"));
                options.add(new PropOptionModel(R.drawable.pro_option07, "limitless Stikers"));
                options.add(new PropOptionModel(R.drawable.pro_option08, "Unlimited Fonts"));
                options.add(new PropOptionModel(R.drawable.pro_option09, "Filter Image"));
                options.add(new PropOptionModel(R.drawable.pro_option10, "Unique Shape Cuter"));
                options.add(new PropOptionModel(R.drawable.pro_option11, "Blur "));
                options.add(new PropOptionModel(R.drawable.pro_option01, "Unlimited graphics"));
                options.add(new PropOptionModel(R.drawable.pro_option02, "Custom Size"));
                options.add(new PropOptionModel(R.drawable.pro_option03, "Remove Ads"));
                options.add(new PropOptionModel(R.drawable.pro_option04, "5000+ PRO Templates"));
                options.add(new PropOptionModel(R.drawable.pro_option05, "PDF Export"));
                options.add(new PropOptionModel(R.drawable.pro_option06, "Color Picker"));
                options.add(new PropOptionModel(R.drawable.pro_option07, "limitless Stikers"));
                options.add(new PropOptionModel(R.drawable.pro_option08, "Unlimited Fonts"));
                options.add(new PropOptionModel(R.drawable.pro_option09, "Filter Image"));
                options.add(new PropOptionModel(R.drawable.pro_option10, "Unique Shape Cuter"));
                options.add(new PropOptionModel(R.drawable.pro_option11, "Blur "));
                options.add(new PropOptionModel(R.drawable.pro_option01, "Unlimited graphics"));
                options.add(new PropOptionModel(R.drawable.pro_option02, "Custom Size"));
                options.add(new PropOptionModel(R.drawable.pro_option03, "Remove Ads"));
                options.add(new PropOptionModel(R.drawable.pro_option04, "5000+ PRO Templates"));
                options.add(new PropOptionModel(R.drawable.pro_option05, "PDF Export"));
                options.add(new PropOptionModel(R.drawable.pro_option06, "Color Picker"));
                options.add(new PropOptionModel(R.drawable.pro_option07, "limitless Stikers"));
                options.add(new PropOptionModel(R.drawable.pro_option08, "Unlimited Fonts"));
                options.add(new PropOptionModel(R.drawable.pro_option09, "Filter Image"));
                options.add(new PropOptionModel(R.drawable.pro_option10, "Unique Shape Cuter"));
                options.add(new PropOptionModel(R.drawable.pro_option11, "Blur "));
                SpeedyLinearLayoutManager manager = new SpeedyLinearLayoutManager();
                // The layout manager goes on the RecyclerView before smoothScrollToPosition is
                // called on it.
                activity.getBind().recyclerView.setLayoutManager(manager);
                SubscriptionBinding bind = activity.getBind();
                ProOptionAdapter adapter = new ProOptionAdapter(0, options);
                bind.recyclerView.setAdapter(adapter);
                SubscriptionBinding bind1 = activity.getBind();
                // The scroll listener gets the same manager, activity and option list that the
                // list view uses.
                ProOptionScrollListener scrollListener = new ProOptionScrollListener(manager, activity, options);
                bind1.recyclerView.addOnScrollListener(scrollListener);
                RecyclerView recyclerView = activity.getBind().recyclerView;
                // getLastIndex of the 33 entries is 32, so the list scrolls smoothly from the top
                // to the last repeat; a fresh RecyclerView.State is passed as the state.
                manager.smoothScrollToPosition(recyclerView, new RecyclerView.State(), CollectionsKt.getLastIndex(options));
                // The kind 0 work (continue label and billing listener) is handed to
                // postToMainThread instead of running inline here.
                CommonUtilsKt.postToMainThread(new SubscriptionTask(activity, 0));
                Animation animation = AnimationUtils.loadAnimation(activity, R.anim.left_right);
                activity.getBind().animatedView.startAnimation(animation);
                // The listener gets both the animation and the activity.
                animation.setAnimationListener(new AnimationEndListener(animation, activity));
                SubscriptionBinding bind2 = activity.getBind();
                ButtonClickListener subscribeListener = new ButtonClickListener(activity, 1);
                bind2.subscribeButton.setOnClickListener(subscribeListener);
                activity.getBind().restoreText
                        .setOnClickListener(new ButtonClickListener(activity, 2));
                return;
            }
        }
    }

    public SubscriptionTask(SubscriptionActivity activity, int kind) {
        // Arity 0 matches Function0, whose invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.activity = activity;
    }
}
