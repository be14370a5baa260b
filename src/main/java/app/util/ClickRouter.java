/*
 * Dispatches a list-row click according to an integer action code fixed when the listener is
 * built. onClick casts the stored adapter and item to the types its branch expects. It then does
 * one of three things: hands them to a listener held by the adapter, opens a colour or gradient
 * picker, or launches PreviewActivity or MainActivity with the item serialized into intent extras.
 * The editor branches restyle the selected PosterText and its Child model, and most of those edits
 * end with saveHistorySnapshot. When the user is not premium and a FeatureFlags check passes,
 * launches go through AdManager first.
 */
package app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.Poster;
import com.ixsara.flyermaker.postermaker.model.canvas_model.MyCanvas;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.home_data.MyCategory;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;
import com.ixsara.flyermaker.postermaker.model.shape_model.MyShape;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.ColorActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;
import com.google.gson.Gson;

import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

/**
 * Routes every list-item click to one of several adapters. `action` picks the branch, `position` is
 * the clicked position or option index, and `data` is the item bound to that row. Each branch
 * casts `target` and `data` to the types it expects, so a mismatched constructor call fails with a
 * ClassCastException only when the item is clicked.
 */
public final class ClickRouter implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick. Codes 0 to 9 have their own cases, and any other value
     * falls through to the default MultiViewAdapter canvas branch.
     */
    public final int action;
    /**
     * The adapter that built this listener. Each branch casts it to its own adapter type and reads
     * that adapter's listener, activity or request fields.
     */
    public final BaseRecyclerAdapter target;
    /**
     * The bound row item. Depending on the branch it is a MyCategory, a colour String, a
     * MyGradient, a MyPattern, a Poster, a MyCanvas or a MyShape.
     */
    public final Object data;
    /**
     * The clicked position. In the colour, gradient and canvas branches, position 0 is the entry
     * that opens a picker or dialog instead of using the item. In the text-style branch it selects
     * one of ten style operations.
     */
    public final int position;

    /**
     * Parameter order differs from the FontListAdapter constructor below, so callers must match
     * each signature exactly, or action and position are swapped.
     */
    public ClickRouter(int index, int actionCode, BaseRecyclerAdapter handler, Object payload) {
        // The index argument goes to position and actionCode goes to action, so ClickRouter(3, 1,
        // a, d) means action 1 at position 3.
        this.action = actionCode;
        this.target = handler;
        this.data = payload;
        this.position = index;
    }

    /**
     * The fields are read once into locals, and every case ends in return or throw, so no branch
     * falls into the next.
     */
    @Override
    public final void onClick(View view) {
        Object payload = this.data;
        BaseRecyclerAdapter owner = this.target;

        switch (this.action) {
            // Category rows forward the category and its position to the adapter's listener, which
            // is cast to a two-argument function.
            case 0: {
                MultiViewAdapter multiViewAdapter = (MultiViewAdapter) owner;
                MyCategory myCategory = (MyCategory) payload;
                NullChecks.checkNotNullParameter(multiViewAdapter, "this$0");
                NullChecks.checkNotNullParameter(myCategory, "$data");
                ((Function2) multiViewAdapter.listener).invoke(myCategory, position);
                return;
            }
            // The payload type decides the background kind: a String is a solid colour, and
            // anything else is treated as a MyGradient.
            case 1: {
                ColorAdapter colorAdapter = (ColorAdapter) owner;
                NullChecks.checkNotNullParameter(colorAdapter, "this$0");
                NullChecks.checkNotNullParameter(payload, "$data");
                Activity activity = colorAdapter.activity;
                // The PreviewActivity intent is built before the position check because the picker
                // callback also receives it.
                Intent intent = new Intent(activity, PreviewActivity.class);
                if (payload instanceof String) {
                    intent.putExtra("from this or that component", "bgcolor");
                    // Position 0 opens a colour picker; ColorDialogCallback receives the prepared
                    // intent and the adapter.
                    if (position == 0) {
                        new ColorPickerHolder(activity, new ColorDialogCallback(intent, colorAdapter));
                    } else {
                        intent.putExtra("color", (String) payload);
                        // Premium users, or a failed flag check, start the preview straight away
                        // without any ad.
                        if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                            activity.startActivity(intent);
                        } else if (AdManager.getInstance().showAd(activity, new ShowAdCallback(colorAdapter.activity, intent, 2))) {
                            activity.startActivity(intent);
                        }
                    }
                } else {
                    intent.putExtra("from this or that component", "bggradiant");
                    if (position == 0) {
                        // Here the picker is shown with an explicit show() call; the colour branch
                        // above only constructs ColorPickerHolder.
                        new GradientPicker(activity, new ColorDialogCallback(intent, colorAdapter)).show();
                    } else {
                        // The gradient travels as Gson JSON under the "MyGradient" extra, so the
                        // receiver must parse it back into a MyGradient.
                        intent.putExtra("MyGradient", new Gson().toJson((MyGradient) payload));
                        if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                            activity.startActivity(intent);
                        } else if (AdManager.getInstance().showAd(activity, new ShowAdCallback(colorAdapter.activity, intent, 3))) {
                            activity.startActivity(intent);
                        }
                    }
                }
                return;
            }
            // The selection index is set first, so the list highlight moves even when the chosen
            // command only opens a picker.
            case 2: {
                FontListAdapter fontListAdapter = (FontListAdapter) owner;
                String color = (String) payload;
                fontListAdapter.setSelectedIndex(position);
                // ColorRequest supplies the activity, the property name, the target text view and
                // its Child model; each is cast here.
                ColorRequest colorRequest = fontListAdapter.request;
                MainActivity mainActivity = (MainActivity) colorRequest.activity;
                String property = (String) colorRequest.type;
                PosterText posterText = (PosterText) colorRequest.text;
                Child child = (Child) colorRequest.child;
                FrameLayout frameLayout = MainActivity.posterContainer;
                mainActivity.getClass();

                // `color` is either one of three command strings or a colour string such as
                // "#FF0000". `property` names which property of the selected element the colour
                // applies to.
                if (color.equals("EFFECT_REMOVER")) {
                    // Every branch except PICK_COLOR_FROM_IMG clears the editor's touch listeners
                    // before acting.
                    mainActivity.clearTouchListeners();
                    switch (property) {
                        case "POSTER_BACKGROUND_COLOR": {
                            // The poster background is reset by loading drawable c6 as a bitmap;
                            // ImageTargetCallback built with code 4 receives the image.
                            ImageRequestBuilder request = new ImageRequestManager(Glide.with(mainActivity), mainActivity)
                                    .asBitmap()
                                    .load(R.drawable.c6);
                            request.into(new ImageTargetCallback(mainActivity, 4), request);
                            break;
                        }
                        case "TEXT_BACKGROUND":
                            // The view goes transparent and the model's bgColor becomes null, so a
                            // reload of the saved Child shows no background.
                            posterText.setBackgroundColor(Color.TRANSPARENT);
                            child.setBgColor(null);
                            // Each change to the model is followed by a snapshot of the selected
                            // layout and the changed Child.
                            mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                            break;
                        case "TEXT_SHADOW":
                            // A zero shadow radius removes the visible shadow. Nulling all five
                            // Child shadow fields means a later TEXT_SHADOW colour falls back to
                            // radius 1 and offsets 10, 10.
                            posterText.setShadowLayer(0.0f, 0.0f, 0.0f, 0);
                            child.setShadowColor(null);
                            child.setShadowRadius(null);
                            child.setShadowX(null);
                            child.setShadowY(null);
                            child.setShadowOpacity(null);
                            mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                            break;
                        case "IFV_COLOR":
                            // The selected view is cast to ImageFilterView and its tag to Child.
                            // Any exception, such as a wrong view type, is recorded and the switch
                            // ends without a snapshot.
                            try {
                                ImageFilterView imageFilterView = (ImageFilterView) mainActivity.selectedView;
                                Child tag = (Child) imageFilterView.getTag();
                                // The fully transparent filter colour "#00000000" shows the image
                                // untinted, and the tint is then dropped from the model.
                                imageFilterView.setColorFilter(CommonUtilsKt.parseColorOrBlack("#00000000"));
                                tag.setTint(null);
                                mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, tag);
                            } catch (Exception e) {
                                CommonUtilsKt.recordException(e);
                            }
                            break;
                        default:
                            // An unrecognised property is only logged, and nothing is changed or
                            // saved.
                            CommonUtilsKt.logDebug("EFFECT_REMOVER default case ".concat(property));
                            break;
                    }
                } else if (color.equals("PICK_COLOR_FROM_IMG")) {
                    // Each view in childViews is disabled before the image colour picker is
                    // attached.
                    for (View childView : (ArrayList<View>) mainActivity.childViews) {
                        childView.setEnabled(false);
                    }
                    // ChipCheckListener gets the poster container, the ivPicker view, a callback
                    // for the preview colour and a callback for the applied colour. Only the
                    // preview callback receives posterText.
                    new ChipCheckListener(MainActivity.posterContainer,
                            mainActivity.binding.ivPicker,
                            new ImageColorPreviewCallback(mainActivity, property, posterText, child),
                            new ImageColorApplyCallback(mainActivity, property, child));
                } else if (color.equals("PICK_COLOR_FROM_DIALOG")) {
                    mainActivity.clearTouchListeners();
                    // The picker dialog reports its colour to DialogColorCallback, which holds the
                    // same property, text view and Child.
                    new ColorPickerHolder(mainActivity, new DialogColorCallback(mainActivity, property, posterText, child));
                } else {
                    mainActivity.clearTouchListeners();
                    // Any other string is treated as a colour value and applied to the property
                    // named by the request.
                    if (property.equals("TEXT_COLOR")) {
                        posterText.setTextColor(CommonUtilsKt.parseColorOrBlack(color));
                        child.setTextColor(color);
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                    } else if (property.equals("POSTER_BACKGROUND_COLOR")) {
                        // The container gets the colour, and posterLayout stores it while clearing
                        // the gradient and pattern, so the model keeps one background kind. The
                        // snapshot passes nulls because no child element changed.
                        MainActivity.posterContainer.setBackgroundColor(CommonUtilsKt.parseColorOrBlack(color));
                        mainActivity.posterLayout.setBackground(color);
                        mainActivity.posterLayout.setBgGradient(null);
                        mainActivity.posterLayout.setPattern(null);
                        mainActivity.saveHistorySnapshot(null, null);
                    } else if (property.equals("TEXT_BACKGROUND")) {
                        posterText.setBackgroundColor(CommonUtilsKt.parseColorOrBlack(color));
                        child.setBgColor(color);
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                    } else if (property.equals("TEXT_SHADOW")) {
                        // Stored shadow values are reused when present. For example, after a
                        // remover nulled them, choosing "#000000" gives radius 1 and offsets 10,
                        // 10.
                        posterText.setShadowLayer(
                                child.getShadowRadius() == null ? 1.0f : child.getShadowRadius().floatValue(),
                                child.getShadowX() == null ? 10.0f : child.getShadowX().floatValue(),
                                child.getShadowY() == null ? 10.0f : child.getShadowY().floatValue(),
                                CommonUtilsKt.parseColorOrBlack(color));
                        child.setShadowColor(color);
                        // The shadow values are read back from the view, so the Child stores
                        // exactly what was applied; opacity is set to full 255.
                        child.setShadowRadius(Float.valueOf(posterText.getShadowRadius()));
                        child.setShadowX(Float.valueOf(posterText.getShadowDx()));
                        child.setShadowY(Float.valueOf(posterText.getShadowDy()));
                        child.setShadowOpacity(255);
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                    } else if (property.equals("IFV_COLOR")) {
                        // Unlike the remover branch, this cast is not inside a try block.
                        ImageFilterView imageFilterView = (ImageFilterView) mainActivity.selectedView;
                        Child tag = (Child) imageFilterView.getTag();
                        imageFilterView.setColorFilter(CommonUtilsKt.parseColorOrTransparent(color));
                        // Stores the tint with a 0x50 alpha prefix, for example "#FF0000" becomes
                        // "#50FF0000". This assumes `color` has exactly one leading '#' and six hex
                        // digits. The view itself gets the colour without the added alpha.
                        tag.setTint(color.replace("#", "#50"));
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, tag);
                    } else if (property.equals("TEXT_STROKE_COLOR")) {
                        // Existing stroke opacity, width and style are kept; only null ones get
                        // the defaults 255, 5.0 and "default stroke style".
                        posterText.setStroke(CommonUtilsKt.parseColorOrBlack(color));
                        child.setStrokeColor(color);
                        child.setStrokeOpacity(child.getStrokeOpacity() == null ? 255 : child.getStrokeOpacity().intValue());
                        child.setStrokeWidth(child.getStrokeWidth() == null ? 5.0f : child.getStrokeWidth().floatValue());
                        child.setStrokeStyle(child.getStrokeStyle() == null ? "default stroke style" : child.getStrokeStyle());
                        mainActivity.saveHistorySnapshot(mainActivity.selectedLayout, child);
                    } else {
                        // An unknown property is logged without a snapshot.
                        CommonUtilsKt.logDebug("else default case " + property);
                    }
                }
                return;
            }
            // Gradient rows mark the selection and pass the gradient to the adapter's
            // gradientListener.
            case 3: {
                FontListAdapter fontListAdapter3 = (FontListAdapter) owner;
                MyGradient myGradient = (MyGradient) payload;
                fontListAdapter3.setSelectedIndex(position);
                fontListAdapter3.gradientListener.applyGradient(myGradient);
                return;
            }
            // Pattern rows pass only the pattern's path string to patternListener.
            case 4: {
                FontListAdapter fontListAdapter4 = (FontListAdapter) owner;
                MyPattern myPattern = (MyPattern) payload;
                fontListAdapter4.setSelectedIndex(position);
                fontListAdapter4.patternListener.onStringSelected(myPattern.getPath());
                return;
            }
            // Text-style rows act on the text view and Child held by the adapter's styleListener.
            // Position picks the operation: 0 to 2 alignment, 3 to 5 letter case, 6 underline, 7
            // bold, 8 italic and 9 strike.
            case 5: {
                FontListAdapter fontListAdapter5 = (FontListAdapter) owner;
                fontListAdapter5.setSelectedIndex(position);
                PosterTextListener textListener = fontListAdapter5.styleListener;
                // getClass() throws NullPointerException on a null listener or activity before any
                // change is made.
                textListener.getClass();
                FrameLayout frameLayout3 = MainActivity.posterContainer;
                MainActivity mainActivity2 = textListener.activity;
                mainActivity2.getClass();
                PosterText item = textListener.text;
                Child child2 = textListener.child;
                // Paint flags: 8 = underline, 16 = strike-through, 24 = both
                int paintFlags = Paint.UNDERLINE_TEXT_FLAG;
                switch (position) {
                    case 0:
                        // Gravity values follow android.view.Gravity. The view and the Child both
                        // get START or END combined with CENTER_VERTICAL (8388627 or 8388629).
                        // Case 1 uses CENTER for both.
                        item.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        child2.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
                        break;
                    case 1:
                        item.setGravity(Gravity.CENTER);
                        child2.setGravity(Gravity.CENTER);
                        break;
                    case 2:
                        item.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        child2.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
                        break;
                    case 3: {
                        // toUpperCase uses the default locale. The view text and the Child src are
                        // both replaced so they stay equal.
                        String upperCase = item.getText().toString().toUpperCase();
                        item.setText(upperCase);
                        child2.setSrc(upperCase);
                        break;
                    }
                    case 4: {
                        // The title-cased text is written to both the view and the model, as in
                        // cases 3 and 5.
                        String titleCase = CommonUtilsKt.toTitleCase(item.getText().toString());
                        item.setText(titleCase);
                        child2.setSrc(titleCase);
                        break;
                    }
                    case 5: {
                        String lowerCase = item.getText().toString().toLowerCase();
                        item.setText(lowerCase);
                        child2.setSrc(lowerCase);
                        break;
                    }
                    case 6:
                        // The new flags are the stored state with underline flipped. Underline
                        // with strike gives 16, underline alone gives 0, and strike alone gives
                        // 24.
                        if (child2.isUnderline()) {
                            if (child2.isStrike()) {
                                paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                            } else {
                                paintFlags = 0;
                            }
                        } else if (child2.isStrike()) {
                            paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                        }
                        // Only the underline and strike bits are replaced; the other paint flags stay.
                        item.setPaintFlags((item.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG)) | paintFlags);
                        child2.setUnderline(!child2.isUnderline());
                        break;
                    case 7:
                        try {
                            Typeface createFromFile = null;
                            // The font is rebuilt from the Child, either from assets or from a
                            // file in the cache dir. A null font gives a null typeface, so
                            // setTypeface falls back to the default family in the chosen style.
                            if (child2.getFont() != null) {
                                // A null getFontFrom with a non-null font makes equals throw; the
                                // catch below records it.
                                if (child2.getFontFrom().equals("asset")) {
                                    createFromFile = Typeface.createFromAsset(mainActivity2.getAssets(), child2.getFont());
                                } else {
                                    createFromFile = Typeface.createFromFile(mainActivity2.getCacheDir() + "/" + child2.getFont());
                                }
                            }
                            // The style is the current one with bold flipped. Bold and italic
                            // gives ITALIC, bold alone NORMAL, italic alone BOLD_ITALIC, and
                            // neither BOLD.
                            item.setTypeface(createFromFile,
                                    child2.isBold() ? (child2.isItalic() ? Typeface.ITALIC : Typeface.NORMAL) : (child2.isItalic() ? Typeface.BOLD_ITALIC : Typeface.BOLD));
                            // The bold flag is toggled only once the typeface is set, so the
                            // stored state follows what is shown.
                            child2.setBold(!child2.isBold());
                        } catch (Exception e) {
                            // On failure the bold flag is left unchanged.
                            CommonUtilsKt.recordException(e);
                        }
                        break;
                    case 8:
                        try {
                            Typeface createFromFile2 = null;
                            if (child2.getFont() != null) {
                                if (child2.getFontFrom().equals("asset")) {
                                    createFromFile2 = Typeface.createFromAsset(mainActivity2.getAssets(), child2.getFont());
                                } else {
                                    createFromFile2 = Typeface.createFromFile(mainActivity2.getCacheDir() + "/" + child2.getFont());
                                }
                            }
                            // The style is the current one with italic flipped. Italic and bold
                            // gives BOLD, italic alone NORMAL, bold alone BOLD_ITALIC, and neither
                            // ITALIC.
                            item.setTypeface(createFromFile2,
                                    child2.isItalic() ? (child2.isBold() ? Typeface.BOLD : Typeface.NORMAL) : (child2.isBold() ? Typeface.BOLD_ITALIC : Typeface.ITALIC));
                            // Italic is toggled only after setTypeface succeeds, matching case 7.
                            child2.setItalic(!child2.isItalic());
                        } catch (Exception e) {
                            CommonUtilsKt.recordException(e);
                        }
                        break;
                    case 9:
                        // The new flags are the stored state with strike flipped. Strike alone
                        // gives 0, strike with underline keeps the default 8, underline alone
                        // gives 24, and neither gives 16.
                        if (child2.isStrike()) {
                            if (!child2.isUnderline()) {
                                paintFlags = 0;
                            }
                        } else if (child2.isUnderline()) {
                            paintFlags = Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG;
                        } else {
                            paintFlags = Paint.STRIKE_THRU_TEXT_FLAG;
                        }
                        item.setPaintFlags((item.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG)) | paintFlags);
                        child2.setStrike(!child2.isStrike());
                        break;
                    // Positions above 9 change nothing, but a snapshot is still saved below.
                    default:
                        break;
                }
                // One snapshot is recorded per style click whatever the position, even when a
                // typeface failure was caught.
                mainActivity2.saveHistorySnapshot(mainActivity2.selectedLayout, child2);
                return;
            }
            case 6: {
                // Poster rows call the adapter's callback with the poster and position.
                PosterAdapter posterAdapter = (PosterAdapter) owner;
                Poster poster = (Poster) payload;
                NullChecks.checkNotNullParameter(posterAdapter, "this$0");
                Function2 function2 = posterAdapter.callback;
                // A null callback throws an uninitialized-property exception naming "rootClick"
                // instead of ignoring the click.
                if (function2 != null) {
                    function2.invoke(poster, position);
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("rootClick");
                    throw null;
                }
            }
            case 7: {
                // Canvas preview rows forward the canvas and position to the adapter's callback.
                CanvasPreviewAdapter canvasPreviewAdapter = (CanvasPreviewAdapter) owner;
                MyCanvas myCanvas = (MyCanvas) payload;
                NullChecks.checkNotNullParameter(canvasPreviewAdapter, "this$0");
                NullChecks.checkNotNullParameter(myCanvas, "$data");
                canvasPreviewAdapter.callback.invoke(myCanvas, position);
                return;
            }
            case 8: {
                // In ColorActivity the branch depends on the activity's getFrom value. A null
                // clickListener throws "clickEvent" below.
                ColorAdapter colorAdapter = (ColorAdapter) owner;
                NullChecks.checkNotNullParameter(colorAdapter, "this$0");
                NullChecks.checkNotNullParameter(payload, "$obj");
                ColorClickListener clickEvent = (ColorClickListener) colorAdapter.clickListener;
                if (clickEvent != null) {
                    ColorActivity colorActivity = clickEvent.activity;
                    String from = colorActivity.getFrom();
                    // Hash codes of "bgpatern", "bgcolor" and "bggradiant"
                    int hashCode = from.hashCode();
                    if (hashCode != -780077469) {
                        if (hashCode != -175307202) {
                            if (hashCode == 821944177) {
                                if (from.equals("bggradiant")) {
                                    // Position 0 opens the gradient picker; its ColorClickListener
                                    // is built on the same activity.
                                    if (position == 0) {
                                        new GradientPicker(colorActivity, new ColorClickListener(colorActivity)).show();
                                    } else {
                                        MyGradient myGradient = (MyGradient) payload;
                                        // Every launch in this case uses request code 10, so
                                        // ColorActivity receives the preview's result.
                                        Intent gradientIntent = new Intent(colorActivity, PreviewActivity.class).putExtra("from this or that component", colorActivity.getFrom()).putExtra("MyGradient", colorActivity.gson.toJson(myGradient));
                                        NullChecks.checkNotNullExpressionValue(gradientIntent, "Intent(this@ColorActivit…\", gson.toJson(gradient))");
                                        if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                                            colorActivity.startActivityForResult(gradientIntent, 10);
                                        } else if (AdManager.getInstance().showAd(colorActivity, new ShowAdCallback(colorActivity, gradientIntent, 10))) {
                                            colorActivity.startActivityForResult(gradientIntent, 10);
                                        }
                                    }
                                }
                            }
                        } else if (from.equals("bgcolor")) {
                            if (position == 0) {
                                // Position 0 opens the colour picker with ColorDialogCallback code
                                // 0 instead of previewing.
                                new ColorPickerHolder(colorActivity, new ColorDialogCallback(colorActivity, 0));
                            } else {
                                Intent colorIntent = new Intent(colorActivity, PreviewActivity.class).putExtra("color", (String) payload).putExtra("from this or that component", colorActivity.getFrom());
                                NullChecks.checkNotNullExpressionValue(colorIntent, "Intent(this@ColorActivit…    .putExtra(FROM, from)");
                                if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                                    colorActivity.startActivityForResult(colorIntent, 10);
                                } else if (AdManager.getInstance().showAd(colorActivity, new ShowAdCallback(colorActivity, colorIntent, 10))) {
                                    colorActivity.startActivityForResult(colorIntent, 10);
                                }
                            }
                        }
                    } else if (from.equals("bgpatern")) {
                        // Pattern lists have no picker entry, so every position, including 0, is
                        // treated as a MyPattern.
                        MyPattern myPattern2 = (MyPattern) payload;
                        // When opened from "MainActivity", the path is returned as the "pattern"
                        // result and the activity finishes without a preview or ad.
                        if (NullChecks.areEqual(colorActivity.fromActivity, "MainActivity")) {
                            colorActivity.setResult(Activity.RESULT_OK, new Intent().putExtra("pattern", myPattern2.getPath()));
                            colorActivity.finish();
                        } else {
                            Intent patternIntent = new Intent(colorActivity, PreviewActivity.class).putExtra("from this or that component", colorActivity.getFrom()).putExtra("pattern", myPattern2.getPath());
                            NullChecks.checkNotNullExpressionValue(patternIntent, "Intent(this@ColorActivit…(\"pattern\", pattern.path)");
                            if (PremiumState.isPremium || !FeatureFlags.isEnabled(8, "1")) {
                                colorActivity.startActivityForResult(patternIntent, 10);
                            } else if (AdManager.getInstance().showAd(colorActivity, new ShowAdCallback(colorActivity, patternIntent, 10))) {
                                colorActivity.startActivityForResult(patternIntent, 10);
                            }
                        }
                    }
                    return;
                } else {
                    NullChecks.throwUninitializedPropertyAccessException("clickEvent");
                    throw null;
                }
            }
            case 9: {
                // Shape rows forward the shape and position to the adapter's clickListener, cast
                // to a two-argument function.
                HomeListAdapter homeListAdapter = (HomeListAdapter) owner;
                MyShape myShape = (MyShape) payload;
                NullChecks.checkNotNullParameter(homeListAdapter, "this$0");
                NullChecks.checkNotNullParameter(myShape, "$shape");
                ((Function2) homeListAdapter.clickListener).invoke(myShape, position);
                return;
            }
            default: {
                // Any action outside 0 to 9 lands here, treating the item as a MyCanvas from the
                // create screen.
                MultiViewAdapter multiViewAdapter3 = (MultiViewAdapter) owner;
                MyCanvas myCanvas2 = (MyCanvas) payload;
                NullChecks.checkNotNullParameter(multiViewAdapter3, "this$0");
                NullChecks.checkNotNullParameter(myCanvas2, "$obj");
                ChipHost chipHost = (ChipHost) multiViewAdapter3.listener;
                chipHost.getClass();
                // The editor intent is built from the fragment's activity and is used by both
                // paths below.
                Intent intent4 = new Intent(((CreateFragment) chipHost.fragment).requireActivity(), MainActivity.class);
                if (position == 0) {
                    // Position 0 shows the DialogBuilder dialog, built with DialogAction code 16,
                    // only when it is not already showing, so repeated taps do not stack it.
                    Dialog dialog = (Dialog) new DialogBuilder(((CreateFragment) chipHost.fragment).requireActivity(), new DialogAction(16, chipHost, intent4)).dialog;
                    if (!dialog.isShowing()) {
                        dialog.show();
                    }
                } else {
                    // The canvas data goes into the intent as Gson JSON alongside its ratio. The
                    // editor is expected to read both extras under these exact keys.
                    intent4.putExtra("Json data of poster", ((CreateFragment) chipHost.fragment).gson.toJson(myCanvas2.getData()));
                    intent4.putExtra("aspect : ratio", myCanvas2.getRatio());
                    // This check uses a different isEnabled overload, with code 7 and extra
                    // arguments, from the colour branches.
                    if (PremiumState.isPremium || !FeatureFlags.isEnabled(7, new StringBuilder(), "", "1")) {
                        ((CreateFragment) chipHost.fragment).startActivity(intent4);
                    } else {
                        // The fragment, not an activity, is passed as the ShowAdCallback host
                        // here. The editor starts directly only when showAd returns true.
                        ShowAdCallback callback = new ShowAdCallback(chipHost.fragment, intent4, 2);
                        if (AdManager.getInstance().showAd(((CreateFragment) chipHost.fragment).getActivity(), callback)) {
                            ((CreateFragment) chipHost.fragment).startActivity(intent4);
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * This constructor takes the adapter first and the action code last, and stores index as
     * position as the other constructor does.
     */
    public ClickRouter(FontListAdapter adapter, int index, Object payload, int actionCode) {
        this.action = actionCode;
        this.target = adapter;
        this.position = index;
        this.data = payload;
    }
}
