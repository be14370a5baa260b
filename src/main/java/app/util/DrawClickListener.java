/*
 * A single listener type serves every DrawActivity button, and the kind given at construction
 * picks the action in onClick. It also serves as the colour picker's result function for kind 4,
 * so invoke receives the pen colour. Clear and undo change the draw view's strokes list directly
 * and then invalidate to redraw.
 */
package app.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;

import com.ixsara.flyermaker.postermaker.view.DrawView;
import com.ixsara.flyermaker.postermaker.z_activity.DrawActivity;
import com.ixsara.flyermaker.postermaker.z_activity.PreviewActivity;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * DrawActivity's buttons: 0 back, 1 save (the drawing becomes the background of a new poster, on
 * to the size preview), 2 clear, 3 show or hide the stroke bar, 4 pen colour, 5 undo.
 */
public final class DrawClickListener implements View.OnClickListener, Function1<Object, Object> {
    public final DrawActivity activity;
    public final int kind;

    public DrawClickListener(DrawActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        DrawView drawView = (DrawView) activity.getBinding().drawView;
        switch (kind) {
            case 0:
                activity.onBackPressed();
                break;
            case 1:
                try {
                    // Any failure while capturing or writing is recorded and the preview is not
                    // opened.
                    Bitmap drawing = CommonUtilsKt.captureViewBitmap(drawView);
                    // The time-based name keeps each save a separate file in the cache directory.
                    File file = new File(activity.getCacheDir(), "draw_" + System.currentTimeMillis() + ".png");
                    try (FileOutputStream out = new FileOutputStream(file)) {
                        drawing.compress(Bitmap.CompressFormat.PNG, 100, out);
                    }
                    activity.startActivity(new Intent(activity, PreviewActivity.class)
                            .putExtra("color", "#ffffff")
                            .putExtra("from this or that component", "gallery")
                            .putExtra("image", Uri.fromFile(file).toString()));
                } catch (Exception e) {
                    CommonUtilsKt.recordException(e);
                }
                break;
            case 2:
                drawView.strokes.clear();
                drawView.invalidate();
                break;
            case 3:
                View bar = activity.getBinding().linear;
                // Toggles between VISIBLE and GONE, so a bar left INVISIBLE becomes VISIBLE.
                bar.setVisibility(bar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                break;
            case 4:
                // Passing this makes invoke receive the picked colour.
                new ColorPickerHolder(activity, this);
                break;
            // Kind 5 and any other unlisted kind land here as undo.
            default:
                // On an empty history nothing is removed and no redraw happens.
                if (!drawView.strokes.isEmpty()) {
                    drawView.strokes.remove(drawView.strokes.size() - 1);
                    drawView.invalidate();
                }
                break;
        }
    }

    /**
     * The pen colour picked in the colour picker.
     */
    @Override
    public Object invoke(Object color) {
        ((DrawView) activity.getBinding().drawView).setColor(CommonUtilsKt.parseColorOrBlack((String) color));
        // Function1 requires a return value, and Unit stands for none.
        return Unit.INSTANCE;
    }
}
