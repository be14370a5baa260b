/*
 * Runs a poster editor screen: it binds the editor layout, turns a poster described as JSON into a
 * scaled canvas of framed text and image views, and keeps an undo history of deep-copied layouts.
 * A poster arrives through the intent and is handed to a LayoutUpdater posted on topHs.
 * restoreSnapshot rebuilds the whole canvas from one history entry, calling addChildView for each
 * child; each child sits in a frame 60 pixels larger than its content, which leaves room for
 * corner handles. Edits write frame geometry back into the Child models and push a new snapshot
 * through saveHistorySnapshot. Selection state lives in selectedView, selectedLayout and
 * selectedBorder, which the listener and callback objects built here with this activity and a
 * number read and change.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.service.MyManager;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

import app.util.ActionClickListener;
import app.util.MainActivityCallbacks;
import app.util.EditorClickListener;
import app.util.ActivityLauncher;
import app.util.ActivityMainBinding;
import app.util.ActivityRunnable;
import app.util.ImageTargetCallback;
import app.util.AppServices;
import app.util.PremiumState;
import app.util.BackgroundTarget;
import app.util.BaseActivity;
import app.util.BlankOverlay;
import app.util.DispatchRunnable;
import app.util.ChildTouchListener;
import app.util.FontListAdapter;
import app.util.ColorRequest;
import app.util.DragStartBridge;
import app.util.DragStartListener;
import app.util.AdManager;
import app.util.ExitDialogBinding;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import app.util.FeatureFlags;
import app.util.GestureDetectorWrapper;
import app.util.HandleClickListener;
import app.util.HelperGestureListener;
import app.util.HelperTouchListener;
import app.util.FilteredBitmapTarget;
import app.util.ImageRequestBuilder;
import app.util.ImageRequestManager;
import app.util.ImageRequestOptions;
import app.util.LayerAdapter;
import app.util.LayerDragCallback;
import app.util.LayerItemAnimator;
import app.util.LayerTouchHelper;
import app.util.LayerViewHolder;
import app.util.LayoutClickListener;
import app.util.ListViewHolder;
import app.util.NoOpClickListener;
import app.util.NudgeRunnable;
import app.util.PermissionResultCallback;
import app.util.LayoutUpdater;
import app.util.ReturnAnimation;
import app.util.RotateCallback;
import app.util.RotateTouchListener;
import app.util.SaveClickListener;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import app.util.SelectionOverlay;
import app.util.ServiceLocator;
import app.util.SharedState;
import app.util.SheetDialog;
import app.util.StartActivityContract;
import app.util.StringUtils;
import app.util.TextAutoSize;
import app.util.TransitionHelper;
import app.util.ViewCompatUtil;
import app.util.ViewLayoutUtil;
import app.util.ViewLookup;
import app.util.ViewUtils;
import app.util.ZoomCallback;
import app.util.ZoomTouchListener;

/**
 * Editor activity whose fields are public so that the listener, runnable and callback objects it
 * creates can read and change them; each of those objects is built with this activity and a number
 * that tells apart instances of the same class.
 */
public class MainActivity extends BaseActivity implements DragStartListener {

    /**
     * Built by hand in onCreate from the inflated layout; it stays null when onCreate returns
     * early or a required view is missing, so every method that reads it assumes onCreate
     * finished.
     */
    public ActivityMainBinding binding;
    /**
     * The live poster model. restoreSnapshot replaces it with a fresh deep copy each time, so a
     * reference to an earlier instance no longer matches the screen after undo, redo or resume.
     */
    public MyLayout posterLayout;
    /**
     * Static, so it outlives any one activity instance. loadPosterFromIntent creates it, onDestroy
     * clears it only when it belongs to the destroyed instance, and ensureCanvas refills it from
     * previousContainer when it is null.
     */
    public static FrameLayout posterContainer;

    /**
     * Canvas size in pixels, set by restoreSnapshot. scaleXToPixels and scaleYToPixels divide
     * these by the poster's layout width and height to turn poster units into pixels.
     */
    public double canvasWidth, canvasHeight;

    /**
     * Created once in setupOverlayButtons and moved into whichever child frame is selected;
     * addChildView needs it to exist before it selects a newly added child.
     */
    public SelectionOverlay selectionOverlay;
    /**
     * Inner border frame of the selected child; it gets the bg_boder background while selected,
     * and removeSelection clears that background before dropping the reference.
     */
    public FrameLayout selectedBorder;
    /**
     * Outer frame of the selected child, the view that moves, rotates and receives nudge
     * runnables.
     */
    public FrameLayout selectedLayout;
    /**
     * Content view of the selection, a PosterText or ImageFilterView whose tag is its Child model.
     */
    public View selectedView;

    /**
     * Rebuilt by setupListeners on every restoreSnapshot, over the same childViews list, so the
     * layer list always shows the live frames.
     */
    public LayerAdapter childAdapter;
    /**
     * Outer frames of all children. addChildView inserts each one at index 0, so the list runs
     * from the topmost frame down to the first one added; restoreSnapshot clears and refills it.
     */
    public final ArrayList<View> childViews = new ArrayList<>();

    /**
     * The four handles are built once and re-parented into the selected frame by the addXxxHandle
     * methods; removeSelection detaches all of them.
     */
    public ImageFilterView deleteHandle;
    public ImageFilterView flipHandle;
    public ImageFilterView zoomHandle;
    public ImageFilterView rotateHandle;

    /**
     * The container used by the last completed restoreSnapshot; ensureCanvas falls back to it when
     * the static posterContainer has been cleared.
     */
    public FrameLayout previousContainer;

    /**
     * Undo history of deep-copied layouts. historyIndex marks the entry on screen, and
     * historyTrimPending, set by restoreSnapshot, makes the next saveHistorySnapshot drop every
     * entry after historyIndex before appending.
     */
    public final ArrayList<MyLayout> history = new ArrayList<>();
    public int historyIndex;
    public boolean historyTrimPending = false;

    /**
     * Screen width in pixels from the display metrics; restoreSnapshot fits wide posters to it.
     */
    public double screenWidth;
    public final TransitionHelper transitionHelper = new TransitionHelper();
    public int selectedIndex, lastSelectedIndex;
    public float startX, startY;

    /**
     * Drag helper for the layer list, rebuilt in setupListeners and used by startDragging.
     */
    public LayerTouchHelper itemTouchHelper;
    /**
     * Transparent, hidden overlay that restoreSnapshot and addBlankOverlay keep as the container's
     * last child, so it sits above every child frame.
     */
    public BlankOverlay blankOverlay;
    /**
     * The shared seek bar; removeSelection clears its listener whenever the selection goes away.
     */
    public SeekBar seekBar;

