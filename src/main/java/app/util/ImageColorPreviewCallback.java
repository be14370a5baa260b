package app.util;

import android.graphics.Color;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.view.PosterText;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * Shows the colour under the picker on its target (key as in ColorRequest) while picking from
 * the poster; nothing is stored yet.
 */
public final class ImageColorPreviewCallback {
    public final MainActivity activity;
    public final String key;
    public final PosterText text;
    public final Child child;

    public ImageColorPreviewCallback(MainActivity activity, String key, PosterText text, Child child) {
        this.activity = activity;
        this.key = key;
        this.text = text;
        this.child = child;
    }

    public void onColorPicked(int color) {
        switch (key) {
            case "TEXT_COLOR":
                text.setTextColor(color);
                break;
            case "TEXT_BACKGROUND":
                text.setBackgroundColor(color);
                break;
            case "TEXT_SHADOW":
                text.setShadowLayer(Math.max(1.0f, text.getShadowRadius()), text.getShadowDx(), text.getShadowDy(), color);
                break;
            case "TEXT_STROKE_COLOR":
                text.setStroke(color);
                break;
            case "IFV_COLOR":
                if (activity.selectedView instanceof ImageFilterView) {
                    ((ImageFilterView) activity.selectedView).setColorFilter(Color.argb(0x50, Color.red(color), Color.green(color), Color.blue(color)));
                }
                break;
            case "POSTER_BACKGROUND_COLOR":
                MainActivity.posterContainer.setBackgroundColor(color);
                break;
            default:
                break;
        }
    }
}
