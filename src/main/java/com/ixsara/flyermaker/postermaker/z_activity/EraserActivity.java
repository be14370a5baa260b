/*
 * Runs an eraser editor for one image handed over through AppFlags.pendingBitmap. setupEditor
 * copies and clears that bitmap, fits it to the area under the top bar, and shows a separate mask
 * bitmap in the drawing view. Erase strokes are kept as Path objects in paths, with each width at
 * the same index in strokeWidths, beside redoPaths and redoWidths. redrawPaths rebuilds the mask
 * from the unerased base plus every stored stroke. The touch, click and seek bar listeners are
 * each given the activity itself; onCreate binds every view before setupEditor runs, and onDestroy
 * recycles the bitmaps.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.view.BrushImageView;
import com.ixsara.flyermaker.postermaker.view.TouchImageView;

import java.util.ArrayList;
import java.util.Vector;

import app.util.AppConfig;
import app.util.AppFlags;
import app.util.BaseActivity;
import app.util.CommonUtilsKt;
import app.util.EraserBinding;
import app.util.EraserClickListener;
import app.util.EraserSeekBarListener;
import app.util.EraserTouchListener;
import app.util.ViewFinder;

public class EraserActivity extends BaseActivity {
    /**
     * Widths of the strokes in paths, index for index; redrawPaths casts each entry to int, so
     * entries must be Integer values and there must be at least one per path.
     */
    public Vector strokeWidths;
    public int strokeIndex;
    public EraserBinding binding;
    public Point screenSize;
    public int screenWidth;
    public int containerHeight;
    /**
     * Brush size in pixels; updateBrushCenter gives the brush view a ring radius of half this, so
     * 70 gives 35.
     */
    public float brushDiameter = 70.0f;
    /**
     * Handed to the brush view as its ringOffset and used as the starting progress of sbWidth.
     */
    public int brushOffset = 250;
    public Path currentPath;
    public ArrayList paths;
    public ArrayList redoPaths;
    public Bitmap baseBitmap;
    public Bitmap sourceBitmap;
    public Bitmap originalBitmap;
    /**
     * Bitmap shown in the drawing view, holding the base image with erased strokes cut out;
     * maskCanvas draws into it.
     */
    public Bitmap maskBitmap;
    public Canvas maskCanvas;
    public Vector redoWidths;
    public boolean modified;
    public boolean drawing;
    public int counter;
    public int pathCount;

    /**
     * Rebuilds the mask from scratch instead of adding one stroke, so after paths and strokeWidths
     * change, a single call brings the display in line with them.
     */
    public final void redrawPaths() {
        try {
            if (maskCanvas != null) {
                // CLEAR sets every pixel to transparent first, so a stroke removed from paths
                // leaves no trace.
                maskCanvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            }
            if (maskCanvas != null) {
                maskCanvas.drawBitmap(baseBitmap, 0, 0, null);
            }
            // paths is still null when setupEditor returned early for lack of an image, and this
            // check then skips the strokes.
            for (int i = 0; paths != null && i < paths.size(); i++) {
                int strokeWidth = (int) strokeWidths.get(i);
                Paint paint = new Paint();
                paint.setColor(Color.TRANSPARENT);
                paint.setStyle(Paint.Style.STROKE);
                paint.setAntiAlias(true);
                paint.setStrokeJoin(Paint.Join.ROUND);
                paint.setStrokeCap(Paint.Cap.ROUND);
                // A transparent colour under the default SRC_OVER mode would draw nothing; SRC
                // writes the transparent pixels over the image, which is what erases along the
                // stroke.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
                paint.setStrokeWidth(strokeWidth);
                Path p = (Path) paths.get(i);
                maskCanvas.drawPath(p, paint);
            }
            binding.drawingImageView.invalidate();
        } catch (Exception e) {
            // Failures are recorded and not rethrown, so a failed redraw does not crash the
            // caller.
            CommonUtilsKt.recordException(e);
        }
    }

    /**
     * Without a pending image it calls showNoImage and returns before any list, canvas or listener
     * is set up.
     */
    public final void setupEditor() {
        if (AppFlags.pendingBitmap == null) {
            showNoImage();
            return;
        }
        sourceBitmap = CommonUtilsKt.copyBitmap(AppFlags.pendingBitmap);
        // The handoff field is cleared once copied, so a later editor start does not pick up the
        // same image.
        AppFlags.pendingBitmap = null;
        CommonUtilsKt.logDebug(sourceBitmap + " | " + AppFlags.pendingBitmap);

        paths = new ArrayList();
        redoPaths = new ArrayList();
        strokeWidths = new Vector();
        redoWidths = new Vector();
        strokeIndex = 0;
        currentPath = new Path();

        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        screenSize = new Point();
        defaultDisplay.getSize(screenSize);
        // The image area gets the screen height less the top bar's layout height; for example 1920
        // minus 160 gives 1760.
        binding.rlImageViewContainer.getLayoutParams().height = screenSize.y - binding.llTopBar.getLayoutParams().height;
        screenWidth = screenSize.x;
        containerHeight = binding.rlImageViewContainer.getLayoutParams().height;

        binding.ivRedo.setOnClickListener(new EraserClickListener(this, 0));
        binding.ivUndo.setOnClickListener(new EraserClickListener(this, 1));
        binding.ivDone.setOnClickListener(new EraserClickListener(this, 2));
        binding.drawingImageView.setOnTouchListener(new EraserTouchListener(this, 1));

        binding.sbOffset.setMax(150);
        // sbOffset starts at brushDiameter minus 20, so the default 70 shows as 50 of 150.
        binding.sbOffset.setProgress((int) (this.brushDiameter - 20.0f));
        binding.sbOffset.setOnSeekBarChangeListener(new EraserSeekBarListener(this, 1));

        binding.sbWidth.setMax(350);
        binding.sbWidth.setProgress(this.brushOffset);
        binding.sbWidth.setOnSeekBarChangeListener(new EraserSeekBarListener(this, 0));

        try {
            // Bitmaps from an earlier setup are recycled before new ones are made, so their pixel
            // memory is released.
            if (originalBitmap != null) {
                originalBitmap.recycle();
                originalBitmap = null;
            }
            if (maskBitmap != null) {
                maskBitmap.recycle();
                maskBitmap = null;
            }
            maskCanvas = null;

            originalBitmap = createScaledBitmap();
            // A mutable ARGB_8888 copy that redrawPaths repaints as the unerased background.
            baseBitmap = originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            // The mask has the base bitmap's size and starts as a copy of it drawn at the origin.
            maskBitmap = Bitmap.createBitmap(baseBitmap.getWidth(), baseBitmap.getHeight(), Bitmap.Config.ARGB_8888);
            maskCanvas = new Canvas(maskBitmap);

            maskCanvas.drawBitmap(baseBitmap, 0, 0, null);
            binding.drawingImageView.setImageBitmap(maskBitmap);

            // Undo and redo start disabled because all four history lists are emptied just below.
            binding.ivRedo.setEnabled(false);
            binding.ivUndo.setEnabled(false);
            paths.clear();
            strokeWidths.clear();
            redoPaths.clear();
            redoWidths.clear();
            binding.drawingImageView.setPan(false);
            binding.brushContainingView.invalidate();
        } catch (Exception e) {
            CommonUtilsKt.recordException(e);
        }

        // The brush ring starts at the screen centre, for example (540, 960) on a 1080x1920
        // screen.
        updateBrushCenter(screenSize.x / 2, screenSize.y / 2);
    }

    /**
     * Fits the source to the container. An image relatively wider than the container is fitted to
     * the screen width; otherwise it is fitted to the container height. For example, 2000x1000 on
     * a 1080-wide screen gives 1080x540.
     */
    public final Bitmap createScaledBitmap() {
        float srcWidth = sourceBitmap.getWidth();
        float srcHeight = sourceBitmap.getHeight();
        float dstWidth, dstHeight;

        // Compares aspect ratios by cross-multiplying instead of dividing; with a 1760-high
        // container, 2000x1000 gives 3,520,000 against 1,080,000, so the width branch runs.
        if (srcWidth * containerHeight > srcHeight * screenWidth) {
            dstWidth = screenWidth;
            dstHeight = (screenWidth * srcHeight) / srcWidth;
        } else {
            dstHeight = containerHeight;
            dstWidth = (containerHeight * srcWidth) / srcHeight;
        }

        // A fit that would enlarge the image is skipped and the source itself is returned; a
        // 500x400 source on a 1080-wide screen stays 500x400.
        if (dstWidth > srcWidth || dstHeight > srcHeight) {
            return sourceBitmap;
        }

        // The int casts drop fractions, so a height of 539.9 becomes 539 rows.
        Bitmap scaledBitmap = Bitmap.createBitmap((int) dstWidth, (int) dstHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(scaledBitmap);
        float scale = dstWidth / srcWidth;
        Matrix scaleMatrix = new Matrix();
        // postTranslate then preScale gives a matrix that scales first and shifts second; because
        // scale turns srcHeight into dstHeight in both branches, the shift works out to zero up to
        // rounding.
        scaleMatrix.postTranslate(0.0f, (dstHeight - (srcHeight * scale)) / 2.0f);
        scaleMatrix.preScale(scale, scale);
        Paint paint = new Paint();
        // Filtering smooths the downscale, for example 2000x1000 at scale 0.54 becoming 1080x540.
        paint.setFilterBitmap(true);
        canvas.drawBitmap(sourceBitmap, scaleMatrix, paint);
        return scaledBitmap;
    }

    /**
     * Copies the brush settings and the given centre into the brush view's public fields, then
     * invalidates it so the ring is redrawn there.
     */
    public final void updateBrushCenter(float x, float y) {
        binding.brushContainingView.ringOffset = brushOffset;
        binding.brushContainingView.centerX = x;
        binding.brushContainingView.centerY = y;
        binding.brushContainingView.ringRadius = brushDiameter / 2.0f;
        binding.brushContainingView.invalidate();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With an empty or blank API base URL only an error dialog is shown and no layout is set,
        // so binding stays null.
        if (AppConfig.apiBaseUrl.trim().isEmpty()) {
            CommonUtilsKt.showErrorDialog(this);
            return;
        }
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        View view = getLayoutInflater().inflate(R.layout.activity_erager, null, false);
        // Tracks the id being looked up so a missing view can be reported
        int missingId = R.id.brushContainingView;
        BrushImageView brushContainingView = (BrushImageView) ViewFinder.findChildViewById(view, R.id.brushContainingView);
        if (brushContainingView != null) {
            missingId = R.id.drawingImageView;
            TouchImageView drawingImageView = (TouchImageView) ViewFinder.findChildViewById(view, R.id.drawingImageView);
            if (drawingImageView != null) {
                missingId = R.id.iv_done;
                ImageView ivDone = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_done);
                if (ivDone != null) {
                    missingId = R.id.iv_redo;
                    ImageView ivRedo = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_redo);
                    if (ivRedo != null) {
                        missingId = R.id.iv_undo;
                        ImageView ivUndo = (ImageView) ViewFinder.findChildViewById(view, R.id.iv_undo);
                        if (ivUndo != null) {
                            missingId = R.id.ll_top_bar;
                            LinearLayout llTopBar = (LinearLayout) ViewFinder.findChildViewById(view, R.id.ll_top_bar);
                            if (llTopBar != null) {
                                missingId = R.id.rl_image_view_container;
                                RelativeLayout rlImageViewContainer = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rl_image_view_container);
                                if (rlImageViewContainer != null) {
                                    missingId = R.id.sb_offset;
                                    SeekBar sbOffset = (SeekBar) ViewFinder.findChildViewById(view, R.id.sb_offset);
                                    if (sbOffset != null) {
                                        missingId = R.id.sb_width;
                                        SeekBar sbWidth = (SeekBar) ViewFinder.findChildViewById(view, R.id.sb_width);
                                        if (sbWidth != null) {
                                            missingId = R.id.widthcontainer;
                                            // widthcontainer must exist, but it is not kept in the
                                            // binding.
                                            if (ViewFinder.findChildViewById(view, R.id.widthcontainer) != null) {
                                                LinearLayout root = (LinearLayout) view;
                                                binding = new EraserBinding(root, brushContainingView, drawingImageView,
                                                        ivDone, ivRedo, ivUndo, llTopBar, rlImageViewContainer, sbOffset, sbWidth);
                                                setContentView(root);
                                                // Exceptions from setupEditor are recorded rather
                                                // than thrown, so the screen still opens.
                                                try {
                                                    setupEditor();
                                                } catch (Exception e) {
                                                    CommonUtilsKt.recordException(e);
                                                }
                                                return;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; missingId then holds the ID of the first view
        // not found.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final void onDestroy() {
        CommonUtilsKt.logDebug("onDestroy1");
        super.onDestroy();
        // redrawPaths runs after super.onDestroy, before the bitmaps behind the mask are released.
        redrawPaths();
        // The isRecycled checks let a bitmap held by two fields, such as sourceBitmap and
        // originalBitmap when no scaling happened, be recycled once.
        if (baseBitmap != null && !baseBitmap.isRecycled()) {
            baseBitmap.recycle();
            baseBitmap = null;
        }
        if (sourceBitmap != null && !sourceBitmap.isRecycled()) {
            sourceBitmap.recycle();
            sourceBitmap = null;
        }
        if (originalBitmap != null && !originalBitmap.isRecycled()) {
            originalBitmap.recycle();
            originalBitmap = null;
        }
        if (maskBitmap != null && !maskBitmap.isRecycled()) {
            maskBitmap.recycle();
            maskBitmap = null;
        }
        CommonUtilsKt.logDebug("onDestroy2");
    }
}
