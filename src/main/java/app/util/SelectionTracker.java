/*
 * Tracks which chips in Material chip groups are checked and turns the single checked chip into
 * the matching poster editor panel; the same class is also reused to hold a screen state broadcast
 * receiver and to build "name{key=value}" text, and the constructor picks the role. With mode 1,
 * checkChip and uncheckChip keep checkedIds in step with each chip's checked state, and
 * applyCheckedChip passes the checked id to the static dispatcher, which rewires the activity's
 * seek bar, list adapter and buttons. Each method casts the shared fields for one role, so it must
 * be called on an instance built for that role.
 */
package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;
import com.ixsara.flyermaker.postermaker.model.them_model.MyTheme;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.google.android.gms.internal.ads.zzbdq;
import com.google.android.gms.internal.ads.zzbdz;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.internal.MaterialCheckable;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * Only store and checkedIds are final; mode, registered, tail and omitNullValues are public and
 * writable, and the methods read them at call time, so setting them from outside changes
 * behaviour. For example, registered decides whether getFirstCheckedId reports a checked id at
 * all.
 */
public final class SelectionTracker {

    /**
     * Holds an id-to-chip HashMap in mode 1, a WeakHashMap in the receiver role, and the empty
     * head node of the entry list after the String constructor. toString starts printing at the
     * node after that head, so the head itself never appears in the output.
     */
    public final Object store;
    /**
     * Only toString switches on this field. The value 2 selects the entry-list rendering, which
     * expects the fields the String constructor sets up. Any other value falls back to
     * Object.toString.
     */
    public int mode;
    /**
     * This field has three meanings depending on the role. In the receiver role it turns true
     * after the first registration, so registerReceiver returns early afterwards. In mode 1 it
     * gates getFirstCheckedId, which otherwise returns -1. In mode 2 toString reads it as the flag
     * that drops entries whose value is null. The mode 1 constructor leaves it at its default of
     * false.
     */
    public boolean registered;
    /**
     * Holds a HashSet of checked view ids in mode 1. In the other int modes it holds the
     * ScreenStateReceiver that registerReceiver registers. After the String constructor it holds
     * the text printed before '{'.
     */
    public final Object checkedIds;
    /**
     * In mode 1 this holds the ChipHost that the instance applyCheckedChip reads, which must be
     * assigned from outside. In the receiver role it holds the Context chosen by registerReceiver.
     * In mode 2 it holds the last node of the entry list, which addValue and addObject append
     * after.
     */
    public Object tail;
    /**
     * registerReceiver sets this from a config flag; when it is true, unregisterReceiver only
     * removes the receiver from store. In mode 2 toString uses it as the switch that drops empty
     * strings, collections, maps, arrays and HasContents values.
     */
    public boolean omitNullValues;

    /**
     * Any value other than 1 builds the receiver variant, and registered starts false so
     * registerReceiver will register once.
     */
    public SelectionTracker(int mode) {
        // The mode is stored without any check, and only the value 1 selects the chip-tracking
        // fields.
        this.mode = mode;
        if (mode != 1) {
            this.registered = false;
            this.store = new WeakHashMap();
            // The receiver is built with a reference to this tracker. WeakHashMap holds its keys
            // weakly, so an entry can disappear once nothing else references its key.
            this.checkedIds = new ScreenStateReceiver(this, 5);
        } else {
            // In the chip-tracking role, ids map to their chips so that checkChip can find and
            // clear the previously checked chip, while checkedIds records which ids are checked.
            // tail stays null until a ChipHost is assigned, and until then applyCheckedChip does
            // nothing.
            this.store = new HashMap();
            this.checkedIds = new HashSet();
        }
    }

    /**
     * Unchecks every chip held in store with selectionRequired set to false, so even a last
     * required selection is cleared. Ids in checkedIds that have no chip in store are not touched
     * by the loop.
     */
    public final void uncheckAll() {
        // The emptiness test is taken before the loop because the loop removes the stored chips'
        // ids from the set; reading it afterwards would usually find the set empty.
        boolean hadChecked = !((Set) checkedIds).isEmpty();
        for (MaterialCheckable chip : ((Map<Integer, MaterialCheckable>) store).values()) {
            uncheckChip(chip, false);
        }
        // Dispatch runs only when something was checked beforehand, so clearing an already empty
        // selection does not reopen an editor panel.
        if (hadChecked) applyCheckedChip();
    }

    // Routes the single checked chip to the editor panel that matches the callback's request type.
    public final void applyCheckedChip() {
        // tail must hold a ChipHost here, or the cast fails. When tail is null the method returns
        // without dispatching anything.
        ChipHost host = (ChipHost) this.tail;
        if (host != null) {
            Set<Integer> ids = (Set<Integer>) checkedIds;
            new HashSet<>(ids);
            ChipGroup group = (ChipGroup) host.chipGroup;
            // listenerOf looks up the check listener attached to the group. When no listener is
            // attached there is nothing to route the id to, so the method stops.
            Object listener = ChipCheckListener.listenerOf(group);
            if (listener != null) {
                group.getCheckedChipIds();
                ChipCheckListener checkListener = (ChipCheckListener) listener;
                ChipGroup chipGroup = (ChipGroup) checkListener.chipGroup;
                // Only single-selection groups are dispatched, because the static method acts on
                // exactly one id. A change in a multi-selection group is ignored here.
                if (chipGroup.isSingleSelection()) {
                    ChipStateSource source = (ChipStateSource) checkListener.stateSource;
                    // getCheckedChipId gives View.NO_ID (-1) when no chip is checked, for example
                    // after uncheckAll. That value is passed through and matches no chip branch.
                    // Even so, cases 7, 8, 9 and 13 still show or hide panels before they compare
                    // ids.
                    int chipId = chipGroup.getCheckedChipId();
                    // The listener's stateSource must be a MainActivityCallbacks, and its
                    // requestType decides which set of chips the id is matched against.
                    MainActivityCallbacks callbacks = (MainActivityCallbacks) source;
                    applyCheckedChip(callbacks, chipId);
                }
            }
        }
    }

