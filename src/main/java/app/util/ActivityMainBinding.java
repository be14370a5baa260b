/*
 * Immutable holder for the poster editor's views: the constructor copies each argument into the
 * field of the same name and then aliases two of them, so the editor's whole UI can be passed
 * around as one object. Fields keep the widget type they are passed as, letting callers use
 * ChipGroup, Chip, SeekBar or RecyclerView methods without casting; line, llInv, vllLayer and its
 * alias arrangeButton are plain View.
 */
package app.util;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

/**
 * Views of the poster editor (activity_main), in the order MainActivity passes them.
 */
public final class ActivityMainBinding {
    /**
     * root is what getRoot returns; every other view is read straight from its public final field.
     */
    public final RelativeLayout root;
    /**
     * The back* fields are ImageViews; this holder attaches no listener to them or to any other
     * view.
     */
    public final ImageView back3DRotation;
    public final ImageView backFromAdjust;
    public final ImageView backFromCg;
    public final ImageView backFromCgImg;
    public final ImageView backFromPosterBg;
    public final ImageView backFromShadow;
    public final ImageView backFromTxtBg;
    public final ImageView backFromTxtColor;
    public final ImageView backFromTxtStroke;
    /**
     * bgFrameLayoutHolder shares root's RelativeLayout type but is a separate argument, so the two
     * fields hold whatever views the caller passes and need not be the same.
     */
    public final RelativeLayout bgFrameLayoutHolder;
    /**
     * btnSave is an ImageView, not a Button, so its click handling goes through the generic View
     * listener API.
     */
    public final ImageView btnSave;
    /**
     * The cg* fields are ChipGroups, typed so callers can query or change a group's checked chip
     * without a cast.
     */
    public final ChipGroup cg;
    public final ChipGroup cg3DRotation;
    public final ChipGroup cgAdjust;
    public final ChipGroup cgBackground;
    public final ChipGroup cgImage;
    public final ChipGroup cgPosterBackground;
    public final ChipGroup cgShadow;
    public final ChipGroup cgStroke;
    public final ChipGroup cgTextColor;
    public final Chip chip3DRotation;
    public final Chip chipAdjust;
    public final Chip chipBrightness;
    public final Chip chipEditIv;
    public final Chip chipEditTv;
    /**
     * The Up, Down, Left and Right icons come as three separate sets, plain, Img and Tv; each is
     * its own field and view, so changing one set leaves the others as they are.
     */
    public final ImageView ivClose;
    public final ImageView ivCopy;
    public final ImageView ivDash;
    public final ImageView ivDot;
    public final ImageView ivDown;
    public final ImageView ivDownImg;
    public final ImageView ivDownTv;
    public final ImageView ivLeft;
    public final ImageView ivLeftImg;
    public final ImageView ivLeftTv;
    public final ImageView ivLine;
    public final ImageView ivPicker;
    public final ImageView ivRedo;
    public final ImageView ivRight;
    public final ImageView ivRightImg;
    public final ImageView ivRightTv;
    public final ImageView ivUndo;
    public final ImageView ivUp;
    public final ImageView ivUpImg;
    public final ImageView ivUpTv;
    public final ImageView ivViewOrder;
    /**
     * Some Chip fields carry an iv or tv prefix, such as ivZRotation, tvBgColor and
     * tvPosterBgColor; their declared type, not the prefix, decides which methods a caller can
     * use.
     */
    public final Chip ivZRotation;
    /**
     * line is typed as plain View, so only View methods apply to it without a cast.
     */
    public final View line;
    public final LinearLayout ll;
    public final LinearLayout llCrop;
    public final LinearLayout llEdit;
    public final LinearLayout llFlip;
    /**
     * llInv is also a plain View, unlike the LinearLayout ll* fields around it.
     */
    public final View llInv;
    /**
     * llLayer is the panel that ActionClickListener slides out when the layer panel closes; the
     * same object is exposed again as arrangePanel.
     */
    public final LinearLayout llLayer;
    public final LinearLayout llPosterBg;
    public final LinearLayout llShadowAngle;
    public final LinearLayout llStrokeStyle;
    public final LinearLayout llTvEdit;
    /**
     * rvFonts and rvViewOrder are RecyclerViews; no adapter or layout manager is set by this
     * holder.
     */
    public final RecyclerView rvFonts;
    public final RecyclerView rvViewOrder;
    /**
     * sb is the only SeekBar; its range and listener are not set by this holder.
     */
    public final SeekBar sb;
    public final LinearLayout topHs;
    public final TextView tvAddEmoji;
    public final TextView tvAddImg;
    public final TextView tvAddSticker;
    public final TextView tvAddText;
    public final TextView tvAspectCrop;
    public final Chip tvBgColor;
    /**
     * tvEdit and tvErase are ImageViews, unlike the TextView tvAdd* fields above.
     */
    public final ImageView tvEdit;
    public final ImageView tvErase;
    public final TextView tvHFlip;
    public final TextView tvMyArts;
    public final TextView tvPosterBg;
    public final Chip tvPosterBgCamImg;
    public final Chip tvPosterBgColor;
    public final Chip tvPosterBgGalleryImg;
    public final Chip tvRotation;
    public final Chip tvShadowColor;
    public final TextView tvShapeCrop;
    public final Chip tvStrokeColor;
    public final TextView tvTextArt;
    public final Chip tvTextColor;
    public final TextView tvVFlip;
    /**
     * vllLayer is the view ViewUtils.hide hides when the layer panel closes; it is also exposed as
     * arrangeButton.
     */
    public final View vllLayer;
    // Other names the editor's helpers use for the layer panel and its backdrop.
    public final LinearLayout arrangePanel;
    /**
     * Both aliases hold the very same objects as llLayer and vllLayer, so a visibility or layout
     * change made through either name shows on one view.
     */
    public final View arrangeButton;

