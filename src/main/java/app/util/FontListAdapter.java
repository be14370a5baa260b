/*
 * Builds each cell in code as a square frame with an image under a text label. It then fills the
 * cell by the runtime type of the item, so one list can hold strings, gradients, patterns, fonts,
 * themes or filter panels. Sentinel values in the data stand for the None, add and More cells. The
 * selected cell is tracked by index and highlighted. Font, theme and filter clicks move the
 * highlight, while colour, gradient, pattern and style clicks go through ClickRouter with a kind
 * number.
 */
package app.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.font_model.MyFont;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;
import com.ixsara.flyermaker.postermaker.model.them_model.MyTheme;

import java.io.File;
import java.util.List;

/**
 * The editor's option strip (rvFonts): colours, gradients, patterns, fonts, text styles or themes,
 * one cell each. A click goes to the listener set for the kind of list shown: colours to request
 * (through ClickRouter), gradients to gradientListener, patterns to patternListener, styles
 * to styleListener, fonts to fontListener and themes to themeListener.
 */
public final class FontListAdapter extends BaseRecyclerAdapter {
    /**
     * Sentinel used either as a gradient start or as a plain string item; both draw a None cell.
     */
    public static final String REMOVER = "EFFECT_REMOVER";
    /**
     * Gradient start value that marks the add-gradient (+) cell.
     */
    public static final String PICKER = "GRADIENT_PICKER";
    /**
     * Pattern path that marks the pattern None cell; the path "Add" marks the + cell.
     */
    public static final String PATTERN_REMOVER = "null or position to remove effect";

    public final Context context;
    public List items;
    /**
     * -1 means no cell is highlighted.
     */
    public int selectedIndex = -1;
    /**
     * The caller sets only the listeners for the list shown. A null listener makes clicks on that
     * kind do nothing, and a non-null styleListener also changes how "#" strings are drawn and
     * routed.
     */
    public ColorRequest request;
    public GradientSelectionListener gradientListener;
    public StringCallback patternListener;
    public PosterTextListener fontListener;
    public PosterTextListener styleListener;
    public PosterTextListener themeListener;

