/*
 * Hosts the main screen, a view pager with five fragment pages that is switched only through a
 * bottom navigation bar. onCreate stops with an error dialog when AppConfig.configKey is empty.
 * Otherwise it binds seven required views and starts a background task. It also updates stored
 * preference values, builds the pager, and may start a download and a referrer lookup. Back
 * presses on the other tabs return to the first tab. On the first tab, the first press sets
 * exitPressedOnce and shows a message, and a press while that flag is set clears the shared ad
 * state and closes the screen.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.service.AppOpen;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.view.CustomViewPager;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.util.ActivityBeforeSaveBinding;
import util.ActivityTask;
import app.util.AppConfig;
import app.util.BackupController;
import app.util.BaseActivity;
import util.BottomNavListener;
import app.util.CommonUtilsKt;
import app.util.CreateFragment;
import util.DownloadHost;
import app.util.HomeFragment;
import app.util.HomePagerAdapter;
import util.LastShowCallback;
import app.util.NullChecks;
import util.ReferrerHelper;
import app.util.ReferrerLogRunnable;
import app.util.ReviewController;
import app.util.SavedItemsFragment;
import app.util.StringUtils;
import app.util.ViewFinder;

public final class HomeActivity extends BaseActivity {

    /**
     * The five page fragments are created with the activity and added to the pager in
     * field-independent order inside onCreate.
     */
    public final HomeFragment homeFragment = new HomeFragment();
    public final ReviewController reviewController = new ReviewController();
    public final CreateFragment createFragment = new CreateFragment();
    public final BackupController backupController = new BackupController();
    public final SavedItemsFragment savedFragment = new SavedItemsFragment();
    /**
     * Null until every required view is found, and left null when onCreate returns early on an
     * empty configKey.
     */
    public ActivityBeforeSaveBinding binding;
    public HomePagerAdapter pagerAdapter;
    /**
     * Set by the first back press on the first tab; while it is true, the next back press there
     * exits instead of showing the message again.
     */
    public boolean exitPressedOnce;

    public static final int INITIAL_FLAG = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // An early return here skips everything below, including the binding and pagerAdapter, so
        // both getters would throw afterwards.
        if (StringUtils.isEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_home, null, false);
        // i2 is updated before each lookup, so the exception at the end reports the first view
        // that was not found.
        int i2 = R.id.bottom_navigation;
        BottomNavigationView bottomNavigationView = (BottomNavigationView) ViewFinder.findView(inflate, R.id.bottom_navigation);
        if (bottomNavigationView != null) {
            i2 = R.id.ivAction;
            ImageView ivAction = (ImageView) ViewFinder.findView(inflate, R.id.ivAction);
            if (ivAction != null) {
                i2 = R.id.ivSetting;
                ImageView ivSetting = (ImageView) ViewFinder.findView(inflate, R.id.ivSetting);
                if (ivSetting != null) {
                    i2 = R.id.tb;
                    LinearLayout tb = (LinearLayout) ViewFinder.findView(inflate, R.id.tb);
                    if (tb != null) {
                        i2 = R.id.tvTitle;
                        TextView tvTitle = (TextView) ViewFinder.findView(inflate, R.id.tvTitle);
                        if (tvTitle != null) {
                            i2 = R.id.v;
                            View v = ViewFinder.findView(inflate, R.id.v);
                            if (v != null) {
                                i2 = R.id.viewpagerID;
                                CustomViewPager customViewPager = (CustomViewPager) ViewFinder.findView(inflate, R.id.viewpagerID);
                                if (customViewPager != null) {
                                    this.binding = new ActivityBeforeSaveBinding((RelativeLayout) inflate, bottomNavigationView, ivAction, ivSetting, tb, tvTitle, v, customViewPager, 2);
                                    setContentView(getBinding().getRoot());
                                    // The task runs on its own thread; shutdown lets the already
                                    // submitted task finish but accepts no more tasks, so the
                                    // thread ends once the task completes.
                                    ExecutorService startTask = Executors.newSingleThreadExecutor();
                                    startTask.execute(new ActivityTask(this, 0));
                                    startTask.shutdown();
                                    // Launch counter, capped once it reaches 11
                                    if (MyManager.prefs.getInt("46", 1) < 11) {
                                        // The value starts at 1 when absent. The first launch
                                        // reads 1 and stores 2, and once 11 is stored the
                                        // condition fails, so it never rises above 11.
                                        MyManager.editor.putInt("46", MyManager.prefs.getInt("46", 1) + 1).apply();
                                    }
                                    MyManager.editor.putBoolean("User has Seen Intro", true).apply();
                                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                                    NullChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                    this.pagerAdapter = new HomePagerAdapter(supportFragmentManager);
                                    // Page order fixes the pager indexes, home at 0, create at 1,
                                    // backup at 2, saved at 3 and review at 4, and
                                    // setCurrentItem(0) below opens the home page.
                                    getPagerAdapter().addPage(this.homeFragment);
                                    getPagerAdapter().addPage(this.createFragment);
                                    getPagerAdapter().addPage(this.backupController);
                                    getPagerAdapter().addPage(this.savedFragment);
                                    getPagerAdapter().addPage(this.reviewController);
                                    ((CustomViewPager) getBinding().viewPager).setAdapter(getPagerAdapter());
                                    ((CustomViewPager) getBinding().viewPager).setCurrentItem(0);
                                    ((CustomViewPager) getBinding().viewPager).setPagingEnabled(false);
                                    ((CustomViewPager) getBinding().viewPager).setOffscreenPageLimit(4);
                                    ((BottomNavigationView) getBinding().bottomNavigation).setOnItemSelectedListener(new BottomNavListener(this, 10));
                                    if (MyManager.getAdList().size() != 0) {
                                        // A missing value defaults to 0, so the elapsed time is
                                        // huge and the download starts the first time the ad list
                                        // is non-empty.
                                        long lastShowed = MyManager.prefs.getLong("setLastShowed", 0);
                                        // Only when more than a day has passed since it was last shown
                                        if (System.currentTimeMillis() - lastShowed > 86400000) {
                                            LastShowCallback callback = new LastShowCallback(this, 11);
                                            new DownloadHost(this, callback, 7);
                                        }
                                    }
                                    // The referrer lookup is set up only while the isReferrer
                                    // preference is false or missing.
                                    if (!MyManager.prefs.getBoolean("isReferrer", false)) {
                                        ReferrerHelper referrer = new ReferrerHelper(this);
                                        referrer.setListener(new ReferrerLogRunnable(referrer, this, 1));
                                    }
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup above returned null; getResourceName turns i2 into the view's
        // resource name for the message.
        String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2));
        throw new NullPointerException(s);
    }

    /**
     * Returns the binding built in onCreate, or throws through NullChecks when onCreate never set
     * it.
     */
    public final ActivityBeforeSaveBinding getBinding() {
        ActivityBeforeSaveBinding current = this.binding;
        if (current != null) {
            return current;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Like getBinding, this is usable only after onCreate has created the adapter.
     */
    public final HomePagerAdapter getPagerAdapter() {
        HomePagerAdapter current = this.pagerAdapter;
        if (current != null) {
            return current;
        }
        NullChecks.throwUninitialized("pagerAdapter");
        throw null;
    }

    @Override
    public final void onBackPressed() {
        // Tabs two to five return to page_1 instead of closing. An ID not matched by the switch
        // does nothing.
        int selectedItemId = ((BottomNavigationView) getBinding().bottomNavigation).getSelectedItemId();
        if (selectedItemId != R.id.page_1) {
            switch (selectedItemId) {
                case R.id.page_2:
                case R.id.page_3:
                case R.id.page_4:
                case R.id.page_5:
                    ((BottomNavigationView) getBinding().bottomNavigation).setSelectedItemId(R.id.page_1);
                    break;
            }
        } else if (this.exitPressedOnce) {
            // Before the activity closes, the shared ad manager's current ad is dropped and the
            // app-open flag is cleared.
            MyManager.instance.currentAd = null;
            AppOpen.showing = false;
            MyManager.logEvent("o1", "");
            MyManager.logEvent("o2", "");
            super.onBackPressed();
        } else {
            // Only this line sets the flag; the delayed task below is posted with the activity
            // after 3000 ms.
            this.exitPressedOnce = true;
            showMessage("Press Back again to exit ");
            new Handler(Looper.getMainLooper()).postDelayed(new ActivityTask(this, 1), 3000);
        }
    }
}
