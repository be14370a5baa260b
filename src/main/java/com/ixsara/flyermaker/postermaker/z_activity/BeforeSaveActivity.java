/*
 * Shows a save preview of the poster drawn in the shared MainActivity.posterContainer. onCreate
 * looks up every required child view, builds the binding and calls setupViews. If a view is
 * missing, it throws with the ID of the first one not found. setupViews parses two layouts from
 * intent JSON, sizes the preview, and copies the container into two image views as bitmaps. It
 * then picks a save path: either no watermark, or an animated watermark badge plus a hidden logo
 * handed to PreviewSaveListener. onResume puts the container back from previewLayout if the static
 * field was cleared, and reruns setupViews once when AppConfig.refreshPending is set.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;

import app.ActionClickListener;
import app.util.ActivityBeforeSaveBinding;
import app.util.AppConfig;
import app.BackgroundLoadTarget;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.DeferredAction;
import app.util.ImageRequestBuilder;
import app.util.NullChecks;
import app.ObjectChecks;
import app.PreviewSaveListener;
import app.SaveClickListener;
import app.util.ToolbarBinding;
import app.util.ViewFinder;

public final class BeforeSaveActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;
    /**
     * Assigned only in onCreate after every required view is found; until then getBinding throws.
     */
    public ActivityBeforeSaveBinding binding;
    public FrameLayout previewLayout;
    public Handler handler;
    /**
     * Set in onDestroy; setupViews treats a destroyed activity like a premium user and takes the
     * no-watermark branch.
     */
    public boolean destroyed;
    /**
     * Posted to handler 3000 ms after the watermark animation starts, and removed again in the
     * no-watermark branch.
     */
    public final DeferredAction hideAnimationTask = new DeferredAction(this, 22);

    /**
     * Every view access goes through here, so calling setupViews before onCreate has built the
     * binding fails with an uninitialized-property exception.
     */
    public final ActivityBeforeSaveBinding getBinding() {
        ActivityBeforeSaveBinding activityBeforeSaveBinding = binding;
        if (activityBeforeSaveBinding != null) {
            return activityBeforeSaveBinding;
        }
        NullChecks.throwUninitializedPropertyAccessException("bind");
        throw null;
    }

    public final void setupViews() {
        ((ToolbarBinding) getBinding().toolbar).ivBack.setOnClickListener(new ActionClickListener(this, 1));
        ((ToolbarBinding) getBinding().toolbar).tvTitle.setText("Preview");
        // The two extras are JSON strings; selectedLayout is dereferenced at once, so
        // "visible_layout" must parse to a non-null layout.
        final MyLayout firstLayout = gson.fromJson(MyLayout.class, getIntent().getStringExtra("first_layout"));
        final MyLayout selectedLayout = gson.fromJson(MyLayout.class, getIntent().getStringExtra("visible_layout"));
        // Sizes come from the "w" and "h" extras and default to 50 pixels each when absent.
        getBinding().ivPoster.getLayoutParams().width = getIntent().getIntExtra("w", 50);
        getBinding().ivPoster.getLayoutParams().height = getIntent().getIntExtra("h", 50);
        // With no background, gradient or pattern, the shared container's background is cleared
        // before the captures below, so the bitmaps leave it out.
        if (selectedLayout.getBackground() == null && selectedLayout.getBgGradient() == null && selectedLayout.getPattern() == null){
            MainActivity.posterContainer.setBackground(null);
        }
        // The same container is captured twice, giving ivPoster and ivPosterDummy separate
        // bitmaps.
        FrameLayout posterLayout = MainActivity.posterContainer;
        NullChecks.checkNotNullExpressionValue(posterLayout, "bgFrameLayout");
        ((ImageFilterView) getBinding().ivPoster).setImageBitmap(CommonUtilsKt.captureViewBitmap(posterLayout));
        FrameLayout dummyPosterLayout = MainActivity.posterContainer;
        NullChecks.checkNotNullExpressionValue(dummyPosterLayout, "bgFrameLayout");
        ((ImageFilterView) getBinding().ivPosterDummy).setImageBitmap(CommonUtilsKt.captureViewBitmap(dummyPosterLayout));
        if (selectedLayout.getBackground()==null && selectedLayout.getBgGradient()==null && selectedLayout.getPattern()==null) {
            // Only for layouts without any background: drawable c6 is loaded as a bitmap through
            // Glide into a BackgroundLoadTarget bound to this activity.
            ImageRequestBuilder request = new ImageRequestBuilder(Glide.with(this).asBitmap().load(R.drawable.c6));
            request.into(new BackgroundLoadTarget(this, 3), request);
        }
        // No-watermark path: stops any pending hide task and the running animation, hides the
        // badge, and wires save to SaveClickListener.
        if (app.util.PremiumState.isPremium || destroyed) {
            // handler stays null if the watermark branch never ran, so the guard avoids
            // dereferencing it.
            if (handler != null) {
                handler.removeCallbacks(hideAnimationTask);
            }
            getBinding().ivWaterMarkAnimation.clearAnimation();
            ImageFilterView ivWaterMark = (ImageFilterView) getBinding().ivWaterMarkAnimation;
            NullChecks.checkNotNullExpressionValue(ivWaterMark, "bind.ivWaterMarkAnimation");
            CommonUtilsKt.hide(ivWaterMark);
            getBinding().tvSave.setOnClickListener(
                    new SaveClickListener(firstLayout,
                            selectedLayout,
                            this,
                            1));
        } else {
            ImageFilterView ivWaterMark = (ImageFilterView) getBinding().ivWaterMarkAnimation;
            NullChecks.checkNotNullExpressionValue(ivWaterMark, "bind.ivWaterMarkAnimation");
            CommonUtilsKt.show(ivWaterMark);
            // Each side is one sixth of the container's matching side only when that side is the
            // shorter one or equal, otherwise WRAP_CONTENT. For example, 600×900 gives width 100
            // and height WRAP_CONTENT, and 600×600 gives 100×100.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams((MainActivity.posterContainer.getWidth() <= MainActivity.posterContainer.getHeight()) ? MainActivity.posterContainer.getWidth() / 6 : FrameLayout.LayoutParams.WRAP_CONTENT, (MainActivity.posterContainer.getHeight() <= MainActivity.posterContainer.getWidth()) ? MainActivity.posterContainer.getHeight() / 6 : FrameLayout.LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.BOTTOM | Gravity.END;
            // Margins are set in raw pixels, not dp.
            params.bottomMargin = 25;
            params.setMarginEnd(25);
            getBinding().ivWaterMarkAnimation.setLayoutParams(params);
            getBinding().ivWaterMarkAnimation.startAnimation(AnimationUtils.loadAnimation(this, R.anim.vibrate));
            // A fresh main-looper handler is made on each pass through this branch; the task hides
            // the animation after 3000 ms.
            handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(hideAnimationTask, 3000);
            // Tapping the badge runs ActionClickListener variant 0; the back arrow uses variant 1.
            getBinding().ivWaterMarkAnimation.setOnClickListener(new ActionClickListener(this, 0));
            ImageFilterView ivLogo = new ImageFilterView(this);
            // The logo follows the same shorter-side rule with one seventh, so a 700×1050
            // container gives width 100 and height WRAP_CONTENT.
            FrameLayout.LayoutParams params1 = new FrameLayout.LayoutParams((MainActivity.posterContainer.getWidth() <= MainActivity.posterContainer.getHeight()) ? MainActivity.posterContainer.getWidth() / 7 : FrameLayout.LayoutParams.WRAP_CONTENT, (MainActivity.posterContainer.getHeight() <= MainActivity.posterContainer.getWidth()) ? MainActivity.posterContainer.getHeight() / 7 : FrameLayout.LayoutParams.WRAP_CONTENT);
            params1.gravity = Gravity.BOTTOM | Gravity.END;
            params1.bottomMargin = 20;
            params1.setMarginEnd(20);
            ivLogo.setImageResource(R.drawable.ic_logo);
            ivLogo.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ivLogo.setAdjustViewBounds(true);
            ((FrameLayout) getBinding().flDummy).addView(ivLogo, params1);
            // The logo is added to flDummy but kept invisible; PreviewSaveListener receives it
            // along with both layouts.
            ivLogo.setVisibility(View.INVISIBLE);

            getBinding().tvSave.setOnClickListener(new PreviewSaveListener(firstLayout,
                    selectedLayout,
                    ivLogo, this, 0)
            );
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the configuration key is empty, an error dialog is shown and onCreate returns
        // before setContentView, leaving binding null.
        if (ObjectChecks.areEqual(AppConfig.configKey, "")) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        View view = getLayoutInflater().inflate(R.layout.activity_before_save, null, false);
        // i always holds the ID being looked up, so the exception after the nested checks names
        // the first missing view.
        int i = R.id.fl;
        FrameLayout fl = (FrameLayout) ViewFinder.findChildViewById(view, R.id.fl);
        if (fl != null) {
            i = R.id.flDummy;
            FrameLayout flDummy = (FrameLayout) ViewFinder.findChildViewById(view, R.id.flDummy);
            if (flDummy != null) {
                i = R.id.ivPoster;
                ImageFilterView ivPoster = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.ivPoster);
                if (ivPoster != null) {
                    i = R.id.ivPosterDummy;
                    ImageFilterView ivPosterDummy = (ImageFilterView) ViewFinder.findChildViewById(view, R.id.ivPosterDummy);
                    if (ivPosterDummy != null) {
                        i = R.id.ivWaterMarkAnimation;
                        ImageFilterView ivWaterMarkAnimation = (ImageFilterView) ViewFinder.findChildViewById(view,
                                R.id.ivWaterMarkAnimation);
                        if (ivWaterMarkAnimation != null) {
                            i = R.id.tb;
                            View toolbarView = ViewFinder.findChildViewById(view, R.id.tb);
                            if (toolbarView != null) {
                                ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
                                i = R.id.tvSave;
                                TextView tvSave = (TextView) ViewFinder.findChildViewById(view, R.id.tvSave);
                                if (tvSave != null) {
                                    binding = new ActivityBeforeSaveBinding((ConstraintLayout) view, fl, flDummy,
                                            ivPoster, ivPosterDummy, ivWaterMarkAnimation, toolbar, tvSave, 1);
                                    setContentView(getBinding().getRoot());
                                    // Keeps a reference to the shared container so onResume can
                                    // restore the static field if it becomes null.
                                    previewLayout = MainActivity.posterContainer;
                                    setupViews();
                                    return;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup above returned null.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Read by later setupViews calls, such as one from onResume, to skip the watermark branch.
        destroyed = true;
    }

    @Override
    public final void onResume() {
        super.onResume();
        CommonUtilsKt.logDebug("vonResume : ");
        // Restores the static container from the saved reference so setupViews can capture it
        // again.
        if (MainActivity.posterContainer == null) {
            MainActivity.posterContainer = previewLayout;
        }
        if (AppConfig.refreshPending) {
            setupViews();
            // Clearing the flag after the rebuild makes each request trigger setupViews only once.
            AppConfig.refreshPending = false;
        }
    }
}
