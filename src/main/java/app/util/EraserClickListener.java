package app.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.View;

import com.ixsara.flyermaker.postermaker.z_activity.EraserActivity;

import java.util.List;

/**
 * The eraser's buttons; kind 0 redoes the last undone stroke, 1 undoes the last stroke, 2 hands
 * the erased image back to the editor in AppFlags.pendingBitmap and closes the screen.
 */
public final class EraserClickListener implements View.OnClickListener {
    public final EraserActivity activity;
    public final int kind;

    public EraserClickListener(EraserActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        EraserActivity a = activity;
        switch (kind) {
            case 0:
                // Redo and undo move one stroke between the two histories, keeping paths and
                // widths paired by index.
                move(a.redoPaths, a.redoWidths, a.paths, a.strokeWidths);
                break;
            case 1:
                move(a.paths, a.strokeWidths, a.redoPaths, a.redoWidths);
                break;
            default:
                // Without a mask nothing is handed back; the screen closes with no result set.
                if (a.maskBitmap != null) {
                    // Redrawn first, so the copy holds every stroke still in the history.
                    a.redrawPaths();
                    // A copy, since the screen recycles its own bitmaps when it is destroyed.
                    AppFlags.pendingBitmap = a.maskBitmap.copy(Bitmap.Config.ARGB_8888, false);
                    a.setResult(Activity.RESULT_OK);
                }
                a.finish();
                return;
        }
        // Marked modified even when the history was empty and nothing moved.
        a.modified = true;
        a.redrawPaths();
        updateButtons(a);
    }

    /**
     * Moves the last stroke and its width from one history to the other.
     */
    private static void move(List fromPaths, List fromWidths, List toPaths, List toWidths) {
        // Only the paths list is checked, so the widths list must always be the same length.
        if (fromPaths == null || fromPaths.isEmpty()) {
            return;
        }
        toPaths.add(fromPaths.remove(fromPaths.size() - 1));
        toWidths.add(fromWidths.remove(fromWidths.size() - 1));
    }

    public static void updateButtons(EraserActivity a) {
        a.binding.ivUndo.setEnabled(!a.paths.isEmpty());
        a.binding.ivRedo.setEnabled(!a.redoPaths.isEmpty());
    }
}
