/*
 * Holds the eraser screen's views, all passed in by the caller; nothing here inflates or looks
 * them up.
 */
package app.util;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.ixsara.flyermaker.postermaker.view.BrushImageView;
import com.ixsara.flyermaker.postermaker.view.TouchImageView;

/**
 * View binding of activity_erager.
 */
public final class EraserBinding {
    public final LinearLayout root;
    /**
     * EraserSeekBarListener reads its centerX and centerY to move the brush ring after a bar
     * changes.
     */
    public final BrushImageView brushContainingView;
    /**
     * Receives the touches, and its image matrix maps finger points into bitmap coordinates for
     * erasing.
     */
    public final TouchImageView drawingImageView;
    public final ImageView ivDone;
    /**
     * The enabled states of redo and undo track the two stroke histories through
     * EraserClickListener.updateButtons.
     */
    public final ImageView ivRedo;
    public final ImageView ivUndo;
    public final LinearLayout llTopBar;
    public final RelativeLayout rlImageViewContainer;
    /**
     * Offset and width bars, handled by EraserSeekBarListener kinds 0 and 1.
     */
    public final SeekBar sbOffset;
    public final SeekBar sbWidth;

    public EraserBinding(LinearLayout root, BrushImageView brushContainingView, TouchImageView drawingImageView,
                         ImageView ivDone, ImageView ivRedo, ImageView ivUndo, LinearLayout llTopBar,
                         RelativeLayout rlImageViewContainer, SeekBar sbOffset, SeekBar sbWidth) {
        this.root = root;
        this.brushContainingView = brushContainingView;
        this.drawingImageView = drawingImageView;
        this.ivDone = ivDone;
        this.ivRedo = ivRedo;
        this.ivUndo = ivUndo;
        this.llTopBar = llTopBar;
        this.rlImageViewContainer = rlImageViewContainer;
        this.sbOffset = sbOffset;
        this.sbWidth = sbWidth;
    }
}