    /**
     * Opens the editor panel for the checked chip of the chip group that the callback listens to.
     */
    public static void applyCheckedChip(MainActivityCallbacks callbacks, int chipId) {
                    // requestType picks the chip family: 6 is text color, 7 text background, 8
                    // shadow, 9 stroke, 10 the text tool row, 11 poster background, 12 image tools
                    // and 13 image adjustments. Any other value selects flip and rotation. Most
                    // cases first check the class of the activity's selectedView. Case 11 needs no
                    // selection, and the default case only needs selectedView and selectedLayout
                    // to be non-null.
                    int type = callbacks.requestType;
                    // zero is the last argument of each marker MyGradient. noProgress is the seek
                    // bar start used when a stored value is null. fullPercent is the midpoint of a
                    // 0 to 200 bar and is the start for a null brightness, saturation or warmth.
                    Float zero = 0.0f;
                    int noProgress = 0;
                    float fullPercent = 100.0f;
                    MainActivity activity = callbacks.activity;
                    switch (type) {
                        case 6:
                            View selectedView4 = activity.selectedView;
                            // The text color chips act only on a PosterText; with an image or
                            // nothing selected, this case does nothing.
                            if (selectedView4 != null && (selectedView4 instanceof PosterText)) {
                                PosterText text6 = (PosterText) selectedView4;
                                Child tag6 = (Child) text6.getTag();
                                if (chipId == R.id.tvTextColor) {
                                    activity.showColorOptions("TEXT_COLOR", tag6, text6);
                                } else if (chipId == R.id.tvTxtGradient) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    List list4 = activity.getGradientList();
                                    // GRADIENT_PICKER is inserted at index 0, so the list opens
                                    // with the picker entry ahead of the stored gradients. Unlike
                                    // the background cases, no EFFECT_REMOVER entry is added here.
                                    list4.add(0, new MyGradient("GRADIENT_PICKER", "GRADIENT_PICKER", 1, 0, zero));
                                    FontListAdapter textGradientAdapter = new FontListAdapter((Context) activity, list4);
                                    activity.colorOptionAdapter = textGradientAdapter;
                                    activity.binding.rvFonts.setAdapter(textGradientAdapter);
                                    // The trailing 0 marks the text fill, while case 7 builds the
                                    // same callback with 1 for the background. The picker result
                                    // goes through GradientPicker and the adapter's clicks go
                                    // through GradientClickHandler, and both are bound to this
                                    // text and its tag.
                                    ColorPickCallback clrPickCallback = new ColorPickCallback(activity, text6, tag6, 0);
                                    GradientPicker listenerWrapper = new GradientPicker(activity, clrPickCallback);
                                    activity.colorOptionAdapter.gradientListener = new GradientClickHandler(activity, listenerWrapper, text6, tag6);
                                } else if (chipId == R.id.tvTxtPattern) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    if (activity.selectedView instanceof PosterText) {
                                        // patterns is a list held by the activity and shared by
                                        // cases 6, 7 and 11. Each case reshapes its head in place
                                        // before showing it, so one case's layout is undone by the
                                        // next.
                                        ArrayList patternList = ((BaseActivity) activity).patterns;
                                        // The text form wants a single "Add" entry at index 0 and
                                        // no remove marker. When the list starts with a real
                                        // pattern, an "Add" at index 1 is removed; otherwise "Add"
                                        // is inserted at 0, so [p1, p2] becomes [Add, p1, p2].
                                        // Reading index 1 here assumes the list has at least two
                                        // entries.
                                        if (!((MyPattern) patternList.get(0)).getPath().equals("null or position to remove effect") && !((MyPattern) patternList.get(0)).getPath().equals("Add")) {
                                            if (((MyPattern) patternList.get(1)).getPath().equals("Add")) {
                                                patternList.remove(1);
                                            } else if (!((MyPattern) patternList.get(0)).getPath().equals("Add") || !((MyPattern) patternList.get(0)).getPath().equals("null or position to remove effect")) {
                                                patternList.add(0, new MyPattern("Add"));
                                            }
                                        } else {
                                            // A list left in the background form is turned back
                                            // into the text form. ["null or position to remove
                                            // effect", Add, p1] becomes [Add, Add, p1], and then
                                            // the duplicate at index 1 is removed, giving [Add,
                                            // p1].
                                            patternList.set(0, new MyPattern("Add"));
                                            if (patternList.size() > 1 && ((MyPattern) patternList.get(1)).getPath().equals("Add")) {
                                                patternList.remove(1);
                                            }
                                        }
                                        FontListAdapter patternAdapter2 = new FontListAdapter((Context) activity, (List) patternList);
                                        activity.colorOptionAdapter = patternAdapter2;
                                        activity.binding.rvFonts.setAdapter(patternAdapter2);
                                        activity.colorOptionAdapter.patternListener = new PosterTextListener(activity, text6, tag6, 3);
                                    }
                                }
                            }
                            break;
                        case 7:
                            // The background chip group is made visible before the selection
                            // check, so it shows even when no PosterText is selected.
                            activity.binding.cgBackground.setVisibility(View.VISIBLE);
                            View selectedView5 = activity.selectedView;
                            if (selectedView5 != null && (selectedView5 instanceof PosterText)) {
                                PosterText backgroundText = (PosterText) selectedView5;
                                Child tag7 = (Child) backgroundText.getTag();
                                if (chipId == R.id.tvBgColor) {
                                    activity.showColorOptions("TEXT_BACKGROUND", tag7, backgroundText);
                                } else if (chipId == R.id.tvBgGradientColor) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    List list5 = activity.getGradientList();
                                    list5.add(0, new MyGradient("EFFECT_REMOVER", "EFFECT_REMOVER", 1, 0, zero));
                                    // Background gradient lists start with two entries,
                                    // EFFECT_REMOVER at 0 and GRADIENT_PICKER at 1, and the stored
                                    // gradients follow from index 2.
                                    list5.add(1, new MyGradient("GRADIENT_PICKER", "GRADIENT_PICKER", 1, 0, zero));
                                    FontListAdapter bgGradientAdapter2 = new FontListAdapter((Context) activity, list5);
                                    activity.colorOptionAdapter = bgGradientAdapter2;
                                    activity.binding.rvFonts.setAdapter(bgGradientAdapter2);
                                    ColorPickCallback clrPickCallback2 = new ColorPickCallback(activity, backgroundText, tag7, 1);
                                    GradientPicker bgListenerWrapper = new GradientPicker(activity, clrPickCallback2);
                                    activity.colorOptionAdapter.gradientListener = new GradientClickHandler(activity, backgroundText, tag7, bgListenerWrapper);
                                } else if (chipId == R.id.tvBgPattern) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    ArrayList bgPatternList = ((BaseActivity) activity).patterns;
                                    // The background form wants the remove marker at 0 and "Add"
                                    // at 1. A list starting with a real pattern gets both
                                    // inserted, so [p1, p2] becomes ["null or position to remove
                                    // effect", Add, p1, p2]. If index 1 already holds "Add", it is
                                    // only replaced by a new "Add".
                                    if (!((MyPattern) bgPatternList.get(0)).getPath().equals("null or position to remove effect") && !((MyPattern) bgPatternList.get(0)).getPath().equals("Add")) {
                                        if (((MyPattern) bgPatternList.get(1)).getPath().equals("Add")) {
                                            bgPatternList.set(1, new MyPattern("Add"));
                                        } else if (!((MyPattern) bgPatternList.get(1)).getPath().equals("Add") || !((MyPattern) bgPatternList.get(1)).getPath().equals("null or position to remove effect")) {
                                            bgPatternList.add(0, new MyPattern("null or position to remove effect"));
                                            bgPatternList.add(1, new MyPattern("Add"));
                                        }
                                    } else {
                                        // A list starting with either marker gets the remove
                                        // marker at index 0. "Add" is then inserted at 1 unless it
                                        // is already there, so the text form [Add, p1] becomes
                                        // [marker, p1] and then [marker, Add, p1].
                                        bgPatternList.set(0, new MyPattern("null or position to remove effect"));
                                        if (bgPatternList.size() < 2 || !((MyPattern) bgPatternList.get(1)).getPath().equals("Add")) {
                                            bgPatternList.add(1, new MyPattern("Add"));
                                        }
                                    }
                                    FontListAdapter bgPatternAdapter2 = new FontListAdapter((Context) activity, (List) bgPatternList);
                                    activity.colorOptionAdapter = bgPatternAdapter2;
                                    activity.binding.rvFonts.setAdapter(bgPatternAdapter2);
                                    activity.colorOptionAdapter.patternListener = new PosterTextListener(activity, tag7, backgroundText, 4);
                                }
                            }
                            break;
                        case 8:
                            FrameLayout shadowFrameLayout2 = MainActivity.posterContainer;
                            // Shadow hides the option panels and shows its own chip group before
                            // checking the selection, so the group appears even without a selected
                            // text.
                            activity.hideOptionPanels();
                            activity.binding.cgShadow.setVisibility(View.VISIBLE);
                            View selectedView6 = activity.selectedView;
                            if (selectedView6 != null && (selectedView6 instanceof PosterText)) {
                                PosterText shadowText = (PosterText) selectedView6;
                                Child tag8 = (Child) shadowText.getTag();
                                if (chipId == R.id.tvShadowAngle) {
                                    // Angle, opacity and radius all need a shadow color first.
                                    // Without one, the shadow color chip is checked instead, a
                                    // message is shown, and no editor is opened.
                                    if (tag8.getShadowColor() == null) {
                                        activity.binding.tvShadowColor.setChecked(true);
                                        activity.showMessage("Shadow Color not selected");
                                    } else {
                                        activity.hideEditPanels();
                                        activity.binding.llShadowAngle.setVisibility(View.VISIBLE);
                                        // Each arrow button gets its own
                                        // ShadowActionClickListener, told apart by the numbers 3
                                        // to 6. The stroke style buttons in case 9 use the numbers
                                        // 0 to 2 with the same class.
                                        activity.binding.ivUp.setOnClickListener(new ShadowActionClickListener(activity, shadowText, tag8, 3));
                                        activity.binding.ivDown.setOnClickListener(new ShadowActionClickListener(activity, shadowText, tag8, 4));
                                        activity.binding.ivLeft.setOnClickListener(new ShadowActionClickListener(activity, shadowText, tag8, 5));
                                        activity.binding.ivRight.setOnClickListener(new ShadowActionClickListener(activity, shadowText, tag8, 6));
                                    }
                                } else if (chipId == R.id.tvShadowColor) {
                                    activity.showColorOptions("TEXT_SHADOW", tag8, shadowText);
                                } else if (chipId == R.id.tvShadowOpacity) {
                                    if (tag8.getShadowColor() == null) {
                                        activity.binding.tvShadowColor.setChecked(true);
                                        activity.showMessage("Shadow Color not selected");
                                    } else {
                                        activity.hideEditPanels();
                                        activity.seekBar.setVisibility(View.VISIBLE);
                                        OpacityProgressListener shadowOpacityListener = new OpacityProgressListener(activity, tag8, shadowText, 1);
                                        ChildProgressListener childProgressListener15 = new ChildProgressListener(activity, tag8, 16);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, shadowOpacityListener, childProgressListener15);
                                        activity.seekBar.setMax(255);
                                        // The opacity bar runs from 0 to 255 and starts at the
                                        // stored shadow opacity, so a stored value of 128 puts the
                                        // thumb near the middle.
                                        activity.seekBar.setProgress(tag8.getShadowOpacity().intValue());
                                    }
                                } else if (chipId == R.id.tvShadowRadius) {
                                    if (tag8.getShadowColor() == null) {
                                        activity.binding.tvShadowColor.setChecked(true);
                                        activity.showMessage("Shadow Color not selected");
                                    } else {
                                        activity.hideEditPanels();
                                        activity.seekBar.setVisibility(View.VISIBLE);
                                        ProgressMapper progressMapper4 = new ProgressMapper(shadowText, 2);
                                        ChildProgressListener childProgressListener14 = new ChildProgressListener(activity, tag8, 15);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, progressMapper4, childProgressListener14);
                                        activity.seekBar.setMax(1000);
                                        // The radius is held in tenths on this bar, so a shadow
                                        // radius of 12.5 starts the bar at round(125.0) = 125 out
                                        // of 1000.
                                        activity.seekBar.setProgress(Math.round(shadowText.getShadowRadius() * 10.0f));
                                    }
                                }
                            }
                            break;

                        case 9:
                            FrameLayout strokeFrameLayout2 = MainActivity.posterContainer;
                            activity.hideOptionPanels();
                            activity.binding.cgStroke.setVisibility(View.VISIBLE);
                            View selectedView7 = activity.selectedView;
                            if (selectedView7 != null && (selectedView7 instanceof PosterText)) {
                                PosterText strokeText = (PosterText) selectedView7;
                                Child tag9 = (Child) strokeText.getTag();
                                if (chipId == R.id.tvStrokeColor) {
                                    activity.showColorOptions("TEXT_STROKE_COLOR", tag9, strokeText);
                                } else if (chipId == R.id.tvStrokeOff) {
                                    // Turning the stroke off opens no editor. It disables drawing
                                    // on the view, nulls the four stroke properties in the tag and
                                    // records the change in history. Afterwards the opacity, style
                                    // and width chips ask for a color first, because they test
                                    // getStrokeColor for null.
                                    activity.clearTouchListeners();
                                    activity.showTextOptions();
                                    strokeText.strokeEnabled = false;
                                    strokeText.invalidate();
                                    tag9.setStrokeColor(null);
                                    tag9.setStrokeStyle(null);
                                    tag9.setStrokeWidth(null);
                                    tag9.setStrokeOpacity(null);
                                    activity.saveHistorySnapshot(activity.selectedLayout, tag9);
                                } else if (chipId == R.id.tvStrokeOpacity) {
                                    // Stroke opacity, style and width all share this guard: with
                                    // no stroke color set, the message is shown and the color chip
                                    // is checked instead.
                                    if (tag9.getStrokeColor() == null) {
                                        activity.showMessage("Stroke Color Not Selected");
                                        activity.binding.tvStrokeColor.setChecked(true);
                                    } else {
                                        activity.hideEditPanels();
                                        activity.seekBar.setVisibility(View.VISIBLE);
                                        OpacityProgressListener strokeOpacityListener = new OpacityProgressListener(activity, tag9, strokeText, 0);
                                        ChildProgressListener childProgressListener16 = new ChildProgressListener(activity, tag9, 1);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, strokeOpacityListener, childProgressListener16);
                                        activity.seekBar.setMax(255);
                                        activity.seekBar.setProgress(tag9.getStrokeOpacity().intValue());
                                    }
                                } else if (chipId == R.id.tvStrokeStyle) {
                                    if (tag9.getStrokeColor() == null) {
                                        activity.showMessage("Stroke Color Not Selected");
                                        activity.binding.tvStrokeColor.setChecked(true);
                                    } else {
                                        activity.hideEditPanels();
                                        activity.binding.llStrokeStyle.setVisibility(View.VISIBLE);
                                        activity.binding.ivLine.setOnClickListener(new ShadowActionClickListener(activity, tag9, strokeText, 0));
                                        activity.binding.ivDash.setOnClickListener(new ShadowActionClickListener(activity, tag9, strokeText, 1));
                                        activity.binding.ivDot.setOnClickListener(new ShadowActionClickListener(activity, tag9, strokeText, 2));
                                    }
                                } else if (chipId == R.id.tvStrokeWidth) {
                                    if (tag9.getStrokeColor() == null) {
                                        activity.showMessage("Stroke Color Not Selected");
                                        activity.binding.tvStrokeColor.setChecked(true);
                                    } else {
                                        activity.hideEditPanels();
                                        activity.seekBar.setVisibility(View.VISIBLE);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, new ProgressMapper(strokeText, 0), new ChildProgressListener(activity, tag9, 0));
                                        activity.seekBar.setMax(100);
                                        // Width is kept in tenths as well, so a stroke width of
                                        // 2.5 starts the bar at round(25.0) = 25 out of 100.
                                        activity.seekBar.setProgress(Math.round(tag9.getStrokeWidth().floatValue() * 10.0f));
                                    }
                                }
                            }
                            break;

                        case 10:
                            View selectedView8 = activity.selectedView;
                            if (selectedView8 != null && (selectedView8 instanceof PosterText)) {
                                PosterText textView = (PosterText) selectedView8;
                                Child child2 = (Child) textView.getTag();
                                // The four sub-group chips in the text tool row switch to another
                                // chip group; the other chips open an editor for the selected text
                                // directly.
                                if (chipId == R.id.chipBackground) {
                                    activity.hideOptionPanels();
                                    activity.binding.cgBackground.setVisibility(View.VISIBLE);
                                    // Calling clearCheck before setChecked makes the check a real
                                    // state change. That way the group's check listener still runs
                                    // when the first chip was already checked the last time the
                                    // group was shown.
                                    activity.binding.cgBackground.clearCheck();
                                    activity.binding.tvBgColor.setChecked(true);
                                } else if (chipId == R.id.chipColor) {
                                    activity.hideOptionPanels();
                                    activity.binding.cgTextColor.setVisibility(View.VISIBLE);
                                    activity.binding.cgTextColor.clearCheck();
                                    activity.binding.tvTextColor.setChecked(true);
                                } else if (chipId == R.id.chipEditTv) {
                                    activity.hideEditPanels();
                                    activity.binding.llTvEdit.setVisibility(View.VISIBLE);
                                    activity.binding.tvEdit.setOnClickListener(new ActionClickListener(activity, 1));
                                    activity.binding.ivUpTv.setOnTouchListener(new TouchActionListener(0, activity, child2));
                                    activity.binding.ivDownTv.setOnTouchListener(new TouchActionListener(1, activity, child2));
                                    activity.binding.ivLeftTv.setOnTouchListener(new TouchActionListener(2, activity, child2));
                                    activity.binding.ivRightTv.setOnTouchListener(new TouchActionListener(3, activity, child2));
                                } else if (chipId == R.id.chipShadow) {
                                    activity.hideOptionPanels();
                                    activity.binding.cgShadow.setVisibility(View.VISIBLE);
                                    activity.binding.cgShadow.clearCheck();
                                    activity.binding.tvShadowColor.setChecked(true);
                                } else if (chipId == R.id.chipStroke) {
                                    activity.hideOptionPanels();
                                    activity.binding.cgStroke.setVisibility(View.VISIBLE);
                                    activity.binding.cgStroke.clearCheck();
                                    activity.binding.tvStrokeColor.setChecked(true);
                                } else if (chipId == R.id.tvFont) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    ArrayList fontList = CommonUtilsKt.loadFontList(activity);
                                    // An empty MyFont is placed at index 0, ahead of the fonts
                                    // loaded by loadFontList.
                                    fontList.add(0, new MyFont("", "", ""));
                                    FontListAdapter fontAdapter = new FontListAdapter((Context) activity, (List) fontList);
                                    activity.colorOptionAdapter = fontAdapter;
                                    activity.binding.rvFonts.setAdapter(fontAdapter);
                                    activity.colorOptionAdapter.fontListener = new PosterTextListener(activity, textView, child2, 1);
                                } else if (chipId == R.id.tvLetterSpacing) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    ProgressMapper progressMapper9 = new ProgressMapper(textView, 1);
                                    ChildProgressListener childProgressListener18 = new ChildProgressListener(activity, child2, 2);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, progressMapper9, childProgressListener18);
                                    activity.seekBar.setMax(100);
                                    // Letter spacing is shown in hundredths, so 0.25 starts at
                                    // round(25.0) = 25 out of 100. A null value starts at 0.
                                    activity.seekBar.setProgress(child2.getLetterSpacing() != null ? Math.round(child2.getLetterSpacing().floatValue() * 100.0f) : noProgress);
                                } else if (chipId == R.id.tvLineSpacing) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    LineSpacingListener lineSpacingListener = new LineSpacingListener(1, activity, textView);
                                    ChildProgressListener childProgressListener17 = new ChildProgressListener(activity, child2, 3);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, lineSpacingListener, childProgressListener17);
                                    activity.seekBar.setMax(100);
                                    // Line spacing uses the stored value's intValue directly, with
                                    // no scaling. A null value starts at 0.
                                    activity.seekBar.setProgress(child2.getLineSpacing() != null ? Math.round(child2.getLineSpacing().intValue()) : noProgress);
                                } else if (chipId == R.id.tvOpacity) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    ActivityPropertyUpdater activityPropertyUpdater16 = new ActivityPropertyUpdater(activity, 0);
                                    ChildProgressListener childProgressListener19 = new ChildProgressListener(activity, child2, 4);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, activityPropertyUpdater16, childProgressListener19);
                                    activity.seekBar.setMax(100);
                                    // Opacity is shown as a percent. A null value counts as fully
                                    // opaque and starts at 100, while 0.4 starts at round(40.0) =
                                    // 40.
                                    activity.seekBar.setProgress(child2.getOpacity() == null ? 100 : Math.round(child2.getOpacity().floatValue() * 100.0f));
                                } else if (chipId == R.id.tvStyle) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    ArrayList styleList = activity.styleList;
                                    FontListAdapter styleAdapter = new FontListAdapter(activity, styleList);
                                    activity.colorOptionAdapter = styleAdapter;
                                    activity.binding.rvFonts.setAdapter(styleAdapter);
                                    activity.colorOptionAdapter.styleListener = new PosterTextListener(activity, textView, child2, 2);
                                } else if (chipId == R.id.tvTheme) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    // The theme list is built fresh on every selection from a
                                    // fixed list of 32 entries, so it does not depend on any
                                    // earlier state of the adapter.
                                    ArrayList themeList = new ArrayList();
                                    themeList.add(new MyTheme("null", "#F1CA3D", "font/Bahiana-Regular.ttf", "#000000"));
                                    themeList.add(new MyTheme("#FF6363", "#F1CA3D", "font/Bahiana-Regular.ttf", "#000000"));
                                    themeList.add(new MyTheme("#FF5454", "#3D70F1", "font/BigshotOne-Regular.ttf", "#000000"));
                                    themeList.add(new MyTheme("#E876EB", "#68C4D9", "font/Asul-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#FC63FF", "#D96875", "font/Atma-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#8A9B67", "#29277A", "font/AutourOne-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#B6FF1A", "#86A781", "font/Average-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#631AFF", "#F12929", "font/AveriaGruesaLibre-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#3FC14C", "#E9E9E9", "font/Baloo-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#FA5151", "#4AA785", "font/Bangers-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#24A4DB", "#A74A6B", "font/Barriecito-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#73888E", "#1D728D", "font/baskervi.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#AF80B7", "#8D6E1D", "font/Bayon-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#B38BBA", "#1A2E62", "font/Bellefair-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#00F5A0", "#00D9F5", "font/BellotaText-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#DC2424", "#4A569D", "font/BerkshireSwash-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#24A4DB", "#A74A6B", "font/Barriecito-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#C84E89", "#F15F79", "font/Bevan-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#00416A", "#FFE000", "font/Bhavuka-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#0052D4", "#6FB1FC", "font/BigShouldersInlineText.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#536976", "#292E49", "font/BigShouldersStencilDisplay.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#BBD2C5", "#536976", "font/BigshotOne-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#2193B0", "#6DD5ED", "font/Billabong.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#DA22FF", "#9733EE", "font/Birthstone-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#FF512F", "#DD2476", "font/BlackAndWhitePicture-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#1A2980", "#26D0CE", "font/Bokor-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#FF8008", "#FFC837", "font/BowlbyOneSC-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#134E5E", "#71B280", "font/bruno-ace-pro.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#3D7EAA", "#FFE47A", "font/Buda-Light.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#4B6CB7", "#182848", "font/BungeeInline-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#50C9C3", "#96DEDA", "font/BungeeShade-Regular.ttf", "#ffffff"));
                                    themeList.add(new MyTheme("#00D2FF", "#3A7BD5", "font/CabinSketch-Regular.ttf", "#ffffff"));
                                    FontListAdapter themeAdapter = new FontListAdapter((Context) activity, (List) themeList);
                                    activity.colorOptionAdapter = themeAdapter;
                                    activity.binding.rvFonts.setAdapter(themeAdapter);
                                    activity.colorOptionAdapter.themeListener = new PosterTextListener(activity, child2, textView, 0);
                                }
                            }
                            break;
                        case 11:
                            FrameLayout bgFrameLayout2 = MainActivity.posterContainer;
                            // Poster background works on the poster itself, so it needs no
                            // selected view and passes a null tag and a null view to
                            // showColorOptions.
                            if (chipId == R.id.tvPosterBgColor) {
                                activity.showColorOptions("POSTER_BACKGROUND_COLOR", null, null);
                            } else if (chipId == R.id.tvPosterBgGradientColor) {
                                activity.hideEditPanels();
                                activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                List gradientList6 = activity.getGradientList();
                                // Same two leading marker entries as the text background gradient
                                // list in case 7.
                                gradientList6.add(0, new MyGradient("EFFECT_REMOVER", "EFFECT_REMOVER", 1, 0, zero));
                                gradientList6.add(1, new MyGradient("GRADIENT_PICKER", "GRADIENT_PICKER", 1, 0, zero));
                                FontListAdapter posterGradientAdapter = new FontListAdapter((Context) activity, gradientList6);
                                activity.colorOptionAdapter = posterGradientAdapter;
                                activity.binding.rvFonts.setAdapter(posterGradientAdapter);
                                BackgroundGradientProvider bgGradientProvider = new BackgroundGradientProvider(activity);
                                GradientPicker bgGradientWrapper = new GradientPicker(activity, bgGradientProvider);
                                // The poster gradient choice goes through CallbackDispatcher with
                                // 6 and a BackgroundGradientProvider, rather than through a text
                                // callback.
                                activity.colorOptionAdapter.gradientListener = new CallbackDispatcher(6, activity, bgGradientWrapper);
                            } else if (chipId == R.id.tvPosterBgPattern) {
                                activity.hideEditPanels();
                                activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                ArrayList posterPatternList = ((BaseActivity) activity).patterns;
                                // Same reshaping of the shared patterns list as in case 7, so the
                                // poster and the text background leave the list in the same form.
                                if (!((MyPattern) posterPatternList.get(0)).getPath().equals("null or position to remove effect") && !((MyPattern) posterPatternList.get(0)).getPath().equals("Add")) {
                                    if (((MyPattern) posterPatternList.get(1)).getPath().equals("Add")) {
                                        posterPatternList.set(1, new MyPattern("Add"));
                                    } else if (!((MyPattern) posterPatternList.get(1)).getPath().equals("Add") || !((MyPattern) posterPatternList.get(1)).getPath().equals("null or position to remove effect")) {
                                        posterPatternList.add(0, new MyPattern("null or position to remove effect"));
                                        posterPatternList.add(1, new MyPattern("Add"));
                                    }
                                } else {
                                    posterPatternList.set(0, new MyPattern("null or position to remove effect"));
                                    if (posterPatternList.size() < 2 || !((MyPattern) posterPatternList.get(1)).getPath().equals("Add")) {
                                        posterPatternList.add(1, new MyPattern("Add"));
                                    }
                                }
                                FontListAdapter posterPatternAdapter = new FontListAdapter((Context) activity, (List) posterPatternList);
                                activity.colorOptionAdapter = posterPatternAdapter;
                                activity.binding.rvFonts.setAdapter(posterPatternAdapter);
                                // The pattern listener here is a MainActivityCallbacks built with
                                // 15, which is the same class whose requestType is read at the top
                                // of this method.
                                activity.colorOptionAdapter.patternListener = new MainActivityCallbacks(activity, 15);
                            } else {
                                activity.getClass();
                            }
                            break;

                        case 12:
                            View imageSelected = activity.selectedView;
                            // The image tools act only on an ImageFilterView. Its Child tag holds
                            // the values that the seek bars start from.
                            if (imageSelected != null && (imageSelected instanceof ImageFilterView)) {
                                ImageFilterView imageView = (ImageFilterView) imageSelected;
                                Child child = (Child) imageView.getTag();
                                if (chipId == R.id.chipBlur) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    View blurTarget = activity.selectedView;
                                    if (blurTarget != null && (blurTarget instanceof ImageFilterView)) {
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, new BlurProgressMapper(0), new FilterChangeListener(activity, child, imageView, 0));
                                        // Blur runs from 0 to 25 in whole steps. The stored blur's
                                        // intValue is the starting point, and a null value starts
                                        // at 0.
                                        activity.seekBar.setMax(25);
                                        activity.seekBar.setProgress(child.getBlur() != null ? child.getBlur().intValue() : noProgress);
                                    }
                                } else if (chipId == R.id.chipCrop) {
                                    activity.hideEditPanels();
                                    activity.binding.llCrop.setVisibility(View.VISIBLE);
                                    activity.binding.tvAspectCrop.setOnClickListener(new ImageActionListener(activity, child, 1));
                                    activity.binding.tvShapeCrop.setOnClickListener(new ImageActionListener(activity, child, 2));
                                } else if (chipId == R.id.chipEditIv) {
                                    activity.hideEditPanels();
                                    activity.binding.llEdit.setVisibility(View.VISIBLE);
                                    activity.binding.tvErase.setOnClickListener(new ImageActionListener(activity, child, 0));
                                    activity.binding.ivUpImg.setOnTouchListener(new TouchActionListener(4, activity, child));
                                    activity.binding.ivDownImg.setOnTouchListener(new TouchActionListener(5, activity, child));
                                    activity.binding.ivLeftImg.setOnTouchListener(new TouchActionListener(6, activity, child));
                                    activity.binding.ivRightImg.setOnTouchListener(new TouchActionListener(7, activity, child));
                                } else if (chipId == R.id.chipFilter) {
                                    activity.hideEditPanels();
                                    activity.binding.rvFonts.setVisibility(View.VISIBLE);
                                    ArrayList list = ((BaseActivity) activity).filters;
                                    FontListAdapter adapter = new FontListAdapter(activity, (List) list);
                                    activity.colorOptionAdapter = adapter;
                                    activity.binding.rvFonts.setAdapter(adapter);
                                    GpuImage gpuImage = new GpuImage(activity);
                                    // The image's source is loaded as a bitmap through Glide and
                                    // handed, together with a GpuImage and the view, to
                                    // ImageLoadCallback. The filter list adapter is installed
                                    // before the request is built.
                                    ImageRequestBuilder imageRequestBuilder = new ImageRequestManager(com.bumptech.glide.Glide.with(activity), activity).asBitmap().load(child.getSrc());
                                    imageRequestBuilder.into(new ImageLoadCallback(activity, gpuImage, imageView, child), imageRequestBuilder);
                                } else if (chipId == R.id.chipIfvColor) {
                                    activity.showColorOptions("IFV_COLOR", null, null);
                                } else if (chipId == R.id.chipOpacity) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    View opacityTarget = activity.selectedView;
                                    if (opacityTarget != null && (opacityTarget instanceof ImageFilterView)) {
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, new ActivityPropertyUpdater(activity, 1), new ChildProgressListener(activity, child, 5));
                                        activity.seekBar.setMax(100);
                                        // Same percent mapping as text opacity: a null value
                                        // starts at 100, and 0.75 starts at 75.
                                        activity.seekBar.setProgress(child.getOpacity() == null ? 100 : Math.round(child.getOpacity().floatValue() * 100.0f));
                                    }
                                } else if (chipId == R.id.chipRound) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new ImageFilterMapper(imageView, 0), new ChildProgressListener(activity, child, 6));
                                    activity.seekBar.setMax(100);
                                    // Rounding is shown in hundredths, so 0.3 starts at
                                    // round(30.0) = 30 out of 100. A null value starts at 0.
                                    activity.seekBar.setProgress(child.getRound() != null ? Math.round(child.getRound().floatValue() * 100.0f) : noProgress);
                                }
                            }
                            break;

                        case 13:
                            View filterSelected = activity.selectedView;
                            if (filterSelected != null && (filterSelected instanceof ImageFilterView)) {
                                activity.hideEditPanels();
                                // The seek bar is reset and its old listener detached before a new
                                // one is set. This keeps the max and progress changes below from
                                // reaching the previous adjustment's listener.
                                CommonUtilsKt.resetSeekBar(activity.seekBar);
                                activity.seekBar.setOnSeekBarChangeListener(null);
                                ImageFilterView filterView = (ImageFilterView) activity.selectedView;
                                Child filterTag = (Child) filterView.getTag();
                                if (chipId == R.id.chipBrightness) {
                                    // Brightness, saturation and warmth share a 0 to 200 range
                                    // with 100 as the neutral value. A null value starts at
                                    // fullPercent, and a stored 1.5 starts at round(150.0) = 150.
                                    // Brightness attaches its listener before setting max and
                                    // progress, which is the reverse of the other four branches.
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new ImageFilterMapper(filterView, 1), new ChildProgressListener(activity, filterTag, 7));
                                    activity.seekBar.setMax(200);
                                    activity.seekBar.setProgress(Math.round(filterTag.getBrightness() != null ? 100.0f * filterTag.getBrightness().floatValue() : fullPercent));
                                } else if (chipId == R.id.chipContrast) {
                                    // Contrast and exposure start at 0 when null instead of the
                                    // neutral midpoint. Here the max is set before the progress,
                                    // and the progress before the listener.
                                    activity.seekBar.setMax(200);
                                    activity.seekBar.setProgress(filterTag.getContrast() != null ? Math.round(filterTag.getContrast().floatValue() * 100.0f) : noProgress);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new FilterChangeListener(activity, filterTag, filterView, 1), new ChildProgressListener(activity, filterTag, 8));
                                } else if (chipId == R.id.chipExposure) {
                                    activity.seekBar.setMax(200);
                                    // Exposure follows the same pattern as contrast: a stored 0.5
                                    // starts at 50, and a null value starts at 0.
                                    activity.seekBar.setProgress(filterTag.getExposure() != null ? Math.round(filterTag.getExposure().floatValue() * 100.0f) : noProgress);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new FilterChangeListener(activity, filterTag, filterView, 2), new ChildProgressListener(activity, filterTag, 9));
                                } else if (chipId == R.id.chipSaturation) {
                                    activity.seekBar.setMax(200);
                                    // A saturation of 0.8 starts at round(80.0) = 80, and a null
                                    // value starts at the midpoint, 100.
                                    activity.seekBar.setProgress(Math.round(filterTag.getSaturation() != null ? 100.0f * filterTag.getSaturation().floatValue() : fullPercent));
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new ImageFilterMapper(filterView, 2), new ChildProgressListener(activity, filterTag, 10));
                                } else if (chipId == R.id.chipWarmth) {
                                    activity.seekBar.setMax(200);
                                    activity.seekBar.setProgress(Math.round(filterTag.getWarmth() != null ? 100.0f * filterTag.getWarmth().floatValue() : fullPercent));
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, new ImageFilterMapper(filterView, 3), new ChildProgressListener(activity, filterTag, 11));
                                }
                            } else {
                                // When the selection is not an image, the adjustment chips cancel
                                // the selection instead of opening anything.
                                activity.cancelSelection();
                            }
                            break;

                        default:
                            View defaultView = activity.selectedView;
                            // Flip and rotation work on any selected view, text or image. They
                            // need both a selected view and a selected layout, and they do nothing
                            // when either is null.
                            if (defaultView != null && activity.selectedLayout != null) {
                                Child defaultTag = (Child) defaultView.getTag();
                                if (chipId == R.id.ivFlip) {
                                    activity.hideEditPanels();
                                    activity.binding.llFlip.setVisibility(View.VISIBLE);
                                    // ImageActionListener with 3 and 4 wires tvHFlip and tvVFlip.
                                    // The numbers 0 to 2 of the same class are used for erase and
                                    // the two crop buttons in case 12.
                                    activity.binding.tvHFlip.setOnClickListener(new ImageActionListener(activity, defaultTag, 3));
                                    activity.binding.tvVFlip.setOnClickListener(new ImageActionListener(activity, defaultTag, 4));
                                } else if (chipId == R.id.ivXRotation) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    if (activity.selectedView != null) {
                                        ActivityPropertyUpdater activityPropertyUpdater21 = new ActivityPropertyUpdater(activity, 4);
                                        ChildProgressListener childProgressListener25 = new ChildProgressListener(activity, defaultTag, 14);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, activityPropertyUpdater21, childProgressListener25);
                                        activity.seekBar.setMax(180);
                                        // Each rotation bar spans 0 to 180 and starts at the
                                        // rounded stored angle, so 45.6 starts at 46. A negative
                                        // angle such as -30 is clamped to 0 by SeekBar.
                                        activity.seekBar.setProgress(defaultTag.getRotationX() != null ? Math.round(defaultTag.getRotationX().floatValue()) : noProgress);
                                    }
                                } else if (chipId == R.id.ivYRotation) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    if (activity.selectedView != null) {
                                        ActivityPropertyUpdater activityPropertyUpdater20 = new ActivityPropertyUpdater(activity, 3);
                                        ChildProgressListener childProgressListener24 = new ChildProgressListener(activity, defaultTag, 13);
                                        CommonUtilsKt.setSeekBarListener(activity.seekBar, activityPropertyUpdater20, childProgressListener24);
                                        activity.seekBar.setMax(180);
                                        activity.seekBar.setProgress(defaultTag.getRotationY() != null ? Math.round(defaultTag.getRotationY().floatValue()) : noProgress);
                                    }
                                } else if (chipId == R.id.ivZRotation) {
                                    activity.hideEditPanels();
                                    activity.seekBar.setVisibility(View.VISIBLE);
                                    ActivityPropertyUpdater activityPropertyUpdater18 = new ActivityPropertyUpdater(activity, 2);
                                    ChildProgressListener childProgressListener22 = new ChildProgressListener(activity, defaultTag, 12);
                                    CommonUtilsKt.setSeekBarListener(activity.seekBar, activityPropertyUpdater18, childProgressListener22);
                                    activity.seekBar.setMax(180);
                                    activity.seekBar.setProgress(defaultTag.getRotation() != null ? Math.round(defaultTag.getRotation().floatValue()) : noProgress);
                                    // Only Z rotation hides selectionOverlay while its bar is
                                    // open.
                                    activity.selectionOverlay.setVisibility(View.GONE);
                                }
                            }
                            break;
                    }
    }

    /**
     * Appends an entry that toString always prints, whatever the omit flags say, because the node
     * is an AlwaysIncludedHolder. tail must already be a node, as the String constructor sets up.
     * The new node is linked first and tail moves onto it, so the next append goes after it. The
     * parameter order is value first, then name.
     */
    public final void addValue(String value, String name) {
        ClientOptions pair = new AlwaysIncludedHolder();
        ((ClientOptions) this.tail).next = pair;
        this.tail = pair;
        pair.value = value;
        pair.name = name;
    }

    /**
     * Appends a plain node, which toString may drop: a null obj is skipped when registered is
     * true, and an empty value is skipped when omitNullValues is true. The object itself is
     * stored, not its text, so it is formatted only when toString runs.
     */
    public final void addObject(Object obj, String str) {
        ClientOptions valueOnly = new ClientOptions((Object) null);
        ((ClientOptions) this.tail).next = valueOnly;
        this.tail = valueOnly;
        valueOnly.value = obj;
        valueOnly.name = str;
    }

    // Registers the screen state receiver once, preferring the application context.
    public final synchronized void registerReceiver(Context context) {
        // The early return keeps a second call from registering the receiver again. registered is
        // set only at the very end, so a call that throws partway leaves it false, and
        // synchronized keeps two first calls from both getting past this check.
        if (this.registered) return;
        // The application context is preferred so the registration is not tied to a single
        // activity. The given context is used only when getApplicationContext returns null.
        Context applicationContext = context.getApplicationContext();
        this.tail = applicationContext;
        if (applicationContext == null) this.tail = context;
        zzbdz.zza((Context) this.tail);
        zzbdq zzdK = zzbdz.zzdK;
        ConfigStore configStore = ConfigStore.instance;
        // Once zzbdz.zza has been called with the chosen context, the flag zzdK read from
        // ConfigStore.instance.flags is stored in omitNullValues. That value later decides how
        // unregisterReceiver behaves.
        this.omitNullValues = ((Boolean) configStore.flags.zza(zzdK)).booleanValue();
        // The receiver listens for the screen-on, screen-off and user-present broadcasts.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        intentFilter.addAction("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.USER_PRESENT");
        zzbdq zzkF = zzbdz.zzkF;
        // ReceiverRegistrar is used only when flag zzkF is on and the device runs API 33
        // (TIRAMISU) or newer; otherwise the plain Context.registerReceiver call is made.
        // checkedIds must hold a BroadcastReceiver here, which only the int constructor with a
        // mode other than 1 provides.
        if (((Boolean) configStore.flags.zza(zzkF)).booleanValue() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverRegistrar.register((Context) this.tail, (BroadcastReceiver) this.checkedIds, intentFilter);
        } else {
            ((Context) this.tail).registerReceiver((BroadcastReceiver) this.checkedIds, intentFilter);
        }
        this.registered = true;
    }

    /**
     * Returns the checked ids in the group's child order rather than the set's hash order. For
     * example, with children ids 5, 3 and 8 and checked {8, 5}, it returns [5, 8]. Checked ids
     * that are not on direct MaterialCheckable children are left out, and an empty set gives an
     * empty list.
     */
    public final ArrayList collectCheckedIds(ViewGroup group) {
        Set<Integer> ids = new HashSet<>((Set) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof MaterialCheckable) if (ids.contains(child.getId())) arrayList.add(child.getId());
        }
        return arrayList;
    }

    /**
     * With selectionRequired true, the last checked chip cannot be cleared. It is checked again
     * and false is returned, so a group required to keep a selection never becomes empty. Returns
     * true only when the id was actually removed.
     */
    public final boolean uncheckChip(MaterialCheckable chip, boolean selectionRequired) {
        int id = chip.getId();
        Object set = this.checkedIds;
        // An id that is not recorded as checked returns false without touching the chip.
        if (!((Set) set).contains(id)) return false;
        if (selectionRequired && ((Set) set).size() == 1 && ((Set) set).contains(id)) {
            chip.setChecked(true);
            return false;
        }
        // The id is removed before the chip is unchecked. setChecked is called only when the chip
        // still shows as checked, so a chip that is already unchecked is left alone and the call
        // still returns true.
        boolean remove = ((Set) set).remove(id);
        if (chip.isChecked()) chip.setChecked(false);
        return remove;
    }

    /**
     * When omitNullValues is set, this only removes the receiver from store and does not call
     * context.unregisterReceiver. registered is left true in both branches, so registerReceiver
     * will not register again on this instance.
     */
    public final synchronized void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (this.omitNullValues) ((Map) store).remove(receiver);
        else context.unregisterReceiver(receiver);
    }

    /**
     * Checks a chip and records its id, returning true only when the id was newly added; an id
     * that is already recorded returns false and leaves the chip unchanged. When registered is
     * false, getFirstCheckedId returns -1, so the lookup below uses -1 as the key.
     */
    public final boolean checkChip(MaterialCheckable chip) {
        int id = chip.getId();
        Object set = this.checkedIds;
        if (((Set) set).contains(id)) return false;

        // The previous chip is released with selectionRequired set to false, so it is unchecked
        // even when it is the only checked chip, before the new id is added.
        MaterialCheckable c = ((Map<Integer, MaterialCheckable>) store).get(getFirstCheckedId());
        if (c != null) uncheckChip(c, false);

        boolean add = ((Set) set).add(id);
        // setChecked runs only when the chip is not already checked, so a chip the user has just
        // tapped is not set a second time.
        if (!chip.isChecked()) chip.setChecked(true);
        return add;
    }

    // In mode 2 the linked name/value entries are rendered as "name{key=value, ...}".
    @Override
    public final String toString() {
        // Example: new SelectionTracker("Size") with addObject(3, "w"), addObject(null, "h") and
        // addBoolean("ok", true) prints "Size{w=3, h=null, ok=true}". With registered set to true,
        // the null entry is dropped and it prints "Size{w=3, ok=true}".
        switch (this.mode) {
            case 2:
                // In this role, registered works as "omit null values" and omitNullValues works as
                // "omit empty values". The String constructor sets both to false, so by default
                // every entry is printed.
                boolean omitNull = this.registered;
                boolean omitEmpty = this.omitNullValues;
                StringBuilder sb = new StringBuilder(32);
                sb.append((String) this.checkedIds);
                sb.append('{');
                // Printing starts at the node after the empty head stored in store.
                ClientOptions valueOnly = (ClientOptions) ((ClientOptions) this.store).next;
                // str is the separator written before each printed entry: it is empty before the
                // first one and ", " afterwards, so a skipped entry never leaves a stray comma.
                String str = "";
                while (valueOnly != null) {
                    Object obj = valueOnly.value;
                    boolean alwaysIncluded = valueOnly instanceof AlwaysIncludedHolder;
                    // An entry is printed if it is an AlwaysIncludedHolder. Otherwise a null value
                    // is printed unless registered is set, and a non-null value is printed unless
                    // omitNullValues is on and the value is empty. Empty means a zero-length
                    // CharSequence, an empty Collection or Map, a HasContents whose hasContents is
                    // false, or a zero-length array; any other object counts as non-empty.
                    if (alwaysIncluded || (obj != null ? !(omitEmpty && (obj instanceof CharSequence ? ((CharSequence) obj).length() == 0 : obj instanceof Collection ? ((Collection) obj).isEmpty() : obj instanceof Map ? ((Map) obj).isEmpty() : obj instanceof HasContents ? !((HasContents) obj).hasContents() : obj.getClass().isArray() && Array.getLength(obj) == 0)) : !omitNull)) {
                        sb.append(str);
                        String str2 = (String) valueOnly.name;
                        // A null name prints the value on its own, without the "=".
                        if (str2 != null) {
                            sb.append(str2);
                            sb.append('=');
                        }
                        if (obj == null || !obj.getClass().isArray()) {
                            sb.append(obj);
                        } else {
                            // Arrays go through Arrays.deepToString wrapped in a one-element
                            // Object array, which handles primitive and nested arrays alike, and
                            // the outer brackets are then cut off. For example, an int[] {1, 2}
                            // gives "[[1, 2]]" and prints as "[1, 2]".
                            String deepToString = Arrays.deepToString(new Object[]{obj});
                            sb.append(deepToString, 1, deepToString.length() - 1);
                        }
                        str = ", ";
                    }
                    valueOnly = (ClientOptions) valueOnly.next;
                }
                sb.append('}');
                return sb.toString();
            default:
                // Every mode other than 2 falls back to the default text made of the class name
                // and the hash code.
                return super.toString();
        }
    }

    /**
     * The int argument is ignored, so this behaves the same as the String constructor.
     */
    public SelectionTracker(String str, int i) {
        this(str);
    }

    /**
     * Builds the text-building role: store and tail both point at an empty head node, so the first
     * append links straight after it. checkedIds holds the text printed before '{', and both omit
     * flags start off.
     */
    public SelectionTracker(String str) {
        this.mode = 2;
        this.store = new ClientOptions((Object) null);
        this.tail = this.store;
        this.registered = false;
        this.omitNullValues = false;
        this.checkedIds = str;
    }

    /**
     * Returns whichever id the set's iterator yields first, or -1 when registered is false or
     * nothing is checked. The set is a HashSet, so when it holds more than one id the choice
     * follows hash order, not the order in which chips were checked.
     */
    public final int getFirstCheckedId() {
        if (this.registered) {
            Object obj = checkedIds;
            if (!((Set) obj).isEmpty()) {
                return (Integer) ((Set) obj).iterator().next();
            }
        }
        return -1;
    }

    /**
     * Stores the boolean as the text "true" or "false" through addValue, so this entry is always
     * printed. The name comes first here, the reverse of addValue's parameter order.
     */
    public final void addBoolean(String str, boolean z) {
        addValue(String.valueOf(z), str);
    }

    /**
     * Works like addBoolean for a long: 42 is stored as "42", and negative values keep their minus
     * sign.
     */
    public final void addLong(String str, long j) {
        addValue(String.valueOf(j), str);
    }
}
