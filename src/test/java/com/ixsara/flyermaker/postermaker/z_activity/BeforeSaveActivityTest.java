/*
 * Exports a blank red poster of 650×800 through the whole save path. The editor's save button must
 * start BeforeSaveActivity, whose save option opens a list dialog of file types. The test picks a
 * type, follows the SaveActivity intent that this starts and returns the file named by its
 * "filepath" extra. Position 0 must give a .png whose pixel is red, and position 2 a file that
 * begins with the PDF signature.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ListView;

import com.ixsara.flyermaker.postermaker.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BeforeSaveActivityTest extends AppTest {

    private File export(int type) {
        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FF0000\",\"children\":[]}";
        MainActivity editor = openEditor(json);
        editor.binding.btnSave.performClick();
        idle();
        Intent next = shadowOf(editor).getNextStartedActivity();
        assertEquals(BeforeSaveActivity.class.getName(), next.getComponent().getClassName());
        BeforeSaveActivity preview = Robolectric.buildActivity(BeforeSaveActivity.class, next).setup().get();
        idle();
        preview.getBinding().tvSave.performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The row view, position and id are passed together, and both position and id are given as
        // type, to pick the list entry at that index.
        types.performItemClick(types.getChildAt(type), type, type);
        idle();
        Intent saved = shadowOf(preview).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
        return new File(saved.getStringExtra("filepath"));
    }

    @Test
    public void thePosterIsExportedAsAnImageAndAsAPdf() throws Exception {
        File png = export(0);
        assertTrue(png.getName().endsWith(".png"));
        assertEquals(Color.RED, BitmapFactory.decodeFile(png.getPath()).getPixel(1, 1));
        File pdf = export(2);
        // Reads only the first five bytes, as ISO-8859-1, so the binary body cannot affect the
        // check. A file shorter than five bytes makes this throw.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), 0, 5, "ISO-8859-1").startsWith("%PDF"));
    }
}
