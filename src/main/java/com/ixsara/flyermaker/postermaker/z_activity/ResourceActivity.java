/*
 * Builds a resource browser screen whose tabs are loaded through a request chosen by the intent's
 * "from" extra. onCreate looks up each required view, wraps them in the binding, loads a banner
 * ad, titles the screen with that same extra, and shows a progress layout while hiding the
 * ViewPager. It then maps the source string to a component name and runs a RequestParamsTask with
 * a fresh JSONObject. PosterLoader receives the resulting tabs together with a CallbackDispatcher
 * that holds this activity and the CategoryPagerAdapter. getBinding guards every later use of the
 * binding.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.ixsara.flyermaker.postermaker.R;
import com.google.android.material.tabs.TabLayout;

import app.util.AppConfig;
import app.util.BackClickListener;
import app.util.RequestParamsTask;
import app.util.AppFlags;
import app.util.BaseActivity;
import app.util.CategoryPagerAdapter;
import app.util.CommonUtilsKt;
import app.util.FontDownloadDialog;
import app.util.NullChecks;
import app.util.PosterLoader;
import app.util.StringUtils;
import app.util.CallbackDispatcher;
import app.util.ViewFinder;

import org.json.JSONObject;

public final class ResourceActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only after every required view has been found in onCreate; it is read through
     * getBinding.
     */
    public FontDownloadDialog binding;
    /**
     * Set from the intent in onCreate and never null there, because String.valueOf turns a missing
     * extra into the text "null".
     */
    public String source = "";

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (StringUtils.isEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View inflate = getLayoutInflater().inflate(R.layout.activity_resorce, null, false);
        // Each lookup first stores its id in i, so when any view is missing, the exception after
        // the nested checks reports that view's resource name.
        int i = R.id.banner;
        LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.banner);
        if (linearLayout != null) {
            i = R.id.ivAction;
            ImageView imageView = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivAction);
            if (imageView != null) {
                i = R.id.ivBack;
                ImageView imageView2 = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
                if (imageView2 != null) {
                    i = R.id.pb;
                    ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.pb);
                    if (progressBar != null) {
                        i = R.id.progressbarID;
                        LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.progressbarID);
                        if (linearLayout2 != null) {
                            i = R.id.tab_layout;
                            TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tab_layout);
                            if (tabLayout != null) {
                                i = R.id.tvTitle;
                                TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvTitle);
                                if (textView != null) {
                                    i = R.id.view_pager;
                                    ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(inflate, R.id.view_pager);
                                    if (viewPager != null) {
                                        this.binding = new FontDownloadDialog((LinearLayout) inflate, linearLayout, imageView, imageView2, progressBar, linearLayout2, tabLayout, textView, viewPager);
                                        setContentView((LinearLayout) getBinding().context);
                                        LinearLayout banner = (LinearLayout) getBinding().path;
                                        NullChecks.checkNotNullExpressionValue(banner, "binding.banner");
                                        CommonUtilsKt.loadBannerAd(this, banner, "F");
                                        String stringExtra = getIntent().getStringExtra("from");
                                        // A missing extra yields "null" here, which matches no
                                        // branch below and so maps to Sticker.
                                        this.source = String.valueOf(stringExtra);
                                        ((TextView) getBinding().viewBinding).setText(String.valueOf(stringExtra));
                                        ((ImageView) getBinding().executor).setOnClickListener(new BackClickListener(this, 18));
                                        FragmentManager supportFragmentManager = getSupportFragmentManager();
                                        NullChecks.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
                                        CategoryPagerAdapter categoryPagerAdapter = new CategoryPagerAdapter(supportFragmentManager);
                                        LinearLayout progressView = (LinearLayout) getBinding().fontName;
                                        NullChecks.checkNotNullExpressionValue(progressView, "binding.progressbarID");
                                        // Progress is shown and the pager hidden before the
                                        // request starts, so the empty pager is not visible while
                                        // the tabs are fetched.
                                        CommonUtilsKt.show(progressView);
                                        ViewPager viewPager2 = (ViewPager) getBinding().dialog;
                                        NullChecks.checkNotNullExpressionValue(viewPager2, "binding.viewPager");
                                        CommonUtilsKt.hide(viewPager2);
                                        // map the screen source to the component name sent with the request
                                        String str = this.source;
                                        // The hash code picks a branch and equals confirms it, so
                                        // a different string that shares a hash still falls back
                                        // to Sticker. For example, "emoji" gives Emoji, "Font
                                        // Style" gives textTheme, "TextArt" gives TextArt, and any
                                        // other value stays Sticker. Matching is case-sensitive,
                                        // so "Emoji" with a capital letter also gives Sticker.
                                        int hashCode = str.hashCode();
                                        String componentName = "Sticker";
                                        if (hashCode != -331844960) {
                                            if (hashCode != 96632902) {
                                                if (hashCode == 246786518) {
                                                    componentName = "TextArt";
                                                    if (!str.equals("TextArt")) {
                                                        componentName = "Sticker";
                                                    }
                                                }
                                            } else if (str.equals("emoji")) {
                                                componentName = "Emoji";
                                            }
                                        } else if (str.equals("Font Style")) {
                                            componentName = "textTheme";
                                        }
                                        // The same JSONObject is later passed to AppFlags.fromJson
                                        // in the load call, so the request and the tab lookup
                                        // share it.
                                        JSONObject jSONObject = new JSONObject();
                                        RequestParamsTask apiCallTask = new RequestParamsTask(9, jSONObject, componentName);
                                        try {
                                            // A failure here is recorded and swallowed, so loading
                                            // still runs with the JSONObject in whatever state the
                                            // task left it.
                                            apiCallTask.invoke();
                                        } catch (Exception e) {
                                            CommonUtilsKt.recordException(e);
                                        }
                                        // The tabs go to PosterLoader with the root layout and
                                        // progress bar. The CategoryPagerAdapter built above is
                                        // not attached to the pager here; it is handed to the
                                        // CallbackDispatcher along with this activity.
                                        new PosterLoader().load(this, (LinearLayout) getBinding().context, (ProgressBar) getBinding().progressBar, PosterLoader.getInstance().getResourceTabs(AppFlags.fromJson(jSONObject)), new CallbackDispatcher(7, this, categoryPagerAdapter));
                                        return;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Returns the binding or reports it as uninitialized. The trailing throw null meets Java's
     * rule that every path must return or throw, and it is reached only if throwUninitialized
     * returns normally.
     */
    public final FontDownloadDialog getBinding() {
        FontDownloadDialog fontDownloadDialog = this.binding;
        if (fontDownloadDialog != null) {
            return fontDownloadDialog;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }
}
