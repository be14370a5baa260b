/*
 * Shows a screen that lays a shape over the bitmap held in AppFlags.pendingBitmap. onCreate finds
 * each required child view, wraps them in a binding, sets up a banner ad and possibly an
 * interstitial, then decodes a MyShape from the SHAPE_DATA intent extra. The shape image is
 * requested through Glide from the configured base URL plus the shape's image path. The result of
 * copyBitmap on the pending bitmap is shown in ivSrc with a touch listener. The screen finishes
 * with an error if the extra or the pending bitmap is absent.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.service.MyManager;

import app.util.ActivityBeforeSaveBinding;
import app.util.AdsManager;
import app.util.AppConfig;
import app.util.AppFlags;
import app.util.BaseActivity;
import app.util.ClickListener;
import app.util.CommonUtilsKt;
import app.util.DrawableLoadCallback;
import app.util.ImageRequestBuilder;
import app.util.Preconditions;
import app.util.StringUtils;
import app.util.TouchListener;
import app.util.ViewFinder;
import app.util.ImageRequestManager;

public final class SetShapeActivity extends app.util.BaseActivity {
    /**
     * Always 0, assigned once in the static block below.
     */
    public static final int initialIndex;
    /**
     * Set from copyBitmap on the pending bitmap, and only once both the SHAPE_DATA extra and the
     * pending bitmap are present.
     */
    public Bitmap shapeBitmap;
    /**
     * Decoded from the SHAPE_DATA extra and null until then; reads go through a null check that
     * throws naming "shape".
     */
    public MyShape shape;
    /**
     * Assigned only after every required view is found; read it through getBinding.
     */
    public ActivityBeforeSaveBinding binding;

    static {
        initialIndex = 0;
    }

    /**
     * Returns the binding, or throws through throwUninitializedProperty naming "binding" if
     * onCreate never assigned it, for example after the config check returned early. The trailing
     * throw null only gives the method an ending without a return value.
     */
    public final ActivityBeforeSaveBinding getBinding() {
        ActivityBeforeSaveBinding currentBinding = this.binding;
        if (currentBinding != null) {
            return currentBinding;
        }
        Preconditions.throwUninitializedProperty("binding");
        throw null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the config key matches "", only the error dialog is shown and setup stops, so
        // binding stays unset.
        if (StringUtils.matches(app.util.AppConfig.configKey, "")) {
            app.util.CommonUtilsKt.showErrorDialog(this);
            return;
        }
        // Inflated without a parent, so the root is attached only by setContentView below.
        View root = getLayoutInflater().inflate(R.layout.activity_set_shape, null, false);
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.banner;
        // Each lookup runs only if the previous one succeeded, and missingId is updated just
        // before it, so a failure falls through to the throw at the end naming that view; if
        // ivBack is missing, missingId holds R.id.ivBack when control reaches the throw.
        LinearLayout bannerView = (LinearLayout) ViewFinder.findChildViewById(root, R.id.banner);
        if (bannerView != null) {
            missingId = R.id.fl;
            FrameLayout flView = (FrameLayout) ViewFinder.findChildViewById(root, R.id.fl);
            if (flView != null) {
                missingId = R.id.flBgAndShape;
                FrameLayout flBgAndShapeView = (FrameLayout) ViewFinder.findChildViewById(root, R.id.flBgAndShape);
                if (flBgAndShapeView != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBackView = (ImageView) ViewFinder.findChildViewById(root, R.id.ivBack);
                    if (ivBackView != null) {
                        missingId = R.id.ivSrc;
                        ImageView ivSrcView = (ImageView) ViewFinder.findChildViewById(root, R.id.ivSrc);
                        if (ivSrcView != null) {
                            missingId = R.id.tvSave;
                            ImageView tvSaveView = (ImageView) ViewFinder.findChildViewById(root, R.id.tvSave);
                            if (tvSaveView != null) {
                                missingId = R.id.tvTitle;
                                TextView tvTitleView = (TextView) ViewFinder.findChildViewById(root, R.id.tvTitle);
                                if (tvTitleView != null) {
                                    // The final argument 4 is stored as the binding's variant,
                                    // which the switch below reads.
                                    this.binding = new ActivityBeforeSaveBinding((LinearLayout) root, bannerView,
                                            flView, flBgAndShapeView, ivBackView, ivSrcView, tvSaveView, tvTitleView, 4);
                                    ActivityBeforeSaveBinding current = getBinding();
                                    LinearLayout content;
                                    // Both branches use the root LinearLayout, so the content view
                                    // is the inflated root whatever the variant.
                                    switch (current.variant) {
                                        case 4:
                                            content = (LinearLayout) current.root;
                                            break;
                                        default:
                                            content = (LinearLayout) current.root;
                                            break;
                                    }
                                    setContentView(content);

                                    LinearLayout banner = (LinearLayout) getBinding().banner;
                                    Preconditions.checkNotNullExpressionValue(banner, "binding.banner");
                                    CommonUtilsKt.loadBannerAd(this, banner, "F");

                                    // Non-premium users see an interstitial only when the
                                    // character at index 7 of the inter pattern string is '1', so
                                    // that string needs at least 8 characters or charAt throws
                                    // StringIndexOutOfBoundsException.
                                    if (!app.util.PremiumState.isPremium) {
                                        boolean showInter = Preconditions.isEqual(
                                                "" + MyManager.getInstance().getInterPtn().charAt(7),
                                                "1"
                                        );
                                        if (showInter) {
                                            app.util.AdsManager.getInstance().showInterstitial("F");
                                        }
                                    }

                                    ((TextView) getBinding().title).setText("Adjust Shape");
                                    ((ImageView) getBinding().ivBack).setOnClickListener(new app.util.ClickListener(this, 1));

                                    // Without the JSON extra the screen finishes with an error
                                    // before any image is requested.
                                    String json = getIntent().getStringExtra("SHAPE_DATA");
                                    if (json == null) {
                                        finishWithError();
                                        return;
                                    }
                                    // The decoded object is checked non-null before it is cast and
                                    // stored.
                                    Object obj = gson.fromJson(MyShape.class, json);
                                    Preconditions.checkNotNullExpressionValue(obj, "gson.fromJson(shapeDataS\u2026ing, MyShape::class.java)");
                                    this.shape = (MyShape) obj;

                                    ImageRequestManager requestManager = new ImageRequestManager(com.bumptech.glide.Glide.with(this), this);
                                    MyShape currentShape = this.shape;
                                    if (currentShape == null) {
                                        Preconditions.throwUninitializedProperty("shape");
                                        throw null;
                                    }
                                    // The base URL and the image path are joined with no
                                    // separator, so any slash must already be in one of the two
                                    // parts.
                                    String shapeUrl = app.util.AppConfig.imageBaseUrl + currentShape.getShapeImg();

                                    // The request is typed to Drawable, and Glide delivers the
                                    // image later to DrawableLoadCallback, after the rest of
                                    // onCreate has run.
                                    ImageRequestBuilder builder = new ImageRequestBuilder(requestManager.glide, requestManager,
                                            Drawable.class, requestManager.context);
                                    builder = builder.load(shapeUrl);

                                    DrawableLoadCallback callback = new DrawableLoadCallback(this, 4);
                                    builder.into(callback, builder);

                                    // Checked after the image request has started, so a missing
                                    // bitmap still finishes the screen while that load is under
                                    // way.
                                    Bitmap pending = app.util.AppFlags.pendingBitmap;
                                    if (pending == null) {
                                        finishWithError();
                                        return;
                                    }
                                    // The save button is wired only after ivSrc has its bitmap and
                                    // touch listener.
                                    shapeBitmap = CommonUtilsKt.copyBitmap(pending);
                                    ((ImageView) getBinding().ivSrc).setImageBitmap(shapeBitmap);
                                    ((ImageView) getBinding().ivSrc).setOnTouchListener(new app.util.TouchListener());
                                    ((ImageView) getBinding().tvSave).setOnClickListener(new app.util.ClickListener(this, 0));
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing id for the
        // exception message.
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
