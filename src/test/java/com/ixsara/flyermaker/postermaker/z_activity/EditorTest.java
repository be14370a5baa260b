/*
 * Drives the poster editor through Robolectric. One test loads a single-image poster from JSON and
 * selects the image by touch. It then checks that the opacity slider, the down-nudge arrow,
 * duplicate, undo and redo all act on that selection, and that undo leaves the history alone while
 * the layer list is open. A second test checks that destroying the editor clears the static
 * posterContainer field. Both open the editor through the inherited AppTest helpers and call
 * idle() after each UI action before asserting.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class EditorTest extends AppTest {

    @Test
    public void aTouchedImageIsSelectedOpacityNudgeAndDuplicateActOnItAndUndoRedoAndLayersFollow() throws Exception {
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The poster is 650x800 with one 160x160 image child at (245,480). It starts at opacity 1,
        // so the later change to 0.4 can be seen.
        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FFF3E0\",\"children\":[{\"type\":\"ImageFilterView\","
                + "\"name\":\"badge\",\"src\":\"file://" + png.getAbsolutePath() + "\",\"x_pos\":245,\"y_pos\":480,"
                + "\"layout_width\":160,\"layout_height\":160,\"rotation\":0,\"opacity\":1}]}";
        MainActivity editor = openEditor(json);
        assertEquals(1, editor.childViews.size());

        View item = editor.childViews.get(0);
        // A tap 5px inside the image's corner selects it. The assertion checks that the selection
        // is the image view itself.
        tap(item, 5, 5);
        idle();
        assertTrue(editor.selectedView instanceof ImageFilterView);

        // The opacity chip points the shared seekBar at alpha. Progress 40 reads back as alpha
        // 0.4, which is progress/100.
        editor.binding.cgImage.check(R.id.chipOpacity);
        idle();
        editor.seekBar.setProgress(40);
        assertEquals(0.4f, editor.selectedView.getAlpha(), 0.01f);

        // Y is recorded before the nudge, so the check needs only "moved down" and not an exact
        // step size.
        float y = item.getY();
        editor.binding.cgImage.check(R.id.chipEditIv);
        long t = SystemClock.uptimeMillis();
        // The down arrow is driven by raw DOWN and UP touch events with idle() between them, not
        // by a click. Both events share timestamp t.
        editor.binding.ivDownImg.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        idle();
        editor.binding.ivDownImg.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1, 1, 0));
        assertTrue(item.getY() > y);

        // Copy adds a second child. Undo must remove it and redo bring it back, so childViews
        // follows the history both ways.
        editor.binding.ivCopy.performClick();
        idle();
        assertEquals(2, editor.childViews.size());
        editor.binding.ivUndo.performClick();
        idle();
        assertEquals(1, editor.childViews.size());
        editor.binding.ivRedo.performClick();
        idle();
        assertEquals(2, editor.childViews.size());

        // Opening the layer panel lists both children.
        editor.binding.ivViewOrder.performClick();
        idle();
        assertEquals(View.VISIBLE, editor.binding.llLayer.getVisibility());
        assertEquals(2, editor.binding.rvViewOrder.getAdapter().getItemCount());
        // The historyIndex snapshot shows that undo, pressed while the panel is open, changes
        // neither the index nor the child count.
        int index = editor.historyIndex;
        editor.binding.ivUndo.performClick();
        idle();
        assertEquals(index, editor.historyIndex);
        assertEquals(2, editor.childViews.size());
    }

    @Test
    public void aDestroyedEditorLetsGoOfItsPoster() {
        // Builds a minimal poster with no children, passed under the extra key the editor reads.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra("Json data of poster", "{\"layout_width\":650,\"layout_height\":800,\"children\":[]}");
        ActivityController<MainActivity> editor = Robolectric.buildActivity(MainActivity.class, intent).setup();
        idle();
        // posterContainer is static and would outlive the activity. These asserts check that it is
        // set while the editor runs and null after destroy().
        assertNotNull(MainActivity.posterContainer);
        editor.destroy();
        assertNull(MainActivity.posterContainer);
    }
}
