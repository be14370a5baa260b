/*
 * Handles picks from the poster editor's text option lists and applies each one to both the
 * on-screen PosterText view and its Child layout model. A pick of "Add", font position 0, or a
 * theme whose gradient start is "null" opens a picker activity through one of MainActivity's
 * launchers instead. For non-premium users, when the matching feature flag is on, that launch goes
 * through an interstitial ad first. Any other pick updates the view, mirrors the value into the
 * Child, then calls saveHistorySnapshot.
 */
package app.util;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.them_model.MyTheme;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.FontActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.ResourceActivity;

public final class PosterTextListener implements StringCallback {
    /**
     * Only the value 3 routes onStringSelected to the text pattern; any other value edits the
     * background pattern.
     */
    public final int mode;
    public final MainActivity activity;
    public final PosterText text;
    public final Child child;

    /**
     * Assigns the same four fields as the constructor at the end of the class; only the order of
     * the child and text parameters differs.
     */
    public PosterTextListener(MainActivity activity, Child child, PosterText text, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.child = child;
        this.text = text;
    }

    @Override
    public final void onStringSelected(final String pattern) {

        switch (mode) {


            case 3: {
                if (pattern.equals("Add")) {
                    // Set before the launch; this value marks a text-pattern request, while the
                    // background path below sets tvBgPattern.
                    activity.pendingSrc = "tvTxtPattern";
                    Intent intent = new Intent(activity, ColorActivity.class)
                            .putExtra("from this or that component", "bgpatern")
                            .putExtra("from Activity", "MainActivity");
                    // When the flag is on, the picker opens here only if showInterstitial returns
                    // true; otherwise LaunchAfterAdRunnable receives the intent.
                    if (!PremiumState.isPremium && FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")) {
                        boolean shown = AdManager.getInstance()
                                .showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 9));
                        if (shown) {
                            activity.patternLauncher.launch(intent);
                        }
                    } else activity.patternLauncher.launch(intent);

                } else {
                    // Applied to the view first, then the model, then the snapshot, so the history
                    // entry holds the pattern just set.
                    text.setPattern(pattern);
                    child.setTextPattern(pattern);
                    activity.saveHistorySnapshot(activity.selectedLayout, child);
                }
                return;
            }

