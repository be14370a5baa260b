package app.util;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;
import com.ixsara.flyermaker.postermaker.model.pattern_model.MyPattern;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base of the app's screens: JSON, messages, the local colour and gradient lists, panel
 * animations and the editor's bitmap helpers.
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * 32 opaque colours, offered in this order.
     */
    private static final String[] COLORS = {
            "#000000", "#FFFFFF", "#9E9E9E", "#607D8B", "#795548", "#F44336", "#E91E63", "#9C27B0",
            "#673AB7", "#3F51B5", "#2196F3", "#03A9F4", "#00BCD4", "#009688", "#4CAF50", "#8BC34A",
            "#CDDC39", "#FFEB3B", "#FFC107", "#FF9800", "#FF5722", "#B71C1C", "#880E4F", "#1A237E",
            "#004D40", "#1B5E20", "#F57F17", "#E65100", "#FCE4EC", "#E3F2FD", "#E8F5E9", "#FFF8E1"
    };

    /**
     * Each pair is a start colour and an end colour.
     */
    private static final String[][] GRADIENTS = {
            {"#FF512F", "#DD2476"}, {"#2193B0", "#6DD5ED"}, {"#CC2B5E", "#753A88"},
            {"#42275A", "#734B6D"}, {"#DE6262", "#FFB88C"}, {"#06BEB6", "#48B1BF"},
            {"#EB3349", "#F45C43"}, {"#56AB2F", "#A8E063"}, {"#614385", "#516395"},
            {"#F7971E", "#FFD200"}, {"#000428", "#004E92"}, {"#ED4264", "#FFEDBC"}
    };

    public final GsonHelper gson = new GsonHelper();

    /**
     * A dialog the screen has open, dismissed when it closes.
     */
    public Dialog baseDialog;

    /**
     * The editor's pattern choices: the "no pattern" and "Add" entries, then the patterns picked.
     */
    public final ArrayList<MyPattern> patterns = new ArrayList<>(Arrays.asList(
            new MyPattern(FontListAdapter.PATTERN_REMOVER), new MyPattern("Add")));

    /**
     * The editor's filter previews of the selected image.
     */
    public final ArrayList filters = new ArrayList<>();

    /**
     * The tiled pattern (or background image) drawable last applied; the editor's pattern size
     * slider changes its target density.
     */
    public BitmapDrawable backgroundDrawable;

    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the screen's empty view, or says so when the screen has none.
     */
    public void showEmptyState() {
        // emptyLayout is preferred. A screen with only tvEmpty uses that view itself.
        View empty = findViewById(R.id.emptyLayout);
        if (empty == null) {
            empty = findViewById(R.id.tvEmpty);
        }
        if (empty != null) {
            // The text is set each time, since a search may have left another message in it.
            TextView text = ViewFinder.findChildViewById(empty, R.id.tvEmpty);
            if (text != null) {
                text.setText(R.string.nothing_found);
            }
            empty.setVisibility(View.VISIBLE);
        } else {
            // With no empty view at all, a toast is the only sign of the empty result.
            showMessage("Nothing found");
        }
    }

    /**
     * What a list screen shows before anything is asked for.
     */
    public void loadDefaults() {
        showEmptyState();
    }

    public void showNoImage() {
        showMessage("No image to edit");
        // The screen closes right after the toast; nothing is shown to edit.
        finish();
    }

    public void finishWithError() {
        showMessage("Something went wrong");
        finish();
    }

    public void handleUnknownType() {
        finishWithError();
    }

    /**
     * The solid colours, as "#RRGGBB"; a new list each time.
     */
    public List<String> getColorList() {
        return new ArrayList<>(Arrays.asList(COLORS));
    }

    /**
     * The two-colour linear gradients; a new list each time.
     */
    public List<MyGradient> getGradientList() {
        List<MyGradient> list = new ArrayList<>();
        for (String[] g : GRADIENTS) {
            // Every entry gets the same three trailing arguments; only the colours differ.
            list.add(new MyGradient(g[0], g[1], 1, 0, 0f));
        }
        return list;
    }

    public void reportInvalidColor() {
        Log.w(getClass().getSimpleName(), "Invalid color");
    }

    /**
     * Alpha 0..255 as two hex digits, for "#AARRGGBB".
     */
    public static String toAlphaHex(int alpha) {
        // Clamped first, so the result is always two digits. For example, 300 gives "FF" and -5
        // gives "00". Without the clamp, -5 would give "FFFFFFFB".
        String hex = Integer.toHexString(Math.max(0, Math.min(255, alpha))).toUpperCase();
        // Single digits are padded, e.g. 10 gives "A" and then "0A".
        return hex.length() == 1 ? "0" + hex : hex;
    }

    /**
     * Shows a bottom panel, sliding it up.
     */
    public void showInFF(View view) {
        // Cancelling a running slide-out first keeps its end action from hiding the panel after it
        // is shown again.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // Starts one full height below its resting place. A view not yet laid out has height 0 and
        // simply appears.
        view.setTranslationY(view.getHeight());
        view.animate().translationY(0f).setDuration(250).start();
    }

    /**
     * Slides a bottom panel down and hides it.
     */
    public void showOut(View view) {
        view.animate().cancel();
        // The view becomes GONE only when the slide completes, so a show started mid-slide keeps
        // it visible.
        view.animate().translationY(view.getHeight()).setDuration(250)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /**
     * Shows a side panel, sliding it in from the right.
     */
    public void slideInFF(View view) {
        // Cancelled first for the same reason as in showInFF.
        view.animate().cancel();
        view.setVisibility(View.VISIBLE);
        // A view not yet laid out has width 0 and appears without sliding.
        view.setTranslationX(view.getWidth());
        view.animate().translationX(0f).setDuration(250).start();
    }

    /**
     * Slides a side panel out to the right and hides it.
     */
    public void slideOut(View view) {
        // GONE is set only when the slide completes.
        view.animate().cancel();
        view.animate().translationX(view.getWidth()).setDuration(250)
                .withEndAction(() -> view.setVisibility(View.GONE)).start();
    }

    /**
     * Tiles a pattern image over the view's background. size is the tile's target density, as the
     * 0..1000 size seek bar sets it while dragging; null keeps the image's own size.
     */
    public void applyPattern(String pattern, View view, Integer size) {
        // Absolute file paths and full URLs load as given. Anything else is taken as relative to
        // imageBaseUrl.
        String url = pattern.startsWith("/") || pattern.contains("://") ? pattern : AppConfig.imageBaseUrl + pattern;
        Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                BitmapDrawable drawable = new BitmapDrawable(getResources(), resource);
                if (size != null) {
                    // Floored at 1, because the seek bar can report 0, which is not a usable
                    // density.
                    drawable.setTargetDensity(Math.max(1, size));
                }
                drawable.setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
                // Kept so the size slider can later change the density of this same drawable.
                backgroundDrawable = drawable;
                view.setBackground(drawable);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }

    /**
     * Writes the bitmap as a PNG under the app's files, where drafts can keep referring to it.
     */
    public File saveBitmap(Bitmap bitmap) {
        File dir = new File(getFilesDir(), "images");
        dir.mkdirs();
        // Each call writes a new file named by the current millisecond. Earlier files are left in
        // place.
        File file = new File(dir, "img_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            // The file is returned even when writing failed, so it may be missing or incomplete.
            Log.w(getClass().getSimpleName(), "Could not save " + file, e);
        }
        return file;
    }

    /**
     * Contrast around mid grey: 1 keeps the image, 0 makes it flat grey, 2 doubles it.
     */
    public static Bitmap applyContrast(Bitmap bitmap, Float contrast) {
        // Unboxing a null contrast throws NullPointerException.
        float c = contrast;
        // The offset keeps mid grey fixed. With c = 2, t = -128, so 128 maps to 2*128 - 128 = 128,
        // and 255 maps to 382, clamped to 255. Alpha is untouched.
        float t = 128f * (1f - c);
        return applyMatrix(bitmap, new ColorMatrix(new float[]{
                c, 0, 0, 0, t,
                0, c, 0, 0, t,
                0, 0, c, 0, t,
                0, 0, 0, 1, 0}));
    }

    /**
     * Exposure in stops around 1: 0 halves the light, 2 doubles it.
     */
    public static Bitmap applyExposure(Bitmap bitmap, Float exposure) {
        // Exposure 1 gives scale 1, 0 gives 0.5, 2 gives 2 and 3 gives 4. Channels clamp at 255.
        float scale = (float) Math.pow(2, exposure - 1f);
        ColorMatrix matrix = new ColorMatrix();
        matrix.setScale(scale, scale, scale, 1f);
        return applyMatrix(bitmap, matrix);
    }

    private static Bitmap applyMatrix(Bitmap bitmap, ColorMatrix matrix) {
        // Always a new ARGB_8888 bitmap of the same size. The input bitmap is not changed.
        Bitmap out = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        new Canvas(out).drawBitmap(bitmap, 0, 0, paint);
        return out;
    }
}
