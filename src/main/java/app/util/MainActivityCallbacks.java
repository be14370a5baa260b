/*
 * Routes the poster editor's listener callbacks back into MainActivity, with one instance per
 * (activity, requestType) pair and the int choosing the branch each callback takes. Pattern
 * choices, chip and panel switching, text entry and the results of the pattern, font, theme, art
 * and image pickers all end in edits to the activity's posterLayout model, its views and a history
 * snapshot. Shared state lives on the activity: pendingSrc, selectedView, seekBar,
 * backgroundDrawable and colorOptionAdapter, plus the static AppConfig.pendingImage and
 * AppFlags.pendingBitmap, which are consumed once. onEffectSelected("Add") must store pendingSrc
 * before the picker launches, because the pattern result branch decides where the pattern goes by
 * reading it.
 */
package app.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultCallback;
import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.ThemFromServer;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.google.android.material.chip.ChipGroup;
import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

/**
 * One object serves whichever interface its caller registers it for, so several instances with
 * different requestType values can share one activity.
 */
public final class MainActivityCallbacks implements EffectListener, ControlListener, ChipStateSource, StringCallback, ActivityResultCallback<Object> {
    /**
     * In onActivityResult, 0 to 3 pick a branch and every other value falls into the image-crop
     * default. In onStringSelected, 16 and 17 are text actions and any other value is treated as a
     * pattern.
     */
    public final int requestType;
    /**
     * Holds all the mutable editor state that these callbacks read and change.
     */
    public final MainActivity activity;

    @Override
    public final void onEffectSelected(String effect) {
        FrameLayout frameLayout = MainActivity.posterContainer;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // The sentinel string means remove the pattern: the bundled drawable c6 goes back as the
        // background and the stored pattern is set to null further down.
        boolean removePattern = effect.equals("null or position to remove effect");
        if (removePattern) {
            // Glide loads the drawable as a bitmap, and the target callback receives it together
            // with the activity.
            ImageRequestBuilder request = new ImageRequestManager(com.bumptech.glide.Glide.with(mainActivity), mainActivity).asBitmap().load(R.drawable.c6);
            request.into(new ImageTargetCallback(mainActivity, 1), request);
            // The seek bar is hidden because there is no pattern size left to adjust.
            CommonUtilsKt.hide(mainActivity.seekBar);
        } else {
            if (effect.equals("Add")) {
                // Set before the launch so the pattern result branch sends the picked pattern to
                // the poster background.
                mainActivity.pendingSrc = "tvPosterBgPattern";
                Intent pickerIntent = new Intent(mainActivity, ColorActivity.class).putExtra("from this or that component", "bgpatern").putExtra("from Activity", "MainActivity");
                boolean skipAds = PremiumState.isPremium;
                ActivityLauncher activityLauncher = mainActivity.patternLauncher;
                // The picker opens directly, or only after the ad manager agrees
                if (skipAds || !FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")) {
                    activityLauncher.launch(pickerIntent);
                    return;
                } else if (AdManager.getInstance().showAd(mainActivity, new LaunchAfterAdRunnable(mainActivity, pickerIntent, 7))) {
                    activityLauncher.launch(pickerIntent);
                    return;
                } else {
                    return;
                }
            }
            mainActivity.seekBar.setVisibility(View.VISIBLE);
            // The pattern is drawn at the layout's saved size. The seek bar is wired up only when
            // applyPattern leaves a backgroundDrawable.
            mainActivity.applyPattern(effect, MainActivity.posterContainer, mainActivity.posterLayout.getBackgroundPatternSize());
            if (mainActivity.backgroundDrawable != null) {
                CommonUtilsKt.setSeekBarListener(mainActivity.seekBar, new ActivityPropertyUpdater(mainActivity, 8), new ActivityPropertyUpdater(mainActivity, 9));
                mainActivity.seekBar.setMax(1000);
                // The range is 0 to 1000, so a layout with no saved size starts at the midpoint,
                // 500.
                mainActivity.seekBar.setProgress(mainActivity.posterLayout.getBackgroundPatternSize() == null ? 500 : mainActivity.posterLayout.getBackgroundPatternSize().intValue());
            }
        }
        if (!effect.equals("Add")) {
            if (removePattern) {
                // Turns the removal sentinel into null so the layout stores no pattern.
                effect = null;
            }
            mainActivity.posterLayout.setPattern(effect);
            // A pattern and a background gradient are exclusive, so the gradient is cleared. The
            // snapshot has no layout or child because the change applies to the whole poster.
            mainActivity.posterLayout.setBgGradient(null);
            mainActivity.saveHistorySnapshot(null, null);
        }
    }