            default: {
                // The remove sentinel is stored as null; every other string, "Add" included, is
                // stored as-is before the branches below run.
                String parsedPattern = pattern.equals("null or position to remove effect") ? null : pattern;
                child.setBgPattern(parsedPattern);

                if (pattern.equals("null or position to remove effect")) {
                    // Resource id 0 clears the background, and the size seek bar is hidden since
                    // there is no pattern left to scale.
                    text.setBackgroundResource(0);
                    CommonUtilsKt.hide(activity.seekBar);
                    activity.saveHistorySnapshot(activity.selectedLayout, child);

                } else if (pattern.equals("Add")) {
                    activity.pendingSrc = "tvBgPattern";
                    Intent intent = new Intent(activity, ColorActivity.class)
                            .putExtra("from this or that component", "bgpatern")
                            .putExtra("from Activity", "MainActivity");
                    if (!PremiumState.isPremium && FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")) {
                        boolean shown = AdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 0));
                        if (shown) activity.patternLauncher.launch(intent);
                    } else activity.patternLauncher.launch(intent);

                } else {
                    CommonUtilsKt.logDebug("Else Part Font");

                    activity.seekBar.setVisibility(View.VISIBLE);
                    // Passes the stored size, which may be null, as the scale for drawing the
                    // pattern.
                    activity.applyPattern(pattern, text, child.getBgPatternSize());

                    // Seek bar listeners, range and the snapshot are set up only when a background
                    // drawable is present on the activity afterwards.
                    if (activity.backgroundDrawable != null) {
                        CommonUtilsKt.setSeekBarListener(
                                activity.seekBar,
                                new ActivityPropertyUpdater(activity, 10),
                                new ChildProgressListener(activity, child, 18)
                        );

                        activity.seekBar.setMax(1000);
                        // The range is 0 to 1000, with 500 used when no size is stored; SeekBar
                        // clamps out-of-range values, so a saved 1200 shows as 1000.
                        activity.seekBar.setProgress(child.getBgPatternSize() == null ? 500 : child.getBgPatternSize());
                        // Reads the clamped progress back so the model matches the bar; in the
                        // 1200 example the child is rewritten to 1000.
                        child.setBgPatternSize(activity.seekBar.getProgress());
                        activity.saveHistorySnapshot(activity.selectedLayout, child);
                    }
                }
            }
        }
    }


    public final void applyTheme(final MyTheme theme) {
        // The literal string "null" as gradient start marks the entry that opens the theme list
        // rather than a theme to apply.
        if (theme.getGStart().equals("null")) {
            Intent intent = new Intent(activity, ResourceActivity.class).putExtra("from", "Font Style");
            if (!PremiumState.isPremium &&
                    FeatureFlags.isEnabled(9, new StringBuilder(), "", "1")) {
                boolean shown = AdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 2));
                if (shown) {
                    activity.fontThemeLauncher.launch(intent);
                }
            }
            else activity.fontThemeLauncher.launch(intent);
        } else {
            // Earlier styling is reset before the theme's stroke, gradient and font are applied;
            // dotted and dashed are also switched off explicitly.
            activity.resetTextStyle(child, text);
            text.setStroke(CommonUtilsKt.parseColorOrBlack(theme.getStrokeColor()));
            text.dotted = false;
            text.dashed = false;
            text.invalidate();
            int startColor = CommonUtilsKt.parseColorOrBlack(theme.getGStart());
            int endColor = CommonUtilsKt.parseColorOrBlack(theme.getGEnd());

            // Gradient fill replaces pattern fill: gradientEnabled is set and patternMode cleared
            // before the redraw.
            text.startColor = startColor;
            text.endColor = endColor;
            text.gradientEnabled = true;
            text.patternMode = false;
            text.invalidate();
            // A missing or unreadable font asset is only recorded; the child below still stores
            // the theme's font name.
            try {
                text.setTypeface(Typeface.createFromAsset(activity.getAssets(), theme.getFont()));
            } catch (Exception e) {
                CommonUtilsKt.recordException(e);
            }

            // The model receives fixed stroke values alongside the theme colour: opacity 255 and
            // width 5.
            child.setStrokeColor(theme.getStrokeColor());
            child.setStrokeOpacity(255);
            child.setStrokeWidth(5.0F);
            child.setStrokeStyle("default stroke style");

            MyGradient gradient = new MyGradient(theme.getGStart(), theme.getGEnd(), 1, 0, 0.0F);
            child.setTxtGradient(gradient);
            child.setFont(theme.getFont());
            child.setFontFrom("asset");
            activity.saveHistorySnapshot(activity.selectedLayout, child);

        }
    }


    public final void applyFont(final MyFont font, int position) {
        // Position 0 is the entry that opens the full font picker; any other position is a font to
        // apply.
        if (position == 0) {
            Intent intent = new Intent(activity, FontActivity.class);
            if (!PremiumState.isPremium && FeatureFlags.isEnabled(14, new StringBuilder(), "", "1")) {

                boolean shown = AdManager.getInstance().showInterstitial(activity, new LaunchAfterAdRunnable(activity, intent, 1));
                if (shown) activity.fontLauncher.launch(intent);
            }
            else activity.fontLauncher.launch(intent);
        } else {
            try {
                // Fonts not marked "asset" are read from the cache directory, e.g. path
                // fonts/a.ttf resolves to <cacheDir>/fonts/a.ttf.
                Typeface typeface = font.getFontFrom().equals("asset")
                        ? Typeface.createFromAsset(activity.getAssets(), font.getFontPath())
                        : Typeface.createFromFile(activity.getCacheDir() + "/" + font.getFontPath());
                text.setTypeface(typeface);
            } catch (Exception e) {
                // Load failures are only recorded; the child still stores the font source and
                // path, and a snapshot is saved.
                CommonUtilsKt.recordException(e);
            }
            child.setFontFrom(font.getFontFrom());
            child.setFont(font.getFontPath());
            activity.saveHistorySnapshot(activity.selectedLayout, child);

        }
    }

    /**
     * Assigns the same fields as the first constructor, taking text before child.
     */
    public PosterTextListener(MainActivity activity, PosterText text, Child child, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.text = text;
        this.child = child;
    }
}