    /**
     * Activity-result launchers are registered in field initializers, which run during
     * construction, before the activity starts, as AndroidX requires of registerForActivityResult.
     * Each one gets MainActivityCallbacks with its own number.
     */
    public final ActivityLauncher patternLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), new MainActivityCallbacks(this, 0)));

    public final ActivityLauncher fontLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), new MainActivityCallbacks(this, 1)));

    public final ActivityLauncher fontThemeLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), new MainActivityCallbacks(this, 2)));

    public final ActivityLauncher stickerLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), new MainActivityCallbacks(this, 3)));

    public String pendingSrc = "";

    public final ActivityLauncher cameraLauncher = new ActivityLauncher(registerForActivityResult(new StartActivityContract(), new MainActivityCallbacks(this, 4)));

    /**
     * Chooses what a successful crop result does in onActivityResult: when true, the cropped image
     * becomes the poster background instead of a child image.
     */
    public boolean pickingPosterBackground = false;
    /**
     * When true, addChildView selects the child it just added, attaching the overlay and handles,
     * and then resets the flag.
     */
    public boolean addingImage = false;
    /**
     * When true, a crop result replaces the image of the selected view in place; onActivityResult
     * resets it after use.
     */
    public boolean replacingImage = false;
    /**
     * Set by every saveHistorySnapshot; onBackPressed shows the exit dialog only when it is true.
     */
    public boolean hasEdits = false;
    public boolean editingEnabled = true;

    // Margins subtracted when fitting the poster canvas into the screen
    public final int heightMargin = 12;
    public final int widthMargin = 24;

    /**
     * Cleared by resetTempFile.
     */
    public File tempFile;
    public View pendingView = null;

    //region Nudge / Move functionality
    public boolean isNudging = false;

    /**
     * Runnables for repeated nudging of the selected frame; setNudging posts and removes them on
     * selectedLayout by direction, and the number given to each picks that direction.
     */
    public final NudgeRunnable nudgeDownRunnable = new NudgeRunnable(this, 0);

    public final NudgeRunnable nudgeUpRunnable = new NudgeRunnable(this, 1);

    public final NudgeRunnable nudgeLeftRunnable = new NudgeRunnable(this, 2);

    public final NudgeRunnable nudgeRightRunnable = new NudgeRunnable(this, 3);
    //endregion

    public SheetDialog exitDialog;
    /**
     * Adapter for the colour option list in rvFonts; hideEditPanels drops it and showColorOptions
     * replaces it.
     */
    public FontListAdapter colorOptionAdapter;

    /**
     * Closes the exit dialog, and baseDialog if it is showing, then runs the default back
     * behaviour and clears the shared draft text. It needs exitDialog to exist, and only
     * onBackPressed creates it, so it can only follow that dialog.
     */
    public static void finishWithBack(MainActivity activity) {
        activity.exitDialog.dismiss();
        Dialog dialog = activity.baseDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.baseDialog.dismiss();
        }
        // Goes through callSuperBackPressed rather than onBackPressed, because the override would
        // see hasEdits still set and build the exit dialog again.
        activity.callSuperBackPressed();
        SharedState.draftJson = null;
    }

    /**
     * Same as finishWithBack, but sets RESULT_OK first; the result has to be set before the
     * default back behaviour finishes the activity, or the caller never receives it.
     */
    public static void finishWithResult(MainActivity activity) {
        activity.setResult(RESULT_OK, null);
        activity.exitDialog.dismiss();
        Dialog dialog = activity.baseDialog;
        if (dialog != null && dialog.isShowing()) {
            activity.baseDialog.dismiss();
        }
        activity.callSuperBackPressed();
        SharedState.draftJson = null;
    }

    //region Life cycle function
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the trimmed config key is empty, the activity ends through finishWithoutSession
        // before anything is inflated, so binding and every other view field stay null.
        if (app.util.AppConfig.configKey.trim().isEmpty()) {
            ViewUtils.finishWithoutSession(this);
            return;
        }
        // Inflated without a parent; the root becomes the content view through setContentView
        // further down.
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int id;
        // Labelled block holding the view checks: id is set before each lookup, so on the first
        // missing view break leaves the block with id naming it, and the code after the block
        // throws an exception with that resource name. Some lookups only test that the view
        // exists, because the binding constructor does not take those views.
        missingId:
        {
            id = R.id.back3DRotation;
            ImageView back3DRotation = (ImageView) ViewLookup.find(view, id);
            if (back3DRotation == null) break missingId;
            id = R.id.back_from_adjust;
            ImageView backFromAdjust = (ImageView) ViewLookup.find(view, id);
            if (backFromAdjust == null) break missingId;
            id = R.id.backFromCg;
            ImageView backFromCg = (ImageView) ViewLookup.find(view, id);
            if (backFromCg == null) break missingId;
            id = R.id.backFromCgImg;
            ImageView backFromCgImg = (ImageView) ViewLookup.find(view, id);
            if (backFromCgImg == null) break missingId;
            id = R.id.backFromPosterBg;
            ImageView backFromPosterBg = (ImageView) ViewLookup.find(view, id);
            if (backFromPosterBg == null) break missingId;
            id = R.id.backFromShadow;
            ImageView backFromShadow = (ImageView) ViewLookup.find(view, id);
            if (backFromShadow == null) break missingId;
            id = R.id.backFromTxtBg;
            ImageView backFromTxtBg = (ImageView) ViewLookup.find(view, id);
            if (backFromTxtBg == null) break missingId;
            id = R.id.backFromTxtColor;
            ImageView backFromTxtColor = (ImageView) ViewLookup.find(view, id);
            if (backFromTxtColor == null) break missingId;
            id = R.id.backFromTxtStroke;
            ImageView backFromTxtStroke = (ImageView) ViewLookup.find(view, id);
            if (backFromTxtStroke == null) break missingId;
            id = R.id.bgFrameLayoutHolder;
            RelativeLayout bgFrameLayoutHolder = (RelativeLayout) ViewLookup.find(view, id);
            if (bgFrameLayoutHolder == null) break missingId;
            id = R.id.btnSave;
            ImageView btnSave = (ImageView) ViewLookup.find(view, id);
            if (btnSave == null) break missingId;
            id = R.id.cg;
            ChipGroup cg = (ChipGroup) ViewLookup.find(view, id);
            if (cg == null) break missingId;
            id = R.id.cg3DRotation;
            ChipGroup cg3DRotation = (ChipGroup) ViewLookup.find(view, id);
            if (cg3DRotation == null) break missingId;
            id = R.id.cgAdjust;
            ChipGroup cgAdjust = (ChipGroup) ViewLookup.find(view, id);
            if (cgAdjust == null) break missingId;
            id = R.id.cgBackground;
            ChipGroup cgBackground = (ChipGroup) ViewLookup.find(view, id);
            if (cgBackground == null) break missingId;
            id = R.id.cgImage;
            ChipGroup cgImage = (ChipGroup) ViewLookup.find(view, id);
            if (cgImage == null) break missingId;
            id = R.id.cgPosterBackground;
            ChipGroup cgPosterBackground = (ChipGroup) ViewLookup.find(view, id);
            if (cgPosterBackground == null) break missingId;
            id = R.id.cgShadow;
            ChipGroup cgShadow = (ChipGroup) ViewLookup.find(view, id);
            if (cgShadow == null) break missingId;
            id = R.id.cgStroke;
            ChipGroup cgStroke = (ChipGroup) ViewLookup.find(view, id);
            if (cgStroke == null) break missingId;
            id = R.id.cgTextColor;
            ChipGroup cgTextColor = (ChipGroup) ViewLookup.find(view, id);
            if (cgTextColor == null) break missingId;
            id = R.id.chip3DRotation;
            Chip chip3DRotation = (Chip) ViewLookup.find(view, id);
            if (chip3DRotation == null) break missingId;
            id = R.id.chipAdjust;
            Chip chipAdjust = (Chip) ViewLookup.find(view, id);
            if (chipAdjust == null) break missingId;
            id = R.id.chipBackground;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipBlur;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipBrightness;
            Chip chipBrightness = (Chip) ViewLookup.find(view, id);
            if (chipBrightness == null) break missingId;
            id = R.id.chipColor;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipContrast;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipCrop;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipEditIv;
            Chip chipEditIv = (Chip) ViewLookup.find(view, id);
            if (chipEditIv == null) break missingId;
            id = R.id.chipEditTv;
            Chip chipEditTv = (Chip) ViewLookup.find(view, id);
            if (chipEditTv == null) break missingId;
            id = R.id.chipExposure;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipFilter;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipIfvColor;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipOpacity;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipRound;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipSaturation;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipShadow;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipStroke;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.chipWarmth;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.ivClose;
            ImageView ivClose = (ImageView) ViewLookup.find(view, id);
            if (ivClose == null) break missingId;
            id = R.id.ivCopy;
            ImageView ivCopy = (ImageView) ViewLookup.find(view, id);
            if (ivCopy == null) break missingId;
            id = R.id.ivDash;
            ImageView ivDash = (ImageView) ViewLookup.find(view, id);
            if (ivDash == null) break missingId;
            id = R.id.ivDot;
            ImageView ivDot = (ImageView) ViewLookup.find(view, id);
            if (ivDot == null) break missingId;
            id = R.id.ivDown;
            ImageView ivDown = (ImageView) ViewLookup.find(view, id);
            if (ivDown == null) break missingId;
            id = R.id.ivDownImg;
            ImageView ivDownImg = (ImageView) ViewLookup.find(view, id);
            if (ivDownImg == null) break missingId;
            id = R.id.ivDownTv;
            ImageView ivDownTv = (ImageView) ViewLookup.find(view, id);
            if (ivDownTv == null) break missingId;
            id = R.id.ivFlip;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.ivLeft;
            ImageView ivLeft = (ImageView) ViewLookup.find(view, id);
            if (ivLeft == null) break missingId;
            id = R.id.ivLeftImg;
            ImageView ivLeftImg = (ImageView) ViewLookup.find(view, id);
            if (ivLeftImg == null) break missingId;
            id = R.id.ivLeftTv;
            ImageView ivLeftTv = (ImageView) ViewLookup.find(view, id);
            if (ivLeftTv == null) break missingId;
            id = R.id.ivLine;
            ImageView ivLine = (ImageView) ViewLookup.find(view, id);
            if (ivLine == null) break missingId;
            id = R.id.ivPicker;
            ImageView ivPicker = (ImageView) ViewLookup.find(view, id);
            if (ivPicker == null) break missingId;
            id = R.id.ivRedo;
            ImageView ivRedo = (ImageView) ViewLookup.find(view, id);
            if (ivRedo == null) break missingId;
            id = R.id.ivRight;
            ImageView ivRight = (ImageView) ViewLookup.find(view, id);
            if (ivRight == null) break missingId;
            id = R.id.ivRightImg;
            ImageView ivRightImg = (ImageView) ViewLookup.find(view, id);
            if (ivRightImg == null) break missingId;
            id = R.id.ivRightTv;
            ImageView ivRightTv = (ImageView) ViewLookup.find(view, id);
            if (ivRightTv == null) break missingId;
            id = R.id.ivUndo;
            ImageView ivUndo = (ImageView) ViewLookup.find(view, id);
            if (ivUndo == null) break missingId;
            id = R.id.ivUp;
            ImageView ivUp = (ImageView) ViewLookup.find(view, id);
            if (ivUp == null) break missingId;
            id = R.id.ivUpImg;
            ImageView ivUpImg = (ImageView) ViewLookup.find(view, id);
            if (ivUpImg == null) break missingId;
            id = R.id.ivUpTv;
            ImageView ivUpTv = (ImageView) ViewLookup.find(view, id);
            if (ivUpTv == null) break missingId;
            id = R.id.ivViewOrder;
            ImageView ivViewOrder = (ImageView) ViewLookup.find(view, id);
            if (ivViewOrder == null) break missingId;
            id = R.id.ivXRotation;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.ivYRotation;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.ivZRotation;
            Chip ivZRotation = (Chip) ViewLookup.find(view, id);
            if (ivZRotation == null) break missingId;
            id = R.id.line;
            View line = ViewLookup.find(view, id);
            if (line == null) break missingId;
            id = R.id.ll;
            LinearLayout ll = (LinearLayout) ViewLookup.find(view, id);
            if (ll == null) break missingId;
            id = R.id.llCrop;
            LinearLayout llCrop = (LinearLayout) ViewLookup.find(view, id);
            if (llCrop == null) break missingId;
            id = R.id.llEdit;
            LinearLayout llEdit = (LinearLayout) ViewLookup.find(view, id);
            if (llEdit == null) break missingId;
            id = R.id.llFlip;
            LinearLayout llFlip = (LinearLayout) ViewLookup.find(view, id);
            if (llFlip == null) break missingId;
            id = R.id.llInv;
            View llInv = ViewLookup.find(view, id);
            if (llInv == null) break missingId;
            id = R.id.llLayer;
            LinearLayout llLayer = (LinearLayout) ViewLookup.find(view, id);
            if (llLayer == null) break missingId;
            id = R.id.llPosterBg;
            LinearLayout llPosterBg = (LinearLayout) ViewLookup.find(view, id);
            if (llPosterBg == null) break missingId;
            id = R.id.llShadowAngle;
            LinearLayout llShadowAngle = (LinearLayout) ViewLookup.find(view, id);
            if (llShadowAngle == null) break missingId;
            id = R.id.llStrokeStyle;
            LinearLayout llStrokeStyle = (LinearLayout) ViewLookup.find(view, id);
            if (llStrokeStyle == null) break missingId;
            id = R.id.llTvEdit;
            LinearLayout llTvEdit = (LinearLayout) ViewLookup.find(view, id);
            if (llTvEdit == null) break missingId;
            id = R.id.rvFonts;
            RecyclerView rvFonts = (RecyclerView) ViewLookup.find(view, id);
            if (rvFonts == null) break missingId;
            id = R.id.rvViewOrder;
            RecyclerView rvViewOrder = (RecyclerView) ViewLookup.find(view, id);
            if (rvViewOrder == null) break missingId;
            id = R.id.sb;
            SeekBar sb = (SeekBar) ViewLookup.find(view, id);
            if (sb == null) break missingId;
            id = R.id.topHs;
            LinearLayout topHs = (LinearLayout) ViewLookup.find(view, id);
            if (topHs == null) break missingId;
            id = R.id.tvAddEmoji;
            TextView tvAddEmoji = (TextView) ViewLookup.find(view, id);
            if (tvAddEmoji == null) break missingId;
            id = R.id.tvAddImg;
            TextView tvAddImg = (TextView) ViewLookup.find(view, id);
            if (tvAddImg == null) break missingId;
            id = R.id.tvAddSticker;
            TextView tvAddSticker = (TextView) ViewLookup.find(view, id);
            if (tvAddSticker == null) break missingId;
            id = R.id.tvAddText;
            TextView tvAddText = (TextView) ViewLookup.find(view, id);
            if (tvAddText == null) break missingId;
            id = R.id.tvAspectCrop;
            TextView tvAspectCrop = (TextView) ViewLookup.find(view, id);
            if (tvAspectCrop == null) break missingId;
            id = R.id.tvBgColor;
            Chip tvBgColor = (Chip) ViewLookup.find(view, id);
            if (tvBgColor == null) break missingId;
            id = R.id.tvBgGradientColor;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvBgPattern;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvEdit;
            ImageView tvEdit = (ImageView) ViewLookup.find(view, id);
            if (tvEdit == null) break missingId;
            id = R.id.tvErase;
            ImageView tvErase = (ImageView) ViewLookup.find(view, id);
            if (tvErase == null) break missingId;
            id = R.id.tvFont;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvHFlip;
            TextView tvHFlip = (TextView) ViewLookup.find(view, id);
            if (tvHFlip == null) break missingId;
            id = R.id.tvLetterSpacing;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvLineSpacing;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvMyArts;
            TextView tvMyArts = (TextView) ViewLookup.find(view, id);
            if (tvMyArts == null) break missingId;
            id = R.id.tvOpacity;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvPosterBg;
            TextView tvPosterBg = (TextView) ViewLookup.find(view, id);
            if (tvPosterBg == null) break missingId;
            id = R.id.tvPosterBgCamImg;
            Chip tvPosterBgCamImg = (Chip) ViewLookup.find(view, id);
            if (tvPosterBgCamImg == null) break missingId;
            id = R.id.tvPosterBgColor;
            Chip tvPosterBgColor = (Chip) ViewLookup.find(view, id);
            if (tvPosterBgColor == null) break missingId;
            id = R.id.tvPosterBgGalleryImg;
            Chip tvPosterBgGalleryImg = (Chip) ViewLookup.find(view, id);
            if (tvPosterBgGalleryImg == null) break missingId;
            id = R.id.tvPosterBgGradientColor;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvPosterBgPattern;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvRotation;
            Chip tvRotation = (Chip) ViewLookup.find(view, id);
            if (tvRotation == null) break missingId;
            id = R.id.tvShadowAngle;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvShadowColor;
            Chip tvShadowColor = (Chip) ViewLookup.find(view, id);
            if (tvShadowColor == null) break missingId;
            id = R.id.tvShadowOpacity;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvShadowRadius;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvShapeCrop;
            TextView tvShapeCrop = (TextView) ViewLookup.find(view, id);
            if (tvShapeCrop == null) break missingId;
            id = R.id.tvStrokeColor;
            Chip tvStrokeColor = (Chip) ViewLookup.find(view, id);
            if (tvStrokeColor == null) break missingId;
            id = R.id.tvStrokeOff;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvStrokeOpacity;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvStrokeStyle;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvStrokeWidth;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvStyle;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvTextArt;
            TextView tvTextArt = (TextView) ViewLookup.find(view, id);
            if (tvTextArt == null) break missingId;
            id = R.id.tvTextColor;
            Chip tvTextColor = (Chip) ViewLookup.find(view, id);
            if (tvTextColor == null) break missingId;
            id = R.id.tvTheme;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvTxtGradient;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvTxtPattern;
            if (ViewLookup.find(view, id) == null) break missingId;
            id = R.id.tvVFlip;
            TextView tvVFlip = (TextView) ViewLookup.find(view, id);
            if (tvVFlip == null) break missingId;
            id = R.id.vllLayer;
            View vllLayer = ViewLookup.find(view, id);
            if (vllLayer == null) break missingId;

            // The arguments must follow the constructor's parameter order exactly; many share a
            // type, so swapping two of the same type still compiles but wires the wrong views.
            binding = new ActivityMainBinding((RelativeLayout) view,
                    back3DRotation, backFromAdjust, backFromCg, backFromCgImg, backFromPosterBg,
                    backFromShadow, backFromTxtBg, backFromTxtColor, backFromTxtStroke, bgFrameLayoutHolder,
                    btnSave, cg, cg3DRotation, cgAdjust, cgBackground,
                    cgImage, cgPosterBackground, cgShadow, cgStroke, cgTextColor,
                    chip3DRotation, chipAdjust, chipBrightness, chipEditIv, chipEditTv,
                    ivClose, ivCopy, ivDash, ivDot, ivDown,
                    ivDownImg, ivDownTv, ivLeft, ivLeftImg, ivLeftTv,
                    ivLine, ivPicker, ivRedo, ivRight, ivRightImg,
                    ivRightTv, ivUndo, ivUp, ivUpImg, ivUpTv,
                    ivViewOrder, ivZRotation, line, ll, llCrop,
                    llEdit, llFlip, llInv, llLayer,
                    llPosterBg, llShadowAngle, llStrokeStyle, llTvEdit,
                    rvFonts, rvViewOrder, sb, topHs, tvAddEmoji,
                    tvAddImg, tvAddSticker, tvAddText, tvAspectCrop, tvBgColor,
                    tvEdit, tvErase, tvHFlip, tvMyArts, tvPosterBg,
                    tvPosterBgCamImg, tvPosterBgColor, tvPosterBgGalleryImg, tvRotation, tvShadowColor,
                    tvShapeCrop, tvStrokeColor, tvTextArt, tvTextColor, tvVFlip,
                    vllLayer);
            // FLAG_SECURE keeps the window out of screenshots and non-secure displays, and
            // FLAG_FULLSCREEN hides the status bar; both go in the flag and mask arguments so
            // exactly these bits are set.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_SECURE | WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(binding.root);

            Bundle bundle = new Bundle();
            // Logs a "poster_edit" analytics event with an empty bundle each time the editor
            // opens.
            MyManager.analytics.logEvent("poster_edit", bundle);

            // Premium users never get the interstitial; for others it is shown when any one of the
            // listed flags is enabled.
            if (!PremiumState.isPremium) {
                if (FeatureFlags.isEnabled(1, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(3, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(5, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(9, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(13, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(14, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(15, new StringBuilder(), "", "1")
                        || FeatureFlags.isEnabled(16, new StringBuilder(), "", "1")
                ) {
                    AdManager.getInstance().showInterstitial("F");
                }
            }

            // Setup failures here are logged, not thrown, so onCreate still goes on to the
            // permission request below even when the poster could not be loaded.
            try {
                seekBar = binding.sb;
                // Must run before any child can be added with addingImage set, since addChildView
                // then puts selectionOverlay and the handles into the new frame.
                setupOverlayButtons();
                int screenHeight = getResources().getDisplayMetrics().heightPixels;

                // Read before the poster is loaded because restoreSnapshot uses it to fit wide
                // posters.
                screenWidth = getResources().getDisplayMetrics().widthPixels;

                // Does not build the canvas here: it creates the static container and posts a
                // LayoutUpdater on topHs with the poster JSON, while restoreSnapshot reads
                // measured heights of topHs and bgFrameLayoutHolder.
                loadPosterFromIntent();

                binding.cg.setVisibility(View.VISIBLE);
                binding.llEdit.setVisibility(View.VISIBLE);

                // Called in this order, ending with showOut, the same call onBackPressed uses to
                // close ll.
                showInFF(binding.ll);
                showOut(binding.ll);

            } catch (Exception e) {
                ViewUtils.logError(e);
            }
            ((AppServices) ServiceLocator.services.getValue()).getNotifications().requestPermission(false, new PermissionResultCallback());
            return;
        }
        // Reached only through a break in the block above; getResourceName turns the missing id
        // into its resource name for the message.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch below touches posterContainer, so it is refilled from previousContainer
        // first in case the static field was cleared.
        ensureCanvas();
        try {
            if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {

                final Uri croppedUri = UCrop.getOutput(data);
                if (croppedUri != null) {

                    // A crop has three uses, chosen by flags: poster background, in-place
                    // replacement of the selected image, or a new image child.
                    if (pickingPosterBackground) {
                        // Loads the crop as a Drawable into a BackgroundTarget given the URI;
                        // pickingPosterBackground is not reset in this branch.
                        ImageRequestManager requestManager = new ImageRequestManager(com.bumptech.glide.Glide.with(this), this);
                        ImageRequestBuilder requestBuilder = new ImageRequestBuilder(requestManager.glide, requestManager, Drawable.class, requestManager.context).load(croppedUri);
                        requestBuilder.into(new BackgroundTarget(2, this, croppedUri), requestBuilder);

                    } else if (replacingImage) {
                        // Replacing the selected ImageView in-place
                        Child child = (Child) selectedView.getTag();
                        // Reloads the selected view through the same pipeline as addChildView,
                        // then records the new source and a snapshot with the frame's current
                        // geometry.
                        loadImageInto(croppedUri, child, (ImageFilterView) selectedView);
                        child.setSrc(croppedUri.toString());
                        // Passing selectedLayout makes saveHistorySnapshot copy the frame's
                        // position, size and rotation into the child before the copy is taken.
                        saveHistorySnapshot(selectedLayout, child);
                        replacingImage = false;

                    } else {
                        // Adding a new image as a child
                        Child newChild = new Child();
                        // A new image child starts 300 by 300 and placed from the canvas centre.
                        // With canvasWidth 1080 the x position is 540 - 150 = 390.
                        newChild.setLayoutWidth(300f);
                        newChild.setLayoutHeight(300f);
                        // The name is the current time in whole seconds, as text.
                        newChild.setName((System.currentTimeMillis() / 1000L) + "");
                        newChild.setSrc(croppedUri.getPath());
                        newChild.setType("ImageFilterView");
                        newChild.setXPos((float) (canvasWidth / 2.0 - 150));
                        newChild.setYPos((float) (canvasHeight / 2.0 - 150));

                        // The model gets the child first and the snapshot is taken before the view
                        // exists; addChildView later rewrites the live child's geometry, but the
                        // snapshot is a deep copy and keeps the values set here.
                        posterLayout.getChildren().add(newChild);
                        saveHistorySnapshot(null, null);
                        addChildView(posterContainer, newChild);
                        // Re-adds the blank overlay after the new frame, so it stays the
                        // container's last child and above every child.
                        addBlankOverlay();
                    }
                }

            } else if (resultCode == UCrop.RESULT_ERROR) {
                ViewUtils.log("onActivityResult: " + UCrop.getError(data));
            } else if (requestCode == 222 && SharedState.pickedBitmap != null) {
                View selectedView = this.selectedView;
                if (selectedView != null && selectedView instanceof ImageFilterView) {
                    Bitmap bitmap = selectedView.getWidth() <= selectedView.getHeight()
                            ? Bitmap.createScaledBitmap(SharedState.pickedBitmap, selectedView.getWidth(), selectedView.getWidth(), true)
                            : Bitmap.createScaledBitmap(SharedState.pickedBitmap, selectedView.getHeight(), selectedView.getHeight(), true);
                    // Cleared before saving, so the same picked bitmap is applied at most once.
                    SharedState.pickedBitmap = null;
                    // The scaled bitmap is written to a file, and the child's source becomes that
                    // file's absolute path, so snapshots refer to a stored file rather than the
                    // bitmap.
                    File file = saveBitmap(bitmap);
                    Child child = (Child) selectedView.getTag();
                    loadImageInto(file, child, (ImageFilterView) selectedView);
                    child.setSrc(file.getAbsolutePath());
                    saveHistorySnapshot(selectedLayout, child);
                }
            }
        } catch (Exception e) {
            ViewUtils.logError(e);
        }
    }

    @Override
    public final void onBackPressed() {
        try {
            if (binding.llLayer.isShown()) {
                slideOut(binding.llLayer);
                ViewUtils.hide(binding.vllLayer);
                return;
            }
            if (binding.ll.isShown()) {
                showOut(binding.ll);
                return;
            }

            if (hasEdits) {

                // Clears the selection before capturing, so the border and handles are not in the
                // captured poster image.
                cancelSelection();
                Bitmap posterSnapshot = ViewUtils.captureBitmap(posterContainer);
                // Stores the container's pixel size into the model, so the saved layout matches
                // what was captured.
                posterLayout.setLayoutWidth(posterContainer.getWidth());
                posterLayout.setLayoutHeight(posterContainer.getHeight());
                // Decides which texts and actions the dialog uses; the captured bitmap is handed
                // to the apply listener in both cases, with a different number.
                boolean startedFromFragment = getIntent().getBooleanExtra("activity started from fragment", false);

                // A fresh dialog is built on every back press that gets this far; finishWithBack
                // and finishWithResult dismiss this instance.
                exitDialog = new SheetDialog(this);
                ExitDialogBinding dialogBinding = ExitDialogBinding.inflate(getLayoutInflater());
                exitDialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                exitDialog.setContentView(dialogBinding.getRoot());
                // The bottom sheet container's own background is made transparent, so only the
                // dialog layout's own background shows.
                exitDialog.getWindow().findViewById(R.id.design_bottom_sheet).setBackgroundResource(android.R.color.transparent);
                dialogBinding.ivClose.setOnClickListener(new EditorClickListener(this, 0));
                if (startedFromFragment) {

                    dialogBinding.tvTitle.setText("Do you want to save changes");
                    dialogBinding.tvApply.setText("Apply Changes");
                    dialogBinding.tvDiscard.setText("Don't save");

                    dialogBinding.tvApply.setOnClickListener(new SaveClickListener(this, posterSnapshot, 0));
                    dialogBinding.tvDiscard.setOnClickListener(new EditorClickListener(this, 1));

                } else {
                    dialogBinding.tvApply.setOnClickListener(new SaveClickListener(this, posterSnapshot, 1));
                    dialogBinding.tvDiscard.setOnClickListener(new EditorClickListener(this, 2));
                }

                if (!exitDialog.isShowing()) {
                    exitDialog.show();
                }
            } else {
                // No edits: the default back behaviour runs and the shared draft text is cleared.
                super.onBackPressed();
                SharedState.draftJson = null;
            }
        } catch (Exception e) {
            ViewUtils.logError(e);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        ensureCanvas();
        if (!history.isEmpty()) {
            // Reads the newest entry but restores historyIndex, which differs from it after an
            // undo.
            String posterJson = history.get(history.size() - 1).toString();
            if (posterJson.contains("patterns/")) {
                // restoreSnapshot sets historyTrimPending, so after this rebuild the next edit
                // drops any redo entries. If the layer panel is open, the call only closes it.
                restoreSnapshot(historyIndex);
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The exit dialog is dismissed when the activity is destroyed, and the static container
        // built for this activity is let go so it does not keep the destroyed screen alive.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (posterContainer != null && posterContainer.getContext() == this) {
            posterContainer = null;
        }
    }
    //endregion

    public final void ensureCanvas() {
        if (posterContainer == null) {
            posterContainer = previousContainer;
        }
    }

    //region Snapshot functions
    public final void saveHistorySnapshot(FrameLayout layout, Child child) {

        hasEdits = true;

        // After an undo or redo, entries past historyIndex are dropped. Example: five entries with
        // historyIndex 2 leaves entries 0 to 2, and the new snapshot becomes entry 3.
        if (historyTrimPending) {
            history.subList(historyIndex + 1, history.size()).clear();
            historyTrimPending = false;
        }

        // The frame is 60 larger than its content and offset by 30, so the content box is
        // recovered from it. A frame at x 100 and 460 wide gives the child x 130 and width 400.
        if (child != null && layout != null) {
            child.setXPos(layout.getX() + 30);
            child.setYPos(layout.getY() + 30);
            child.setLayoutWidth((float) (layout.getWidth() - 60));
            child.setLayoutHeight((float) (layout.getHeight() - 60));
            child.setRotation(layout.getRotation());
        }

        // The poster size is taken from the container's current pixel size at every save.
        posterLayout.setLayoutWidth(posterContainer.getWidth());
        posterLayout.setLayoutHeight(posterContainer.getHeight());

        // Deep copy through JSON so later edits don't change the stored snapshot
        MyLayout newSnapshot = gson.fromJson(MyLayout.class, gson.toJson(posterLayout));

        history.add(newSnapshot);
        // The new entry is always the current one, so redo has nothing left to step to until the
        // next undo.
        historyIndex = history.size() - 1;
    }

    /**
     * Rebuilds the whole canvas from history entry index: it copies the layout, recomputes the
     * canvas size, recreates every child view and the overlay, and re-attaches the container and
     * its listeners. If the layer panel is open it only closes it and returns.
     */
    public final void restoreSnapshot(int index) {
        ViewUtils.log("size : " + history.size());
        if (binding.llLayer.isShown()) {
            slideOut(binding.llLayer);
            ViewUtils.hide(binding.vllLayer);
            return;
        }
        // Drops picker touch handling and hides ll before the views are rebuilt, since any
        // selection is about to be discarded.
        clearTouchListeners();
        binding.ll.setVisibility(View.GONE);

        selectedView = null;
        selectedLayout = null;

        // Any later save now cuts history back to the entry restored here.
        historyTrimPending = true;
        // Copied through JSON so that edits to the live layout never change the stored history
        // entry.
        posterLayout = gson.fromJson(MyLayout.class, gson.toJson(history.get(index)));

        float layoutHeight = posterLayout.getLayoutHeight();
        float layoutWidth = posterLayout.getLayoutWidth();
        // Tall posters no wider than 9:16 (width/height at most 0.5625) are fitted to the
        // available height; all others are fitted to the screen width first.
        if (layoutHeight >= layoutWidth && posterLayout.getLayoutWidth() / posterLayout.getLayoutHeight() <= 0.5625) {
            float topStripHeight = binding.topHs.getHeight();
            // The space under the top strip is reduced by topHs height scaled by 62/40, then by
            // heightMargin. Example: holder 1800, topHs 80 gives 80/40*62 = 124, so the height is
            // 1800 - 124 - 12 = 1664.
            canvasHeight = binding.bgFrameLayoutHolder.getHeight() - topStripHeight / 40.0F * 62.0F - heightMargin;
            // Width follows the poster's ratio. With the 1664-pixel height from the example above
            // and a 1080 by 1920 poster, the width is 1664 * 1080 / 1920 = 936.
            canvasWidth = canvasHeight * posterLayout.getLayoutWidth() / posterLayout.getLayoutHeight();
        } else {
            // Example: screenWidth 1080 gives 1080 - 24 = 1056; a 1000 by 1000 poster gets a
            // height of 1056, and if only 900 is available both sides drop to 900.
            canvasWidth = screenWidth - widthMargin;
            canvasHeight = canvasWidth * posterLayout.getLayoutHeight() / posterLayout.getLayoutWidth();

            float topStripHeight = binding.topHs.getHeight();
            float posterMaxAvailableHeight = binding.bgFrameLayoutHolder.getHeight() - topStripHeight / 40.0F * 62.0F - heightMargin;
            if (canvasHeight > posterMaxAvailableHeight) {
                canvasHeight = posterMaxAvailableHeight;
                canvasWidth = canvasHeight * posterLayout.getLayoutWidth() / posterLayout.getLayoutHeight();
            }
        }

        // The container must be detached before it is re-added below, because addView rejects a
        // view that already has a parent.
        ViewUtils.removeFromParent(posterContainer);
        // Removes the previous child frames and the old overlay, so the rebuild never doubles the
        // views.
        posterContainer.removeAllViews();
        posterContainer.setClipChildren(false);
        posterContainer.setClipToPadding(false);
        // Converting the poster's own size yields the canvas size. With a layout width of 1080 and
        // canvasWidth 936, round(1080 * 936 / 1080) = 936.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(scaleXToPixels(posterLayout.getLayoutWidth()), scaleYToPixels(posterLayout.getLayoutHeight()));
        // The background is set before the children are added, so a failing child does not leave
        // the container without one.
        applyPosterBackground();
        List<Child> children = posterLayout.getChildren();
        FrameLayout container = posterContainer;
        // Cleared and refilled in layout order; addChildView inserts at index 0, so children A, B,
        // C end up as [C, B, A].
        childViews.clear();
        for (int i = 0; i < children.size(); i++) {
            addChildView(container, children.get(i));
        }

        // A new overlay is added after all children so it is the topmost view of the container.
        blankOverlay = new BlankOverlay(this);
        blankOverlay.setBackgroundColor(Color.TRANSPARENT);
        blankOverlay.setVisibility(View.GONE);
        posterContainer.addView(blankOverlay);

        binding.bgFrameLayoutHolder.addView(posterContainer, params);

        // The transition helper and every listener are registered again on each restore, because
        // the views and the layer adapter are new.
        transitionHelper.register(this, new MainActivityCallbacks(this, 5));
        setupListeners();
        // Remembered so ensureCanvas can refill the static field after it is cleared.
        previousContainer = posterContainer;
    }

    /**
     * Ends the current selection: hides ll, leaves picker mode, posts follow-up work 200 ms later,
     * and detaches the overlay and handles.
     */
    public final void cancelSelection() {
        selectedView = null;
        selectedLayout = null;

        showOut(binding.ll);

        // In picker mode the child frames are disabled; the check comes before the picker is
        // detached, because afterwards isShown would be false and the frames would stay disabled.
        if (binding.ivPicker.isShown()) {
            for (View view : childViews) {
                view.setEnabled(true);
            }
        }

        ViewUtils.removeFromParent(binding.ivPicker);
        new Handler(Looper.getMainLooper()).postDelayed(new ActivityRunnable(this, 1), 200L);
        removeSelection(posterContainer);
    }

    public void removeSelection(View view) {
        // Detaches the overlay and all four handles from whatever frame holds them; the parameter
        // is not read.
        ViewUtils.removeFromParent(selectionOverlay);
        ViewUtils.removeFromParent(zoomHandle);
        ViewUtils.removeFromParent(rotateHandle);
        ViewUtils.removeFromParent(flipHandle);
        ViewUtils.removeFromParent(deleteHandle);
        // The seek bar listener is cleared, so later seek bar moves no longer reach the previous
        // selection's listener.
        seekBar.setOnSeekBarChangeListener(null);
        if (selectedBorder != null) {
            selectedBorder.setBackgroundResource(0);
        }
        selectedBorder = null;
        selectedView = null;
        selectedLayout = null;
    }

    //endregion

    //region View creation, listeners, visibility etc

    public final void setupListeners() {

        // A click listener makes ll clickable, so touches on the panel are consumed there and do
        // not reach views beneath it.
        binding.ll.setOnClickListener(new NoOpClickListener());
        binding.vllLayer.setOnClickListener(new ActionClickListener(this, 2));
        binding.ivClose.setOnClickListener(new ActionClickListener(this, 3));

        // The adapter wraps the live childViews list, so later insertions into it change the layer
        // list's data; the bridge passes drag starts from rows on to the activity.
        LayerAdapter adapter = new LayerAdapter(childViews, this);
        childAdapter = adapter;
        adapter.dragListener = new DragStartBridge(this, 5);
        LayerDragCallback callback = new LayerDragCallback(adapter);
        LayerTouchHelper helper = new LayerTouchHelper(callback);
        itemTouchHelper = helper;

        // Attach the drag helper to the layer list, detaching it from any previous list first
        RecyclerView rvViewOrder = binding.rvViewOrder;
        RecyclerView recyclerView = helper.recyclerView;
        // Attaching only when the list differs means a second call with the same list leaves the
        // existing listeners in place.
        if (recyclerView != rvViewOrder) {
            HelperTouchListener touchListener = helper.touchListener;
            if (recyclerView != null) {
                recyclerView.removeItemDecoration(helper);
                helper.recyclerView.removeOnItemTouchListener(touchListener);
                helper.recyclerView.removeOnChildAttachStateChangeListener(helper);
                // Pending return animations are cleared, and their views reset through the
                // callback, before the helper leaves the old list.
                ArrayList recoverAnimations = helper.recoverAnimations;
                for (int i = recoverAnimations.size() - 1; i >= 0; i--) {
                    ListViewHolder holder = ((ReturnAnimation) recoverAnimations.get(0)).viewHolder;
                    helper.callback.clearView(holder);
                }
                recoverAnimations.clear();
                helper.overdrawChild = null;
                helper.overdrawChildPosition = -1;
                VelocityTracker tracker = helper.velocityTracker;
                if (tracker != null) {
                    tracker.recycle();
                    helper.velocityTracker = null;
                }
                HelperGestureListener gestureListener = helper.gestureListener;
                if (gestureListener != null) {
                    gestureListener.enabled = false;
                    helper.gestureListener = null;
                }
                if (helper.gestureDetector != null) {
                    helper.gestureDetector = null;
                }
            }
            // The helper is attached as item decoration, item touch listener and child-attach
            // listener, with a new gesture detector on the list's context.
            helper.recyclerView = rvViewOrder;
            if (rvViewOrder != null) {
                Resources resources = rvViewOrder.getResources();
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_velocity);
                resources.getDimension(R.dimen.item_touch_helper_swipe_escape_max_velocity);
                ViewConfiguration.get(helper.recyclerView.getContext()).getScaledTouchSlop();
                helper.recyclerView.addItemDecoration(helper);
                helper.recyclerView.addOnItemTouchListener(touchListener);
                helper.recyclerView.addOnChildAttachStateChangeListener(helper);
                helper.gestureListener = new HelperGestureListener(helper);
                helper.gestureDetector = new GestureDetectorWrapper(helper.recyclerView.getContext(), helper.gestureListener, 0);
            }
        }
        // The item animator and adapter are set after the helper is attached, so rows created by
        // the adapter are already under drag handling.
        binding.rvViewOrder.setItemAnimator(new LayerItemAnimator());
        binding.rvViewOrder.setAdapter(childAdapter);

        // Slid in and then out in this order, leaving llLayer closed until the layer button opens
        // it.
        slideInFF(binding.llLayer);
        slideOut(binding.llLayer);

        // Each listener class gets this activity and a number; the number tells apart instances of
        // the same class, and the same number can appear once for each class.
        binding.ivCopy.setOnClickListener(new EditorClickListener(this, 28));
        posterContainer.setOnClickListener(new EditorClickListener(this, 18));

        binding.root.setOnClickListener(new EditorClickListener(this, 24));
        binding.btnSave.setOnClickListener(new EditorClickListener(this, 25));
        binding.ivUndo.setOnClickListener(new EditorClickListener(this, 26));
        binding.ivRedo.setOnClickListener(new EditorClickListener(this, 27));
        binding.ivViewOrder.setOnClickListener(new EditorClickListener(this, 8));
        binding.backFromCg.setOnClickListener(new EditorClickListener(this, 29));
        binding.backFromTxtColor.setOnClickListener(new ActionClickListener(this, 0));
        binding.cgTextColor.setOnCheckedChangeListener(new MainActivityCallbacks(this, 6));
        binding.backFromTxtBg.setOnClickListener(new EditorClickListener(this, 3));
        binding.cgBackground.setOnCheckedChangeListener(new MainActivityCallbacks(this, 7));
        binding.backFromShadow.setOnClickListener(new EditorClickListener(this, 4));
        binding.cgShadow.setOnCheckedChangeListener(new MainActivityCallbacks(this, 8));
        binding.backFromTxtStroke.setOnClickListener(new EditorClickListener(this, 5));
        binding.cgStroke.setOnCheckedChangeListener(new MainActivityCallbacks(this, 9));
        binding.cg.setOnCheckedChangeListener(new MainActivityCallbacks(this, 10));
        binding.tvAddText.setOnClickListener(new EditorClickListener(this, 6));
        binding.tvAddImg.setOnClickListener(new EditorClickListener(this, 7));
        binding.tvAddSticker.setOnClickListener(new EditorClickListener(this, 9));
        binding.tvAddEmoji.setOnClickListener(new EditorClickListener(this, 10));
        binding.tvPosterBg.setOnClickListener(new EditorClickListener(this, 11));
        binding.tvMyArts.setOnClickListener(new EditorClickListener(this, 12));
        binding.tvTextArt.setOnClickListener(new EditorClickListener(this, 13));
        binding.backFromPosterBg.setOnClickListener(new EditorClickListener(this, 14));
        binding.cgPosterBackground.setOnCheckedChangeListener(new MainActivityCallbacks(this, 11));
        binding.tvPosterBgGalleryImg.setOnClickListener(new EditorClickListener(this, 15));
        binding.tvPosterBgCamImg.setOnClickListener(new EditorClickListener(this, 16));
        binding.backFromCgImg.setOnClickListener(new EditorClickListener(this, 17));
        binding.cgImage.setOnCheckedChangeListener(new MainActivityCallbacks(this, 12));
        binding.chipAdjust.setOnClickListener(new EditorClickListener(this, 19));
        binding.backFromAdjust.setOnClickListener(new EditorClickListener(this, 20));
        binding.cgAdjust.setOnCheckedChangeListener(new MainActivityCallbacks(this, 13));
        binding.tvRotation.setOnClickListener(new EditorClickListener(this, 21));
        binding.chip3DRotation.setOnClickListener(new EditorClickListener(this, 22));
        binding.back3DRotation.setOnClickListener(new EditorClickListener(this, 23));
        binding.cg3DRotation.setOnCheckedChangeListener(new MainActivityCallbacks(this, 14));
    }

    /**
     * Builds the view for one child inside container: an outer frame positioned and rotated by the
     * model, an inner border frame with 30-pixel margins, and a PosterText or ImageFilterView
     * filling it. The frame is added on top of the existing ones and becomes childViews index 0.
     */
    public final void addChildView(FrameLayout container, Child child) {
        // Outer layout is 60px larger than the content so the corner handles have room
        FrameLayout outerLayout = new FrameLayout(this);
        outerLayout.setClipChildren(false);
        outerLayout.setClipToPadding(false);
        // Example: a child 400 by 200 in poster units on a canvas at half scale gives a frame of
        // 200 + 60 by 100 + 60 pixels.
        FrameLayout.LayoutParams outerParams = new FrameLayout.LayoutParams(
                scaleXToPixels(child.getLayoutWidth().floatValue()) + 60,
                scaleYToPixels(child.getLayoutHeight().floatValue()) + 60);
        // Shifted by 30 so the content, which sits inside 30-pixel margins, lands at the scaled
        // position.
        outerLayout.setX(scaleXToPixels(child.getXPos()) - 30);
        outerLayout.setY(scaleYToPixels(child.getYPos()) - 30);
        if (child.getRotation() != null) {
            outerLayout.setRotation(child.getRotation());
        }
        outerLayout.setLayoutParams(outerParams);
        FrameLayout borderLayout = new FrameLayout(this);
        borderLayout.setClipToPadding(false);
        borderLayout.setClipChildren(false);
        FrameLayout.LayoutParams borderParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        borderParams.gravity = Gravity.CENTER;
        // The margins make the border frame match the scaled content box exactly, leaving the
        // outer 30 pixels for handles.
        borderParams.setMargins(30, 30, 30, 30);
        FrameLayout.LayoutParams contentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        contentParams.gravity = Gravity.CENTER;
        String type = child.getType();
        ImageFilterView imageView = null;
        Typeface typeface = null;
        View contentView;
        // Only "PosterText" and "ImageFilterView" create content; any other type only logs, and
        // the frame is still added, with no content view.
        if (!type.equals("PosterText")) {
            if (!type.equals("ImageFilterView")) {
                ViewUtils.log("not from ImageFilterView or PosterText");
            } else {
                imageView = new ImageFilterView(this);
                imageView.setFocusable(true);
                // The Child model is the view's tag, which is how onActivityResult and the
                // listeners find the model of the selection.
                imageView.setTag(child);
                String src = child.getSrc();
                // Loads the source as a bitmap, downsampled and fitted inside the view, into a
                // FilteredBitmapTarget with number 1, where loadImageInto uses 0.
                ImageRequestOptions options = new ImageRequestManager(com.bumptech.glide.Glide.with(this), this)
                        .asBitmap().load(src);
                ImageRequestBuilder request = (ImageRequestBuilder) options.scaleTransform(DownsampleStrategy.DEFAULT, new FitCenter(), true);
                request.into(new FilteredBitmapTarget(this, child, imageView, 1), request);
                borderLayout.addView(imageView, contentParams);
            }
            contentView = imageView;
        } else {
            PosterText text = new PosterText(this);
            text.setFocusable(true);
            text.setTag(child);
            // For text children the source field holds the text itself.
            text.setText(child.getSrc());
            if (child.getGravity() == null) {
                text.setGravity(Gravity.CENTER);
            } else {
                text.setGravity(child.getGravity());
            }
            text.setTextAlignment(View.TEXT_ALIGNMENT_GRAVITY);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // Text size fits the box between 1 and 1080 in steps of 1; the last argument 0 is
                // TypedValue.COMPLEX_UNIT_PX, so the bounds are pixels.
                TextAutoSize.setUniform(text, 1, 1080, 1, 0);
            } else {
                text.setAutoSizeTextTypeUniformWithConfiguration(1, 1080, 1, 0);
            }
            text.setIncludeFontPadding(false);
            text.setPadding(0, 0, 0, 0);
            if (child.getLetterSpacing() != null) {
                text.setLetterSpacing(child.getLetterSpacing());
            }
            if (child.getLineSpacing() != null) {
                // Line spacing is stored in dp, truncated to a whole number (2.7 becomes 2) and
                // converted to pixels, then added to the normal spacing at multiplier 1.
                text.setLineSpacing(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, child.getLineSpacing().intValue(),
                        getResources().getDisplayMetrics()), 1.0F);
            }
            try {
                if (child.getFont() != null) {
                    // "file" fonts are read from the cache directory; any other value is treated
                    // as an asset path. A failed load is logged and the typeface stays null.
                    typeface = child.getFontFrom().equals("file")
                            ? Typeface.createFromFile(getCacheDir() + "/" + child.getFont())
                            : Typeface.createFromAsset(getAssets(), child.getFont());
                    text.setTypeface(typeface);
                }
            } catch (Exception e) {
                ViewUtils.logError(e);
            }
            // With a null typeface, TextView.setTypeface applies the style to the default family,
            // so bold or italic still show when the font failed to load.
            if (child.isBold() && child.isItalic()) {
                text.setTypeface(typeface, Typeface.BOLD_ITALIC);
            } else if (child.isBold()) {
                text.setTypeface(typeface, Typeface.BOLD);
            } else if (child.isItalic()) {
                text.setTypeface(typeface, Typeface.ITALIC);
            }
            // Underline and strike are added to the paint flags already set, such as anti-aliasing.
            if (child.isUnderline() && child.isStrike()) {
                text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            } else if (child.isUnderline()) {
                text.setPaintFlags(text.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            } else if (child.isStrike()) {
                text.setPaintFlags(text.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            // Text fill precedence: a solid colour first, then a gradient, then a pattern; the
            // last two set black as the base colour before applying the effect.
            if (child.getTextColor() != null) {
                text.setTextColor(ViewUtils.parseColor(child.getTextColor()));
            } else if (child.getTxtGradient() != null) {
                text.setTextColor(Color.BLACK);
                text.setGradient(ViewUtils.parseColor(child.getTxtGradient().getGStart()),
                        ViewUtils.parseColor(child.getTxtGradient().getGEnd()), child.getTxtGradient().getType(),
                        child.getTxtGradient().getOrientation());
            } else if (child.getTextPattern() != null) {
                text.setTextColor(Color.BLACK);
                text.setPattern(child.getTextPattern());
            }
            // The raw stroke colour is set first and then replaced with one carrying the stored
            // opacity as its alpha part.
            if (child.getStrokeColor() != null) {
                text.setStroke(child.getStrokeColor());
                int strokeOpacity = child.getStrokeOpacity();
                String strokeColor;
                // Put the opacity into the alpha part of the stroke color
                if (child.getStrokeColor().length() == 7) {
                    // A seven-character "#RRGGBB" colour gets the alpha hex inserted after '#'; so
                    // "#FF0000" becomes '#' + toAlphaHex(opacity) + "FF0000".
                    strokeColor = child.getStrokeColor().replace("#", "#" + BaseActivity.toAlphaHex(strokeOpacity));
                } else {
                    // Other lengths are read as "#AARRGGBB": substring(3) drops '#' and the old
                    // alpha digits before the new alpha is put in front.
                    strokeColor = "#" + BaseActivity.toAlphaHex(strokeOpacity) + child.getStrokeColor().substring(3);
                }
                ViewUtils.log(strokeColor);
                text.setStroke(strokeColor);
                text.setStrokeWidth(child.getStrokeWidth());
                // The stored style text picks dotted, dashed or plain stroke, and the view is
                // invalidated so it redraws with the new flags.
                if (child.getStrokeStyle().equals("DOTED stroke style")) {
                    text.dotted = true;
                    text.dashed = false;
                    text.invalidate();
                } else if (child.getStrokeStyle().equals("DASHED stroke style")) {
                    text.dashed = true;
                    text.dotted = false;
                    text.invalidate();
                } else {
                    text.dashed = false;
                    text.dotted = false;
                    text.invalidate();
                }
            }
            if (child.getShadowColor() != null) {
                String shadowColor = child.getShadowColor();
                // An opacity of 255 keeps the shadow colour as stored; otherwise the alpha part is
                // replaced as for the stroke, and a colour of any length other than 7 or 9 is
                // reported and used unchanged.
                if (child.getShadowOpacity().intValue() != 255) {
                    if (child.getShadowColor().length() == 7) {
                        shadowColor = child.getShadowColor()
                                .replace("#", "#" + BaseActivity.toAlphaHex(child.getShadowOpacity().intValue()));
                    } else if (child.getShadowColor().length() == 9) {
                        shadowColor = "#" + BaseActivity.toAlphaHex(child.getShadowOpacity())
                                + child.getShadowColor().substring(3);
                    } else {
                        reportInvalidColor();
                    }
                }
                text.setShadowLayer(child.getShadowRadius(), child.getShadowX(), child.getShadowY(),
                        ViewUtils.parseColor(shadowColor));
            }
            // Background precedence: a solid colour, then a top-to-bottom gradient with square
            // corners, then a pattern sized by the stored pattern size.
            if (child.getBgColor() != null) {
                text.setBackgroundColor(ViewUtils.parseColor(child.getBgColor()));
            } else if (child.getBgGradient() != null) {
                MyGradient bgGradient = child.getBgGradient();
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{ViewUtils.parseColor(bgGradient.getGStart()),
                                ViewUtils.parseColor(bgGradient.getGEnd())});
                drawable.setCornerRadius(0.0F);
                text.setBackground(drawable);
            } else if (child.getBgPattern() != null) {
                applyPattern(child.getBgPattern(), text, child.getBgPatternSize());
            }
            if (child.getScaleY() != null) {
                text.setScaleY(child.getScaleY());
            }
            if (child.getScaleX() != null) {
                text.setScaleX(child.getScaleX());
            }
            if (child.getRotationX() != null) {
                text.setRotationX(child.getRotationX());
            }
            if (child.getRotationY() != null) {
                text.setRotationY(child.getRotationY());
            }
            if (child.getOpacity() != null) {
                text.setAlpha(child.getOpacity());
            }
            borderLayout.addView(text, contentParams);
            contentView = text;
        }
        // Hidden children keep their frame in the container, only GONE; locked children get a
        // disabled frame.
        outerLayout.setVisibility(child.isVisible() ? View.VISIBLE : View.GONE);
        outerLayout.setEnabled(!child.isLock());
        borderLayout.setTag("tag of border layout(Inner FrameLayout)");
        outerLayout.addView(borderLayout, borderParams);
        // The touch listener on the outer frame gets the frame, container, border, content view
        // and model, so moving a child changes both the view and its model.
        outerLayout.setOnTouchListener(new ChildTouchListener(this, outerLayout, container, borderLayout, contentView, child));
        // Added last, so the new frame draws above earlier ones; it goes to the front of
        // childViews, which therefore runs from the topmost frame down.
        container.addView(outerLayout);
        childViews.add(0, outerLayout);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) outerLayout.getLayoutParams();
        // The model is overwritten from the frame just placed, so it ends up holding the scaled
        // pixel values. A child at x 100 on a half-scale canvas gets a frame x of 20 and then xPos
        // 50.
        child.setXPos(outerLayout.getX() + 30.0F);
        child.setYPos(outerLayout.getY() + 30.0F);
        child.setLayoutWidth(layoutParams.width - 60.0F);
        child.setLayoutHeight(layoutParams.height - 60.0F);
        // After an image is added, the new child is selected at once: earlier handles are
        // detached, the selection fields point at the new frame, and the overlay, four handles and
        // border are attached.
        if (addingImage) {
            removeSelection(container);
            selectedBorder = borderLayout;
            selectedLayout = outerLayout;
            selectedView = contentView;
            ViewUtils.removeFromParent(selectionOverlay);
            outerLayout.addView(selectionOverlay);
            addDeleteHandle(outerLayout, child);
            addFlipHandle(outerLayout, child, borderLayout);
            addRotateHandle(outerLayout, child, selectionOverlay);
            addZoomHandle(outerLayout, child);
            if (selectedBorder != null) {
                selectedBorder.setBackgroundResource(R.drawable.bg_boder);
            }
            // Posted on the content view, so it runs after the view has been attached to the
            // window.
            contentView.post(new DispatchRunnable(this, child, contentView, 7));
            addingImage = false;
        }
    }

    /**
     * Loads source, a Uri or a File since both are Comparable, into an existing image view through
     * the same downsample and fit-centre pipeline as addChildView, with target number 0.
     */
    public final void loadImageInto(Comparable source, Child child, ImageFilterView view) {
        ImageRequestOptions options = new ImageRequestManager(com.bumptech.glide.Glide.with(this), this)
                .asBitmap().load(source);
        ImageRequestBuilder request = (ImageRequestBuilder) options.scaleTransform(DownsampleStrategy.DEFAULT, new FitCenter(), true);
        request.into(new FilteredBitmapTarget(this, child, view, 0), request);
    }

    /**
     * Background precedence: a gradient, then a pattern, then the default drawable c6 when no
     * background is stored, then a '#' colour; any other background text is handled by a runnable
     * posted on the container.
     */
    public final void applyPosterBackground() {
        if (posterLayout.getBgGradient() != null) {
            MyGradient bgGradient = posterLayout.getBgGradient();
            GradientDrawable drawable = new GradientDrawable(ViewUtils.toOrientation(bgGradient.getOrientation()),
                    new int[]{ViewUtils.parseColor(bgGradient.getGStart()),
                            ViewUtils.parseColor(bgGradient.getGEnd())});
            drawable.setGradientType(bgGradient.getType());
            // A radius of 0 leaves the drawable's own default radius in place.
            if (bgGradient.getGradientRadius().floatValue() != 0.0F) {
                drawable.setGradientRadius(bgGradient.getGradientRadius());
            }
            drawable.setCornerRadius(0.0F);
            posterContainer.setBackground(drawable);
        } else if (posterLayout.getPattern() != null) {
            applyPattern(posterLayout.getPattern(), posterContainer, posterLayout.getBackgroundPatternSize());
        } else if (posterLayout.getBackground() == null) {
            ImageRequestBuilder request = new ImageRequestManager(com.bumptech.glide.Glide.with(this), this)
                    .asBitmap().load(R.drawable.c6);
            request.into(new ImageTargetCallback(this, 6), request);
        } else if (posterLayout.getBackground() != null && posterLayout.getBackground().startsWith("#")) {
            String background = posterLayout.getBackground();
            posterContainer.setBackgroundColor(ViewUtils.parseColor(background));
        } else {
            // Posted so that it runs after the container has been laid out and has a size.
            posterContainer.post(new ActivityRunnable(this, 0));
        }
    }

    /**
     * Starts or stops repeated nudging of the selected frame in one direction. The pending
     * runnable for that direction is removed first, so calling this again never leaves two of them
     * queued. Unknown directions only set the flag, and with no selection only the flag changes.
     */
    public final void setNudging(String direction, boolean nudging) {
        isNudging = nudging;
        View view = selectedLayout;
        if (view != null) {
            switch (direction) {
                case "UP":
                    view.removeCallbacks(nudgeUpRunnable);
                    break;
                case "DOWN":
                    view.removeCallbacks(nudgeDownRunnable);
                    break;
                case "LEFT":
                    view.removeCallbacks(nudgeLeftRunnable);
                    break;
                case "RIGHT":
                    view.removeCallbacks(nudgeRightRunnable);
                    break;
                default:
                    break;
            }
        }
        View layout = selectedLayout;
        if (layout != null && nudging) {
            switch (direction) {
                case "UP":
                    layout.post(nudgeUpRunnable);
                    break;
                case "DOWN":
                    layout.post(nudgeDownRunnable);
                    break;
                case "LEFT":
                    layout.post(nudgeLeftRunnable);
                    break;
                case "RIGHT":
                    layout.post(nudgeRightRunnable);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Resets the model and view of a text child to plain style: no bold, italic, underline,
     * strike, background or shadow, full opacity. The font, text colour, stroke and gradient stay
     * as they were.
     */
    public final void resetTextStyle(Child child, PosterText text) {
        child.setItalic(false);
        child.setBold(false);
        child.setUnderline(false);
        child.setStrike(false);
        // Underline and strike are cleared together; the other paint flags stay.
        text.setPaintFlags(text.getPaintFlags() & ~(Paint.UNDERLINE_TEXT_FLAG | Paint.STRIKE_THRU_TEXT_FLAG));
        try {
            // Bold and italic were just cleared, so the style chosen here is always NORMAL; a
            // failed font load is logged and leaves the previous typeface.
            text.setTypeface(child.getFont() == null ? null
                            : child.getFontFrom().equals("asset") ? Typeface.createFromAsset(getAssets(), child.getFont())
                            : Typeface.createFromFile(getCacheDir() + "/" + child.getFont()),
                    child.isItalic()
                            ? (child.isBold() ? Typeface.BOLD_ITALIC : Typeface.ITALIC)
                            : (child.isBold() ? Typeface.BOLD : Typeface.NORMAL));
        } catch (Exception e) {
            ViewUtils.logError(e);
        }
        text.setBackgroundColor(Color.TRANSPARENT);
        text.setAlpha(1.0F);
        // A zero radius with a transparent colour removes the shadow layer from the view.
        text.setShadowLayer(0.0F, 0.0F, 0.0F, Color.TRANSPARENT);
        // Opacity is reset to 1.0, the same full opacity as the view alpha above.
        child.setOpacity(1.0F);
        child.setItalic(false);
        child.setShadowColor(null);
        child.setShadowRadius(null);
        child.setShadowX(null);
        child.setShadowY(null);
        child.setShadowOpacity(null);
        child.setBgColor(null);
    }

    /**
     * Detaches the overlay and adds it again, so it becomes the container's last child and
     * therefore the topmost; it needs the overlay created by restoreSnapshot.
     */
    public final void addBlankOverlay() {
        ViewUtils.removeFromParent(blankOverlay);
        blankOverlay.setBackgroundColor(Color.TRANSPARENT);
        blankOverlay.setVisibility(View.GONE);
        posterContainer.addView(blankOverlay);
    }

    /**
     * Shows the image chip group with the edit chip selected. clearCheck comes first, so checking
     * chipEditIv is a change even when it was already the checked chip.
     */
    public final void showImageOptions() {
        hideOptionPanels();
        ViewUtils.show(binding.line);
        ViewUtils.show(binding.cgImage);
        binding.cgImage.clearCheck();
        binding.chipEditIv.setChecked(true);
    }

    /**
     * Shows or hides all four handles and the border of the selection together; the border step is
     * skipped when nothing is selected.
     */
    public final void setHandlesVisible(boolean visible) {
        if (visible) {
            ViewUtils.show(deleteHandle);
            ViewUtils.show(flipHandle);
            ViewUtils.show(rotateHandle);
            ViewUtils.show(zoomHandle);
        } else {
            ViewUtils.hide(deleteHandle);
            ViewUtils.hide(flipHandle);
            ViewUtils.hide(rotateHandle);
            ViewUtils.hide(zoomHandle);
        }
        if (selectedBorder != null) {
            if (visible) {
                selectedBorder.setBackgroundResource(R.drawable.bg_boder);
            } else {
                selectedBorder.setBackgroundResource(0);
            }
        }
    }

    /**
     * Text counterpart of showImageOptions: shows cg and selects chipEditTv after clearing the
     * check.
     */
    public final void showTextOptions() {
        hideOptionPanels();
        ViewUtils.show(binding.line);
        ViewUtils.show(binding.cg);
        binding.cg.clearCheck();
        binding.chipEditTv.setChecked(true);
    }

    /**
     * Hides every chip group in the binding, nine in all, so the show methods can then reveal
     * exactly one.
     */
    public final void hideOptionPanels() {
        ViewUtils.hide(binding.cgPosterBackground);
        ViewUtils.hide(binding.cg);
        ViewUtils.hide(binding.cgTextColor);
        ViewUtils.hide(binding.cgBackground);
        ViewUtils.hide(binding.cgStroke);
        ViewUtils.hide(binding.cgShadow);
        ViewUtils.hide(binding.cgImage);
        ViewUtils.hide(binding.cg3DRotation);
        ViewUtils.hide(binding.cgAdjust);
    }

    /**
     * Hides the edit panels, the font list and the seek bar, drops the colour adapter and leaves
     * picker mode.
     */
    public final void hideEditPanels() {
        colorOptionAdapter = null;
        ViewUtils.hide(binding.llEdit);
        ViewUtils.hide(binding.llFlip);
        ViewUtils.hide(binding.llCrop);
        ViewUtils.hide(binding.llTvEdit);
        ViewUtils.hide(binding.rvFonts);
        ViewUtils.hide(binding.llShadowAngle);
        ViewUtils.hide(binding.llStrokeStyle);
        ViewUtils.hide(seekBar);
        clearTouchListeners();
    }

    /**
     * Leaves picker mode: re-enables the child frames if the picker was visible, detaches the
     * picker and removes the touch listeners on it and on the container. The container's click
     * listener is kept.
     */
    public final void clearTouchListeners() {
        if (binding.ivPicker.isShown()) {
            for (View child : childViews) {
                child.setEnabled(true);
            }
        }
        ViewUtils.removeFromParent(binding.ivPicker);
        binding.ivPicker.setOnTouchListener(null);
        posterContainer.setOnTouchListener(null);
    }

    //endregion

    //region Color pickers
    public final void showColorOptions(String colorTypeKey, Child child, PosterText textView) {
        hideEditPanels();
        binding.rvFonts.setVisibility(View.VISIBLE);
        List optionList = getColorList();

        // The background, shadow, image colour and poster colour kinds start with the effect
        // remover and both picker entries; text and stroke colour get only the two picker entries;
        // an unknown key gets plain colours and a log line.
        switch (colorTypeKey) {
            case "IFV_COLOR":
            case "TEXT_BACKGROUND":
            case "POSTER_BACKGROUND_COLOR":
            case "TEXT_SHADOW":
                optionList.add(0, "EFFECT_REMOVER");
                optionList.add(1, "PICK_COLOR_FROM_IMG");
                optionList.add(2, "PICK_COLOR_FROM_DIALOG");
                break;

            // Example: for "TEXT_COLOR" the list begins "PICK_COLOR_FROM_IMG",
            // "PICK_COLOR_FROM_DIALOG" and then the colours.
            case "TEXT_COLOR":
                optionList.add(0, "PICK_COLOR_FROM_IMG");
                optionList.add(1, "PICK_COLOR_FROM_DIALOG");
                break;

            case "TEXT_STROKE_COLOR":
                optionList.add(0, "PICK_COLOR_FROM_IMG");
                optionList.add(1, "PICK_COLOR_FROM_DIALOG");
                break;

            default:
                ViewUtils.log("setColorOptionFor : default case");
                break;
        }
        colorOptionAdapter = null;

        colorOptionAdapter = new FontListAdapter(this, optionList);

        binding.rvFonts.setAdapter(colorOptionAdapter);
        // The request is set after the adapter is attached; taps before this line would reach an
        // adapter with no request.
        colorOptionAdapter.request = new ColorRequest(this, colorTypeKey, textView, child);
    }

    /**
     * Creates the selection overlay and the four 64 by 64 pixel handles, one per corner of a
     * frame; elevation 8 keeps the handles drawn above the content.
     */
    public final void setupOverlayButtons() {
        selectionOverlay = new SelectionOverlay(this);
        selectionOverlay.setBackgroundColor(Color.TRANSPARENT);
        selectionOverlay.setVisibility(View.GONE);

        //delete
        deleteHandle = new ImageFilterView(this);
        // Each handle is 64 pixels inside a 30-pixel frame margin, so at its corner it covers the
        // margin and reaches 34 pixels into the content.
        FrameLayout.LayoutParams deleteparams = new FrameLayout.LayoutParams(64, 64);
        deleteparams.gravity = Gravity.TOP | Gravity.START;
        deleteHandle.setElevation(8f);
        deleteHandle.setImageResource(R.drawable.ic_delete);
        deleteHandle.setLayoutParams(deleteparams);

        //flip
        flipHandle = new ImageFilterView(this);
        FrameLayout.LayoutParams fliphandleparams = new FrameLayout.LayoutParams(64, 64);
        fliphandleparams.gravity = Gravity.TOP | Gravity.END;
        flipHandle.setElevation(8f);
        flipHandle.setImageResource(R.drawable.ic_flip);
        flipHandle.setLayoutParams(fliphandleparams);

        //zoom
        zoomHandle = new ImageFilterView(this);
        FrameLayout.LayoutParams zoomParams = new FrameLayout.LayoutParams(64, 64);
        zoomParams.gravity = Gravity.BOTTOM | Gravity.END;
        zoomHandle.setElevation(8f);
        zoomHandle.setImageResource(R.drawable.ic_zoom);
        zoomHandle.setLayoutParams(zoomParams);

        //rotate
        rotateHandle = new ImageFilterView(this);
        FrameLayout.LayoutParams rotateHandleparams = new FrameLayout.LayoutParams(64, 64);
        rotateHandleparams.gravity = Gravity.BOTTOM | Gravity.START;
        rotateHandle.setElevation(8f);
        rotateHandle.setImageResource(R.drawable.ic_rotate);
        rotateHandle.setLayoutParams(rotateHandleparams);
    }

    //endregion

    //region Handle functions: Delete, rotate Flip Zoom,
    public final void addDeleteHandle(FrameLayout parentLayout, Child childTag) {
        // A view can have only one parent and addView throws otherwise, so each handle is detached
        // from its previous frame before being added to this one.
        ViewUtils.removeFromParent(deleteHandle);
        parentLayout.addView(deleteHandle);
        deleteHandle.setOnClickListener(new LayoutClickListener(this, parentLayout, childTag, 2));
    }

    public final void addRotateHandle(FrameLayout layout, Child child, SelectionOverlay overlay) {
        ViewUtils.removeFromParent(rotateHandle);
        layout.addView(rotateHandle);
        // The rotate listener turns the frame and reports through a RotateCallback that also holds
        // the overlay and the model.
        rotateHandle.setOnTouchListener(new RotateTouchListener(
                MainActivity.this,
                layout,
                new RotateCallback(MainActivity.this, overlay, child, layout)
        ));
    }

    public final void addFlipHandle(FrameLayout parentLayout, Child child, FrameLayout borderLayout) {
        ViewUtils.removeFromParent(flipHandle);
        parentLayout.addView(flipHandle);
        // The flip click listener gets the border frame, model and outer frame, with number 1.
        flipHandle.setOnClickListener(new HandleClickListener(this, borderLayout, child, parentLayout, 1));
    }

    public final void addZoomHandle(FrameLayout layout, Child child) {
        ViewUtils.removeFromParent(zoomHandle);
        layout.addView(zoomHandle);
        // Zoom drags resize the frame through a ZoomCallback holding the model and the frame.
        zoomHandle.setOnTouchListener(new ZoomTouchListener(
                layout,
                new ZoomCallback(MainActivity.this, child, layout, 0)
        ));
    }

    //endregion

    //region Intent: load poster from Intent
    public final void loadPosterFromIntent() {
        // Chooses the poster JSON: draft text from SharedState when the component extra says the
        // editor was opened from drafts, otherwise the JSON extra of the intent.
        Intent intent = getIntent();
        String posterJson;

        String component = intent.getStringExtra("from this or that component");

        if (component != null && component.equals("extra is from draft fragment")) {
            posterJson = StringUtils.concat(new StringBuilder(), SharedState.draftJson, "");
        } else {
            posterJson = intent.getStringExtra("Json data of poster");
        }

        // With no JSON nothing is built and the static container keeps its previous value;
        // otherwise a new container is made and the parsing is posted on topHs.
        if (posterJson != null) {
            MainActivity.posterContainer = new FrameLayout(this);
            binding.topHs.post(new LayoutUpdater(this, posterJson, 0));
        }
    }
    //endregion

    //region Scaling functions
    public final int scaleXToPixels(float dbUnits) {
        // Converts poster units to pixels along x. With canvasWidth 540 and a layout width of
        // 1080, 300 units become 150 pixels.
        return (int) Math.round(dbUnits * canvasWidth / posterLayout.getLayoutWidth());
    }

    public final int scaleYToPixels(float dbUnits) {
        // Same conversion along y, using canvasHeight and the layout height.
        return (int) Math.round(dbUnits * canvasHeight / posterLayout.getLayoutHeight());
    }

    /**
     * Maps a 0 to 100 progress linearly onto min to max. Progress 50 with min 0 and max 2 gives 1;
     * values outside 0 to 100 extrapolate, so 150 gives 3. A null argument fails on unboxing.
     */
    public static Float valueAtPercent(Integer progress, Float min, Float max) {
        float range = max - min;
        float value = (range * progress.intValue()) / 100f;
        return min + value;
    }
    //endregion

    public final boolean isSelectedLayout(FrameLayout layout) {
        // True only while something is selected and layout is that very frame, compared by
        // identity.
        return selectedView != null && selectedLayout != null && selectedLayout == layout;
    }

    /**
     * Starts dragging a layer row in the list, called through DragStartListener. It acts only when
     * the row's view is currently a child of the helper's list, and then begins with a fresh
     * velocity tracker and zero offsets.
     */
    public final void startDragging(LayerViewHolder viewHolder) {
        LayerTouchHelper helper = itemTouchHelper;
        RecyclerView recyclerView = helper.recyclerView;

        WeakHashMap map = ViewCompatUtil.viewMap;
        ViewLayoutUtil.getLayoutDirection(recyclerView);
        if (viewHolder.itemView.getParent() == helper.recyclerView) {
            VelocityTracker velocityTracker = helper.velocityTracker;
            if (velocityTracker != null) {
                velocityTracker.recycle();
            }
            helper.velocityTracker = VelocityTracker.obtain();
            helper.dx = 0.0F;
            helper.dy = 0.0F;
            // Selecting in the drag state hands the row to the helper, which moves it with the
            // finger from here on.
            helper.select(viewHolder, LayerTouchHelper.ACTION_STATE_DRAG);
        }
    }

    /**
     * Lets the static exit methods run the default back behaviour without going through this
     * class's override.
     */
    private void callSuperBackPressed() {
        super.onBackPressed();
    }

    // Text style options of the option strip, in the order the style handler reads them.
    public final ArrayList<String> styleList = new ArrayList<>(java.util.Arrays.asList(
            "Left", "Center", "Right", "ABC", "Abc", "abc", "U", "B", "I", "S"));

    // The items pulse once after the first poster build, to show they can be touched.
    public boolean showHints = true;

    /**
     * Pulses a view to 1.06 times its size over 250 ms and back over another 250 ms; the shrink
     * starts in the end action, so it follows the grow.
     */
    public final void viewAnimation(View view) {
        view.animate().scaleX(1.06F).scaleY(1.06F).setDuration(250L)
                .withEndAction(() -> view.animate().scaleX(1.0F).scaleY(1.0F).setDuration(250L).start())
                .start();
    }

    public final void resetTempFile() {
        tempFile = null;
    }

    /**
     * Float form of valueAtPercent; progress 25 between 10 and 30 gives 15.
     */
    public static float scaleProgress(int progress, float min, float max) {
        return valueAtPercent(progress, min, max);
    }
}
