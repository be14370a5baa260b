/*
 * Handles intensity changes for an image filter on one poster element. The chosen filterType
 * decides which intensity field of the Child is set. After that, the element's image is reloaded
 * into its ImageFilterView through the panel's activity, and a history snapshot is saved. An
 * unlisted filterType only logs a message, but the reload and the snapshot still run.
 */
package app.util;

import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

public final class FilterIntensityListener implements UnaryCallback {
    public final FilterPanel panel;
    /**
     * Filter types 1 to 12 each map to one Child intensity setter; any other value reaches the
     * logging branch.
     */
    public final int filterType;
    public final Child child;
    public final ImageFilterView imageView;

    public FilterIntensityListener(FilterPanel panel, int filterType, Child child, ImageFilterView imageView) {
        this.panel = panel;
        this.filterType = filterType;
        this.child = child;
        this.imageView = imageView;
    }

    @Override
    public final Object invoke(Object intensity) {
        // The argument must be an Integer; it is passed to the setter still boxed.
        Integer intensityValue = (Integer) intensity;
        FilterPanel panel = this.panel;
        Child child = this.child;

        switch (this.filterType) {
            case 1:
                child.setSolarizeIntensity(intensityValue);
                break;
            case 2:
                child.setColorBalanceIntensity(intensityValue);
                break;
            case 3:
                child.setSwirlIntensity(intensityValue);
                break;
            case 4:
                child.setHazeIntensity(intensityValue);
                break;
            case 5:
                child.setHueIntensity(intensityValue);
                break;
            case 6:
                child.setToonIntensity(intensityValue);
                break;
            case 7:
                child.setSepiaIntensity(intensityValue);
                break;
            case 8:
                child.setGpuImageGammaFilterIntensity(intensityValue);
                break;
            case 9:
                child.setGpuImageEmbossFilterIntensity(intensityValue);
                break;
            case 10:
                child.setSobelEdgeIntensity(intensityValue);
                break;
            case 11:
                child.setThresholdEdgeIntensity(intensityValue);
                break;
            case 12:
                child.setPosterizeIntensity(intensityValue);
                break;
            default:
                // No break out of the method: the reload and snapshot below also run for an
                // unknown filter type.
                CommonUtilsKt.logDebug("onProgressChanged: not From listed filter");
                break;
        }

        String filePath = child.getSrc();
        FrameLayout container = MainActivity.posterContainer;
        MainActivity activity = panel.activity;
        // The image is reloaded from the child's source path after its intensity has changed, and
        // the snapshot is saved only after that.
        activity.loadImageInto(filePath, child, this.imageView);
        activity.saveHistorySnapshot(activity.selectedLayout, child);
        return null;
    }
}
