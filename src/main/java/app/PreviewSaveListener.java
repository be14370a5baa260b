package app;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeSaveActivity;

/**
 * Save button of the preview screen while unpaid: the saved poster carries the logo watermark.
 */
public final class PreviewSaveListener extends SaveClickListener {
    /**
     * Same save flow with the logo set, so capture shows it for the shot; mode is passed on
     * unchanged.
     */
    public PreviewSaveListener(MyLayout firstLayout, MyLayout selectedLayout, ImageFilterView logo, BeforeSaveActivity activity, int mode) {
        super(firstLayout, selectedLayout, logo, activity, mode);
    }
}
