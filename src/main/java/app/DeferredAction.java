package app;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;

/**
 * Posted by the preview screen (kind 22): stops the watermark animation; the watermark itself
 * stays.
 */
public final class DeferredAction implements Runnable {
    public final BeforeSaveActivity activity;
    public final int kind;

    public DeferredAction(BeforeSaveActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        // While binding is null there is no view to stop, and the post does nothing.
        if (activity.binding != null) {
            ((ImageFilterView) activity.binding.ivWaterMarkAnimation).clearAnimation();
        }
    }
}
