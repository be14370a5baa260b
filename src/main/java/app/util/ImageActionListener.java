package app.util;

import android.net.Uri;
import android.view.View;

import com.bumptech.glide.Glide;
import com.ixsara.flyermaker.postermaker.model.layout.Child;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import com.yalantis.ucrop.UCrop;

import java.io.File;

/**
 * Image buttons: 0 erase (opens the eraser with the picture), 1 crop to a free aspect, 2 cut to a
 * shape, 3 flip horizontally, 4 flip vertically (flips save an undo step).
 */
public final class ImageActionListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Child child;
    public final int action;

    public ImageActionListener(MainActivity activity, Child child, int action) {
        this.activity = activity;
        this.child = child;
        this.action = action;
    }

    public static Uri sourceUri(String src) {
        return src.contains("://") ? Uri.parse(src) : Uri.fromFile(new File(src));
    }

    @Override
    public void onClick(View v) {
        View selected = activity.selectedView;
        switch (action) {
            case 0:
            case 2:
                Glide.with(activity).asBitmap().load(child.getSrc()).into(new ImageTargetCallback(activity, action == 0 ? 2 : 3));
                break;
            case 1:
                activity.replacingImage = true;
                activity.pickingPosterBackground = false;
                UCrop.of(sourceUri(child.getSrc()), Uri.fromFile(new File(activity.getCacheDir(), "img_u_crop_main_ac" + System.currentTimeMillis() + ".png")))
                        .start(activity, UCrop.REQUEST_CROP);
                break;
            default:
                if (selected == null) {
                    return;
                }
                if (action == 3) {
                    selected.setScaleX(-selected.getScaleX());
                    child.setScaleX(selected.getScaleX());
                } else {
                    selected.setScaleY(-selected.getScaleY());
                    child.setScaleY(selected.getScaleY());
                }
                activity.saveHistorySnapshot(activity.selectedLayout, child);
                break;
        }
    }
}