    public FontListAdapter(Context context, List items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Sets a horizontal linear layout only when the caller has set none, so a layout manager
        // the caller already set is kept.
        if (recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), RecyclerView.HORIZONTAL, false));
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(int viewType, RecyclerView parent) {
        // 48dp converted to pixels; the margins and padding below are raw pixels, not dp.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, parent.getResources().getDisplayMetrics());
        FrameLayout cell = new FrameLayout(parent.getContext());
        RecyclerView.LayoutParams params = new RecyclerView.LayoutParams(size, size);
        params.setMargins(6, 6, 6, 6);
        cell.setLayoutParams(params);
        cell.setPadding(4, 4, 4, 4);
        ImageView image = new ImageView(parent.getContext());
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        TextView label = new TextView(parent.getContext());
        label.setGravity(Gravity.CENTER);
        label.setTextColor(Color.BLACK);
        label.setMaxLines(2);
        cell.addView(label, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BaseViewHolder(cell);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Views are found by the child order that onCreateViewHolder set: 0 is the image and 1 is
        // the label.
        FrameLayout cell = (FrameLayout) holder.itemView;
        ImageView image = (ImageView) cell.getChildAt(0);
        TextView label = (TextView) cell.getChildAt(1);
        Object item = items.get(position);
        // A recycled cell keeps the previous item's drawable, background, text and typeface, so
        // all of them are reset before binding.
        image.setImageDrawable(null);
        image.setBackground(null);
        label.setText("");
        label.setTypeface(Typeface.DEFAULT);
        // Only the selected index gets the highlight colour; every other cell is transparent.
        cell.setBackgroundColor(position == selectedIndex ? Color.parseColor("#3D5AFE") : Color.TRANSPARENT);
        if (item instanceof MyGradient) {
            MyGradient gradient = (MyGradient) item;
            // Sentinel starts are checked first, so they never reach colour parsing.
            if (REMOVER.equals(gradient.getGStart())) {
                label.setText("None");
            } else if (PICKER.equals(gradient.getGStart())) {
                label.setText("+");
            } else {
                image.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{CommonUtilsKt.parseColorOrBlack(gradient.getGStart()), CommonUtilsKt.parseColorOrBlack(gradient.getGEnd())}));
            }
        } else if (item instanceof MyPattern) {
            String path = ((MyPattern) item).getPath();
            if (PATTERN_REMOVER.equals(path)) {
                label.setText("None");
            } else if ("Add".equals(path)) {
                label.setText("+");
            } else {
                // Absolute file paths and full URLs load as they are. Anything else is taken as
                // relative to the image server, so "bg/p1.png" becomes AppConfig.imageBaseUrl +
                // "bg/p1.png".
                Glide.with(image).load(path.startsWith("/") || path.contains("://") ? path : AppConfig.imageBaseUrl + path).into(image);
            }
        } else if (item instanceof MyFont) {
            MyFont font = (MyFont) item;
            // An empty font path marks the More entry.
            if (font.getFontPath().isEmpty()) {
                label.setText("More");
            } else {
                label.setText("Abc");
                try {
                    // Asset fonts load from the app assets and others from a path relative to the
                    // cache directory. A missing or bad file is recorded, and the label keeps the
                    // default typeface set above.
                    label.setTypeface(font.getFontFrom().equals("asset")
                            ? Typeface.createFromAsset(context.getAssets(), font.getFontPath())
                            : Typeface.createFromFile(new File(context.getCacheDir(), font.getFontPath())));
                } catch (Exception e) {
                    CommonUtilsKt.recordException(e);
                }
            }
        } else if (item instanceof MyTheme) {
            MyTheme theme = (MyTheme) item;
            // A theme whose start is the text "null" marks the More entry.
            if (theme.getGStart().equals("null")) {
                label.setText("More");
            } else {
                label.setText("Aa");
                label.setTextColor(CommonUtilsKt.parseColorOrBlack(theme.getStrokeColor()));
                image.setBackground(new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
                        new int[]{CommonUtilsKt.parseColorOrBlack(theme.getGStart()), CommonUtilsKt.parseColorOrBlack(theme.getGEnd())}));
            }
        } else if (item instanceof FilterPanel) {
            label.setText(((FilterPanel) item).getName());
        } else if (item instanceof String && styleListener == null && ((String) item).startsWith("#")) {
            image.setBackgroundColor(CommonUtilsKt.parseColorOrBlack((String) item));
        } else if (REMOVER.equals(item)) {
            label.setText("None");
        } else if ("PICK_COLOR_FROM_IMG".equals(item)) {
            label.setText("Pick");
        } else if ("PICK_COLOR_FROM_DIALOG".equals(item)) {
            label.setText("+");
        } else {
            label.setText(String.valueOf(item));
        }
        // Non-theme cells always end with black text, which undoes a stroke colour a theme may
        // have left on a recycled label.
        if (!(item instanceof MyTheme)) {
            label.setTextColor(Color.BLACK);
        }
        // The position is read at click time rather than captured at bind, so it stays correct
        // after items move.
        cell.setOnClickListener(v -> onItemClick(holder.getAdapterPosition()));
    }

    public void onItemClick(int position) {
        // Rejects stale positions, including -1 when the holder is no longer bound.
        if (position < 0 || position >= items.size()) {
            return;
        }
        Object item = items.get(position);
        if (item instanceof MyFont) {
            setSelectedIndex(position);
            if (fontListener != null) fontListener.applyFont((MyFont) item, position);
        } else if (item instanceof MyTheme) {
            setSelectedIndex(position);
            if (themeListener != null) themeListener.applyTheme((MyTheme) item);
        } else if (item instanceof FilterPanel) {
            setSelectedIndex(position);
            ((FilterPanel) item).open();
        } else if (item instanceof MyGradient) {
            // Gradient, pattern, style and colour clicks do not move the highlight here; they go
            // to ClickRouter with kinds 3, 4, 5 and 2.
            if (gradientListener != null) new ClickRouter(this, position, item, 3).onClick(null);
        } else if (item instanceof MyPattern) {
            if (patternListener != null) new ClickRouter(this, position, item, 4).onClick(null);
        } else if (styleListener != null) {
            new ClickRouter(this, position, item, 5).onClick(null);
        } else if (request != null && item instanceof String) {
            new ClickRouter(this, position, item, 2).onClick(null);
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Redraws only the old and new cells. A -1 on either side is skipped, so passing -1 clears the
     * highlight.
     */
    public void setSelectedIndex(int index) {
        int previous = selectedIndex;
        selectedIndex = index;
        if (previous >= 0) notifyItemChanged(previous);
        if (index >= 0) notifyItemChanged(index);
    }

    public void setSelectedPosition(int position) {
        setSelectedIndex(position);
    }
}