    @Override
    public final void showControlForView(Object controlView) {
        LinearLayout view = (LinearLayout) controlView;
        FrameLayout frameLayout = MainActivity.posterContainer;
        MainActivity mainActivity = this.activity;
        mainActivity.getClass();
        // Acts only while the control view is shown on screen: the other panels close and the chip
        // group that matches the selected view's type opens.
        if (view.isShown()) {
            mainActivity.hideOptionPanels();
            mainActivity.hideEditPanels();
            View selected = mainActivity.selectedView;
            if (selected instanceof PosterText) {
                mainActivity.binding.cg.setVisibility(View.VISIBLE);
                // Clearing first makes checking the edit chip a real change, even if it was
                // already the checked one.
                mainActivity.binding.cg.clearCheck();
                mainActivity.binding.chipEditTv.setChecked(true);
            } else if (selected instanceof ImageFilterView) {
                mainActivity.binding.cgImage.setVisibility(View.VISIBLE);
                mainActivity.binding.cgImage.clearCheck();
                mainActivity.binding.chipEditIv.setChecked(true);
            }
        }
    }

    @Override
    public final void onActivityResult(Object param) {
        int type = this.requestType;
        // Shared by all three pattern scans below, and false at the start of every call.
        boolean found = false;
        MainActivity mainActivity = this.activity;
        switch (type) {
            case 0:
                // Pattern picked for text, text background or poster background
                ActivityResultInfo activityResultInfo = (ActivityResultInfo) param;
                FrameLayout frameLayout = MainActivity.posterContainer;
                mainActivity.getClass();
                CommonUtilsKt.logDebug("patternLauncher");
                // Runs before the result code is checked, so a cancelled picker still gets a
                // canvas.
                mainActivity.ensureCanvas();
                // A cancelled picker changes nothing.
                if (activityResultInfo.resultCode != Activity.RESULT_OK) {
                    return;
                }
                Intent intent = activityResultInfo.data;
                if (intent == null) {
                    return;
                }
                CommonUtilsKt.logDebug("patternLauncher: " + intent.getStringExtra("pattern") + " | Which :  " + mainActivity.pendingSrc);
                // Text pattern: a new path is inserted at index 1, which needs at least one entry
                // in the list. Example: [a, b] with pick x becomes [a, x, b].
                if (mainActivity.pendingSrc.equals("tvTxtPattern")) {
                    PosterText txt = (PosterText) mainActivity.selectedView;
                    String patt = intent.getStringExtra("pattern");
                    Child child = (Child) mainActivity.selectedView.getTag();
                    Iterator<MyPattern> iterator = mainActivity.patterns.iterator();
                    // The scan continues after a match and only sets the flag, so a path already
                    // in the list is never added twice.
                    while (iterator.hasNext()) {
                        if (iterator.next().getPath().equals(patt)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        mainActivity.patterns.add(1, new MyPattern(patt));
                    }
                    // Index 1 is selected whether or not the path was just inserted there.
                    mainActivity.colorOptionAdapter.setSelectedPosition(1);
                    txt.setPattern(patt);
                    child.setTextPattern(patt);
                    mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                    return;
                }
                // Text background pattern: a new path is inserted at index 2, which needs at least
                // two entries, otherwise add throws IndexOutOfBoundsException.
                if (mainActivity.pendingSrc.equals("tvBgPattern")) {
                    PosterText t = (PosterText) mainActivity.selectedView;
                    String patt2 = intent.getStringExtra("pattern");
                    Child child2 = (Child) mainActivity.selectedView.getTag();
                    Iterator<MyPattern> iterator2 = mainActivity.patterns.iterator();
                    while (iterator2.hasNext()) {
                        if (iterator2.next().getPath().equals(patt2)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        mainActivity.patterns.add(2, new MyPattern(patt2));
                    }
                    mainActivity.colorOptionAdapter.setSelectedPosition(2);
                    mainActivity.seekBar.setVisibility(View.VISIBLE);
                    // Draws the pattern on the selected text at the child's own saved size, not
                    // the poster's.
                    mainActivity.applyPattern(patt2, t, child2.getBgPatternSize());
                    child2.setBgPattern(patt2);
                    if (mainActivity.backgroundDrawable != null) {
                        CommonUtilsKt.setSeekBarListener(mainActivity.seekBar, new ActivityPropertyUpdater(mainActivity, 5), new ChildProgressListener(mainActivity, child2, 17));
                        mainActivity.seekBar.setMax(1000);
                        mainActivity.seekBar.setProgress(child2.getBgPatternSize() != null ? child2.getBgPatternSize().intValue() : 500);
                        // Writes the progress back so a child that had no size now keeps the 500
                        // default.
                        child2.setBgPatternSize(mainActivity.seekBar.getProgress());
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child2);
                        return;
                    }
                    return;
                } else {
                    // Any other pendingSrc value leaves the result unused.
                    if (!mainActivity.pendingSrc.equals("tvPosterBgPattern")) {
                        return;
                    }
                    // Trimmed before the duplicate scan and the sentinel test, so surrounding
                    // spaces do not make a path look new.
                    String patt3 = intent.getStringExtra("pattern").trim();
                    Iterator<MyPattern> iterator3 = mainActivity.patterns.iterator();
                    while (iterator3.hasNext()) {
                        if (iterator3.next().getPath().equals(patt3)) {
                            found = true;
                        }
                    }
                    if (!found) {
                        mainActivity.patterns.add(2, new MyPattern(patt3));
                    }
                    mainActivity.colorOptionAdapter.setSelectedPosition(2);
                    CommonUtilsKt.logDebug("is Poster Bg: ");
                    mainActivity.seekBar.setVisibility(View.VISIBLE);
                    mainActivity.applyPattern(patt3, MainActivity.posterContainer, mainActivity.posterLayout.getBackgroundPatternSize());
                    if (mainActivity.backgroundDrawable != null) {
                        CommonUtilsKt.setSeekBarListener(mainActivity.seekBar, new ActivityPropertyUpdater(mainActivity, 6), new ActivityPropertyUpdater(mainActivity, 7));
                        mainActivity.seekBar.setMax(1000);
                        mainActivity.seekBar.setProgress(mainActivity.posterLayout.getBackgroundPatternSize() != null ? mainActivity.posterLayout.getBackgroundPatternSize().intValue() : 500);
                    }
                    // The same removal sentinel as in onEffectSelected is stored as no pattern.
                    if (patt3.equals("null or position to remove effect")) {
                        patt3 = null;
                    }
                    mainActivity.posterLayout.setPattern(patt3);
                    return;
                }
            case 1:
                // Font picked; the font list is reloaded in every case
                ActivityResultInfo activityResultInfo2 = (ActivityResultInfo) param;
                FrameLayout frameLayout2 = MainActivity.posterContainer;
                mainActivity.getClass();
                CommonUtilsKt.logDebug("fontAcLauncher");
                mainActivity.ensureCanvas();
                int resultCode = activityResultInfo2.resultCode;
                Intent data = activityResultInfo2.data;
                if (resultCode != Activity.RESULT_OK || data == null) {
                    // A cancelled or empty result still reloads the font list, so the adapter
                    // shows the current fonts even when nothing was picked.
                    ArrayList loadFontList = CommonUtilsKt.loadFontList(mainActivity);
                    // The blank placeholder at index 0 moves every font down by one, which is why
                    // the positions below add 1.
                    loadFontList.add(0, new MyFont("", "", ""));
                    FontListAdapter fontListAdapter = mainActivity.colorOptionAdapter;
                    fontListAdapter.items = loadFontList;
                    fontListAdapter.notifyDataChanged();
                    return;
                }
                try {
                    // The font comes as JSON in "fontTypePos". A fontFrom of "asset" loads from
                    // the APK assets; any other value loads cacheDir + "/" + fontPath.
                    MyFont myFont = (MyFont) mainActivity.gson.fromJson(MyFont.class, data.getStringExtra("fontTypePos"));
                    Typeface font = myFont.getFontFrom().equals("asset") ? Typeface.createFromAsset(mainActivity.getAssets(), myFont.getFontPath()) : Typeface.createFromFile(mainActivity.getCacheDir() + "/" + myFont.getFontPath());
                    ((PosterText) mainActivity.selectedView).setTypeface(font);
                    ((Child) mainActivity.selectedView.getTag()).setFontFrom(myFont.getFontFrom());
                    ((Child) mainActivity.selectedView.getTag()).setFont(myFont.getFontPath());
                    Child child3 = (Child) mainActivity.selectedView.getTag();
                    mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child3);
                    ArrayList loadFontList2 = CommonUtilsKt.loadFontList(mainActivity);
                    loadFontList2.add(0, new MyFont("", "", ""));
                    FontListAdapter fontListAdapter2 = mainActivity.colorOptionAdapter;
                    fontListAdapter2.items = loadFontList2;
                    fontListAdapter2.notifyDataChanged();
                    // Example: MY_FONT_OBJ_POS 4 selects and scrolls to adapter row 5. A missing
                    // extra defaults to 0, which gives row 1.
                    mainActivity.colorOptionAdapter.setSelectedPosition(data.getIntExtra("MY_FONT_OBJ_POS", 0) + 1);
                    mainActivity.binding.rvFonts.scrollToPosition(data.getIntExtra("MY_FONT_OBJ_POS", 0) + 1);
                    return;
                } catch (Exception e) {
                    CommonUtilsKt.recordException(e);
                    return;
                }
            case 2:
                // Text theme picked: font, stroke and fill of the selected text
                ActivityResultInfo themeResult = (ActivityResultInfo) param;
                FrameLayout frameLayout4 = MainActivity.posterContainer;
                mainActivity.getClass();
                CommonUtilsKt.logDebug("font_theme_launch");
                mainActivity.ensureCanvas();
                int resultCode2 = themeResult.resultCode;
                Intent data2 = themeResult.data;
                if (resultCode2 != Activity.RESULT_OK || data2 == null) {
                    return;
                }
                Child child4 = (Child) mainActivity.selectedView.getTag();
                PosterText txt4 = (PosterText) mainActivity.selectedView;
                // Runs before any theme field is applied to the selected text.
                mainActivity.resetTextStyle(child4, txt4);
                // The theme arrives as JSON in the "data" extra.
                ThemFromServer myData = (ThemFromServer) new com.google.gson.Gson().fromJson(data2.getStringExtra("data"), ThemFromServer.class);
                // File.length returns 0 for a missing file, so the log shows whether the theme
                // font is in the cache.
                CommonUtilsKt.logDebug("Childe: " + child4.getFont() + " | is Exist: " + new File(mainActivity.getCacheDir().getAbsolutePath() + "/font/" + myData.getFontName()).length());
                try {
                    // Theme fonts are always read from cacheDir/font/<name>. If loading fails, the
                    // typeface and the child's font stay as they were, and the rest of the theme
                    // is still applied.
                    Typeface font2 = Typeface.createFromFile(mainActivity.getCacheDir().getAbsolutePath() + "/font/" + myData.getFontName());
                    ((PosterText) mainActivity.selectedView).setTypeface(font2);
                    child4.setFont("font/" + myData.getFontName());
                    child4.setFontFrom("file");
                } catch (Exception e2) {
                    CommonUtilsKt.recordException(e2);
                }
                // Stroke is applied only when the theme has a stroke colour. Otherwise the stroke
                // is turned off and all four stroke fields are set to null, so the saved child has
                // no stroke either.
                if (myData.getStrokeColor() != null) {
                    txt4.setStroke(myData.getStrokeColor());
                    txt4.setStrokeWidth(myData.getStrokeWidth());
                    txt4.setAlpha(myData.getStrokeOpacity());
                    child4.setStrokeColor(myData.getStrokeColor());
                    child4.setStrokeWidth(myData.getStrokeWidth());
                    child4.setStrokeOpacity(myData.getStrokeOpacity());
                    if (myData.getStrokeStyle().trim().equals("DOTED stroke style")) {
                        // Dotted and dashed are mutually exclusive. invalidate redraws the text
                        // with the new flags, and any other style string gives a plain stroke.
                        txt4.dotted = true;
                        txt4.dashed = false;
                        txt4.invalidate();
                    } else if (myData.getStrokeStyle().equals("DASHED stroke style")) {
                        txt4.dashed = true;
                        txt4.dotted = false;
                        txt4.invalidate();
                    } else {
                        txt4.dashed = false;
                        txt4.dotted = false;
                        txt4.invalidate();
                    }
                    child4.setStrokeStyle(myData.getStrokeStyle());
                } else {
                    txt4.strokeEnabled = false;
                    txt4.invalidate();
                    child4.setStrokeColor(null);
                    child4.setStrokeStyle(null);
                    child4.setStrokeWidth(null);
                    child4.setStrokeOpacity(null);
                }
                // Fill precedence: a solid colour first, then a gradient (only if gEnd is set),
                // then a pattern, with at most one applied. Example: a theme with both textColor
                // and gEnd gets only the colour.
                if (myData.getTextColor() != null) {
                    txt4.setTextColor(Color.parseColor(myData.getTextColor()));
                    child4.setTextColor(myData.getTextColor());
                } else if (myData.getGEnd() != null) {
                    // Opaque black is the base colour under the gradient.
                    txt4.setTextColor(Color.BLACK);
                    txt4.setGradient(CommonUtilsKt.parseColorOrBlack(myData.getGStart()), CommonUtilsKt.parseColorOrBlack(myData.getGEnd()), myData.getGradientType(), myData.getGradientOrientation());
                    // The child saves the radius as well, although the view call above takes only
                    // colours, type and orientation.
                    child4.setTxtGradient(new MyGradient(myData.getGStart(), myData.getGEnd(), myData.getGradientOrientation(), myData.getGradientType(), myData.getGradientRadius()));
                } else if (myData.getTextPattern() != null) {
                    txt4.setPattern(myData.getTextPattern());
                    child4.setTextPattern(myData.getTextPattern());
                }
                // A single snapshot covers the whole theme change.
                mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child4);
                return;
            case 3:
                // Result code is not checked: a pending image or bitmap decides what happens
                ActivityResultInfo activityResultInfo3 = (ActivityResultInfo) param;
                FrameLayout frameLayout8 = MainActivity.posterContainer;
                mainActivity.getClass();
                CommonUtilsKt.logDebug("sticker_Emoji_ErasedImg_MyArt_Launcher");
                mainActivity.ensureCanvas();
                // The static pendingImage is cleared once it is read, so a later result cannot add
                // the same image again.
                if (AppConfig.pendingImage != null) {
                    Child childChild4 = new Child();
                    childChild4.setLayoutWidth(Float.valueOf(300.0f));
                    childChild4.setLayoutHeight(Float.valueOf(300.0f));
                    // The name ends in a Unix time in seconds, so two items added within the same
                    // second share a name.
                    childChild4.setName("MyArt_" + (System.currentTimeMillis() / 1000));
                    // Appending a space and trimming turns the value into a trimmed string.
                    childChild4.setSrc((AppConfig.pendingImage + " ").trim());
                    AppConfig.pendingImage = null;
                    childChild4.setType("ImageFilterView");
                    // A 300x300 item is centred on the canvas. Example: on a 1080x1080 canvas, x =
                    // 540 - 150 = 390.
                    childChild4.setXPos((float) ((mainActivity.canvasWidth / 2.0d) - 150.0d));
                    childChild4.setYPos((float) ((mainActivity.canvasHeight / 2.0d) - 150.0d));
                    mainActivity.posterLayout.getChildren().add(childChild4);
                    // The snapshot is taken after the child joins the model but before its view is
                    // added.
                    mainActivity.saveHistorySnapshot(null, null);
                    mainActivity.addChildView(MainActivity.posterContainer, childChild4);
                    mainActivity.addBlankOverlay();
                } else if (AppFlags.pendingBitmap != null && mainActivity.selectedView != null && (mainActivity.selectedView instanceof ImageFilterView)) {
                    File savedFile = mainActivity.saveBitmap(AppFlags.pendingBitmap);
                    Child selectedChild = (Child) mainActivity.selectedView.getTag();
                    // The bitmap is saved to a file first, so the view and the child's src both
                    // point to that file's path.
                    mainActivity.loadImageInto(savedFile, selectedChild, (ImageFilterView) mainActivity.selectedView);
                    selectedChild.setSrc(savedFile.getAbsolutePath());
                    mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, selectedChild);
                    AppFlags.pendingBitmap = null;
                }
                return;
            default:
                // Camera or gallery image is handed to UCrop
                ActivityResultInfo imageResult = (ActivityResultInfo) param;
                FrameLayout frameLayout5 = MainActivity.posterContainer;
                mainActivity.getClass();
                CommonUtilsKt.logDebug("imgPickerCamAndGallery");
                mainActivity.ensureCanvas();
                int resultCode3 = imageResult.resultCode;
                Intent data3 = imageResult.data;
                // Only RESULT_OK goes on to cropping.
                if (resultCode3 != Activity.RESULT_OK) {
                    return;
                }
                try {
                    // A result carrying a content URI is decoded and saved to a file. Otherwise
                    // the activity's tempFile is cropped. The crop output goes to a cache file
                    // named with the current milliseconds, and UCrop.REQUEST_CROP is the request
                    // code its result returns under.
                    UCrop.of(Uri.fromFile(data3 != null && data3.getData() != null ? mainActivity.saveBitmap(BitmapFactory.decodeStream(mainActivity.getContentResolver().openInputStream(data3.getData()))) : mainActivity.tempFile), Uri.fromFile(new File(mainActivity.getCacheDir(), "img_u_crop_main_ac" + System.currentTimeMillis() + ".png"))).start(mainActivity, UCrop.REQUEST_CROP);
                    return;
                } catch (Exception e3) {
                    // Failures such as a stream that will not open or a file that will not save
                    // are recorded, and no crop starts.
                    CommonUtilsKt.recordException(e3);
                    return;
                }
        }
    }

    /**
     * Types 6 to 14 listen to the editor's chip groups: the checked chip opens its panel.
     */
    @Override
    public final void onCheckedChanged(ChipGroup group, int checkedId) {
        // Passes this object and the checked id to SelectionTracker.applyCheckedChip.
        SelectionTracker.applyCheckedChip(this, checkedId);
    }

    /**
     * Text typed in the text dialog: type 16 adds it as a new text item in the middle of the
     * poster, type 17 replaces the selected text. Other types take a picked poster pattern.
     */
    @Override
    public final void onStringSelected(String value) {
        MainActivity mainActivity = this.activity;
        if (this.requestType == 16) {
            mainActivity.ensureCanvas();
            Child child = new Child();
            // New text is 70% of the canvas width and centred. Example: a canvas 1000 wide gives
            // width 700 and x = 150. Subtracting 75 centres the 150-high box vertically.
            float width = (float) (mainActivity.canvasWidth * 0.7d);
            child.setLayoutWidth(width);
            child.setLayoutHeight(150.0f);
            child.setName("Text_" + (System.currentTimeMillis() / 1000));
            child.setSrc(value);
            child.setType("PosterText");
            child.setTextColor("#000000");
            child.setXPos((float) ((mainActivity.canvasWidth - width) / 2.0d));
            child.setYPos((float) ((mainActivity.canvasHeight / 2.0d) - 75.0d));
            mainActivity.posterLayout.getChildren().add(child);
            // The snapshot comes before the view is added, as with new images.
            mainActivity.saveHistorySnapshot(null, null);
            // Set before addChildView builds the view for this child.
            mainActivity.addingImage = true;
            mainActivity.addChildView(MainActivity.posterContainer, child);
            mainActivity.addBlankOverlay();
        } else if (this.requestType == 17) {
            // Type 17 does nothing unless the current selection is a text view.
            if (mainActivity.selectedView instanceof PosterText) {
                Child child = (Child) mainActivity.selectedView.getTag();
                ((PosterText) mainActivity.selectedView).setText(value);
                child.setSrc(value);
                mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
            }
        } else {
            // Every other type treats the string as a pattern, so the removal sentinel and "Add"
            // follow the same paths as the pattern list.
            onEffectSelected(value);
        }
    }

    /**
     * requestType is fixed here and cannot change, so one instance always takes the same branches.
     */
    public MainActivityCallbacks(MainActivity mainActivity, int requestType) {
        this.requestType = requestType;
        this.activity = mainActivity;
    }
}
