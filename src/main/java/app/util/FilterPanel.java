/*
 * Pairs one numbered filter with the layer it edits. It gives the strip its label and, when
 * opened, connects the editor's seek bar to that filter's stored intensity. The type number picks
 * both the label and the intensity getter.
 */
package app.util;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

/**
 * One filter of the selected image's filter strip (types 1 to 12 as in FilterIntensityListener).
 * Opening it shows the slider for its intensity; the image is redrawn when the slider is let go.
 */
public final class FilterPanel {
    /**
     * Labels in filter-type order, so the index is filterType minus one.
     */
    public static final String[] NAMES = {"Solarize", "Color Balance", "Swirl", "Haze", "Hue", "Toon",
            "Sepia", "Gamma", "Emboss", "Sobel Edge", "Threshold", "Posterize"};

    public final MainActivity activity;
    public final int filterType;
    public final Child child;
    public final ImageFilterView imageView;

    public FilterPanel(MainActivity activity, int filterType, Child child, ImageFilterView imageView) {
        this.activity = activity;
        this.filterType = filterType;
        this.child = child;
        this.imageView = imageView;
    }

    public String getName() {
        // For example, type 8 reads NAMES[7], "Gamma".
        return NAMES[filterType - 1];
    }

    /**
     * Reads this type's stored intensity from the layer; any type that is not 1 to 11 falls to
     * posterize.
     */
    public int getIntensity() {
        switch (filterType) {
            case 1: return child.getSolarizeIntensity();
            case 2: return child.getColorBalanceIntensity();
            case 3: return child.getSwirlIntensity();
            case 4: return child.getHazeIntensity();
            case 5: return child.getHueIntensity();
            case 6: return child.getToonIntensity();
            case 7: return child.getSepiaIntensity();
            case 8: return child.getGpuImageGammaFilterIntensity();
            case 9: return child.getGpuImageEmbossFilterIntensity();
            case 10: return child.getSobelEdgeIntensity();
            case 11: return child.getThresholdEdgeIntensity();
            default: return child.getPosterizeIntensity();
        }
    }

    public void open() {
        activity.seekBar.setVisibility(View.VISIBLE);
        // The editor has a single seek bar, so each open hands it this filter's progress mapper
        // and intensity listener.
        CommonUtilsKt.setSeekBarListener(activity.seekBar, new BlurProgressMapper(filterType),
                new FilterIntensityListener(this, filterType, child, imageView));
        // The range is fixed at 0 to 100 and the thumb starts at the layer's current value, so a
        // stored sepia of 40 shows the thumb at 40 of 100.
        activity.seekBar.setMax(100);
        activity.seekBar.setProgress(getIntensity());
    }
}