    /**
     * Parameters follow the field declaration order, and many neighbours share a type, so swapping
     * two same-typed arguments compiles yet binds the wrong views; no argument is checked for
     * null.
     */
    public ActivityMainBinding(RelativeLayout root,
            ImageView back3DRotation,
            ImageView backFromAdjust,
            ImageView backFromCg,
            ImageView backFromCgImg,
            ImageView backFromPosterBg,
            ImageView backFromShadow,
            ImageView backFromTxtBg,
            ImageView backFromTxtColor,
            ImageView backFromTxtStroke,
            RelativeLayout bgFrameLayoutHolder,
            ImageView btnSave,
            ChipGroup cg,
            ChipGroup cg3DRotation,
            ChipGroup cgAdjust,
            ChipGroup cgBackground,
            ChipGroup cgImage,
            ChipGroup cgPosterBackground,
            ChipGroup cgShadow,
            ChipGroup cgStroke,
            ChipGroup cgTextColor,
            Chip chip3DRotation,
            Chip chipAdjust,
            Chip chipBrightness,
            Chip chipEditIv,
            Chip chipEditTv,
            ImageView ivClose,
            ImageView ivCopy,
            ImageView ivDash,
            ImageView ivDot,
            ImageView ivDown,
            ImageView ivDownImg,
            ImageView ivDownTv,
            ImageView ivLeft,
            ImageView ivLeftImg,
            ImageView ivLeftTv,
            ImageView ivLine,
            ImageView ivPicker,
            ImageView ivRedo,
            ImageView ivRight,
            ImageView ivRightImg,
            ImageView ivRightTv,
            ImageView ivUndo,
            ImageView ivUp,
            ImageView ivUpImg,
            ImageView ivUpTv,
            ImageView ivViewOrder,
            Chip ivZRotation,
            View line,
            LinearLayout ll,
            LinearLayout llCrop,
            LinearLayout llEdit,
            LinearLayout llFlip,
            View llInv,
            LinearLayout llLayer,
            LinearLayout llPosterBg,
            LinearLayout llShadowAngle,
            LinearLayout llStrokeStyle,
            LinearLayout llTvEdit,
            RecyclerView rvFonts,
            RecyclerView rvViewOrder,
            SeekBar sb,
            LinearLayout topHs,
            TextView tvAddEmoji,
            TextView tvAddImg,
            TextView tvAddSticker,
            TextView tvAddText,
            TextView tvAspectCrop,
            Chip tvBgColor,
            ImageView tvEdit,
            ImageView tvErase,
            TextView tvHFlip,
            TextView tvMyArts,
            TextView tvPosterBg,
            Chip tvPosterBgCamImg,
            Chip tvPosterBgColor,
            Chip tvPosterBgGalleryImg,
            Chip tvRotation,
            Chip tvShadowColor,
            TextView tvShapeCrop,
            Chip tvStrokeColor,
            TextView tvTextArt,
            Chip tvTextColor,
            TextView tvVFlip,
            View vllLayer) {
        // Plain one-to-one copies: no view is created, inflated or modified here, so each view
        // must already exist before construction.
        this.root = root;
        this.back3DRotation = back3DRotation;
        this.backFromAdjust = backFromAdjust;
        this.backFromCg = backFromCg;
        this.backFromCgImg = backFromCgImg;
        this.backFromPosterBg = backFromPosterBg;
        this.backFromShadow = backFromShadow;
        this.backFromTxtBg = backFromTxtBg;
        this.backFromTxtColor = backFromTxtColor;
        this.backFromTxtStroke = backFromTxtStroke;
        this.bgFrameLayoutHolder = bgFrameLayoutHolder;
        this.btnSave = btnSave;
        this.cg = cg;
        this.cg3DRotation = cg3DRotation;
        this.cgAdjust = cgAdjust;
        this.cgBackground = cgBackground;
        this.cgImage = cgImage;
        this.cgPosterBackground = cgPosterBackground;
        this.cgShadow = cgShadow;
        this.cgStroke = cgStroke;
        this.cgTextColor = cgTextColor;
        this.chip3DRotation = chip3DRotation;
        this.chipAdjust = chipAdjust;
        this.chipBrightness = chipBrightness;
        this.chipEditIv = chipEditIv;
        this.chipEditTv = chipEditTv;
        this.ivClose = ivClose;
        this.ivCopy = ivCopy;
        this.ivDash = ivDash;
        this.ivDot = ivDot;
        this.ivDown = ivDown;
        this.ivDownImg = ivDownImg;
        this.ivDownTv = ivDownTv;
        this.ivLeft = ivLeft;
        this.ivLeftImg = ivLeftImg;
        this.ivLeftTv = ivLeftTv;
        this.ivLine = ivLine;
        this.ivPicker = ivPicker;
        this.ivRedo = ivRedo;
        this.ivRight = ivRight;
        this.ivRightImg = ivRightImg;
        this.ivRightTv = ivRightTv;
        this.ivUndo = ivUndo;
        this.ivUp = ivUp;
        this.ivUpImg = ivUpImg;
        this.ivUpTv = ivUpTv;
        this.ivViewOrder = ivViewOrder;
        this.ivZRotation = ivZRotation;
        this.line = line;
        this.ll = ll;
        this.llCrop = llCrop;
        this.llEdit = llEdit;
        this.llFlip = llFlip;
        this.llInv = llInv;
        this.llLayer = llLayer;
        this.llPosterBg = llPosterBg;
        this.llShadowAngle = llShadowAngle;
        this.llStrokeStyle = llStrokeStyle;
        this.llTvEdit = llTvEdit;
        this.rvFonts = rvFonts;
        this.rvViewOrder = rvViewOrder;
        this.sb = sb;
        this.topHs = topHs;
        this.tvAddEmoji = tvAddEmoji;
        this.tvAddImg = tvAddImg;
        this.tvAddSticker = tvAddSticker;
        this.tvAddText = tvAddText;
        this.tvAspectCrop = tvAspectCrop;
        this.tvBgColor = tvBgColor;
        this.tvEdit = tvEdit;
        this.tvErase = tvErase;
        this.tvHFlip = tvHFlip;
        this.tvMyArts = tvMyArts;
        this.tvPosterBg = tvPosterBg;
        this.tvPosterBgCamImg = tvPosterBgCamImg;
        this.tvPosterBgColor = tvPosterBgColor;
        this.tvPosterBgGalleryImg = tvPosterBgGalleryImg;
        this.tvRotation = tvRotation;
        this.tvShadowColor = tvShadowColor;
        this.tvShapeCrop = tvShapeCrop;
        this.tvStrokeColor = tvStrokeColor;
        this.tvTextArt = tvTextArt;
        this.tvTextColor = tvTextColor;
        this.tvVFlip = tvVFlip;
        this.vllLayer = vllLayer;
        // Assigned last from the llLayer and vllLayer parameters; a null passed there leaves both
        // names null.
        this.arrangePanel = llLayer;
        this.arrangeButton = vllLayer;
    }

    /**
     * The return type is RelativeLayout, so callers can use its layout methods on the root without
     * a cast.
     */
    public RelativeLayout getRoot() {
        return root;
    }
}
