package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.ixsara.flyermaker.postermaker.AppTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class BeforeSaveActivityTest extends AppTest {

    private File export(int type) {
        FrameLayout poster = new FrameLayout(RuntimeEnvironment.getApplication());
        poster.setBackgroundColor(Color.RED);
        poster.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        poster.layout(0, 0, 200, 300);
        MainActivity.posterContainer = poster;
        String json = "{\"background\":\"#ff0000\"}";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforeSaveActivity.class)
                .putExtra("first_layout", json).putExtra("visible_layout", json).putExtra("w", 200).putExtra("h", 300);
        BeforeSaveActivity preview = Robolectric.buildActivity(BeforeSaveActivity.class, intent).setup().get();
        idle();
        ((View) preview.getBinding().tvSave).performClick();
        ListView types = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        types.performItemClick(types.getChildAt(type), type, type);
        idle();
        Intent saved = shadowOf(preview).getNextStartedActivity();
        assertEquals(SaveActivity.class.getName(), saved.getComponent().getClassName());
        return new File(saved.getStringExtra("filepath"));
    }

    @Test
    public void thePosterIsExportedAsAnImageAndAsAPdf() throws Exception {
        File png = export(0);
        assertTrue(png.getName().endsWith(".png") && png.length() > 0);
        File pdf = export(2);
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), 0, 5, "ISO-8859-1").startsWith("%PDF"));
    }
}
