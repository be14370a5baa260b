/*
 * Follows the create tab from the home screen to the editor. Selecting page_2 shows the create
 * page, and tapping the colour swatch at position 1 must start PreviewActivity tagged "bgcolor"
 * with a colour extra. Picking the size at position 2 there must start MainActivity with a
 * 1080×1080 layout of that colour, and the editor must open with no items and stay open. The
 * second test types "." as the width in the custom-size dialog and expects a toast, with no screen
 * started.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;
import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CreateTabTest extends AppTest {

    @Test
    public void aColourThenASizeOpenAnEmptyPosterOfThatSizeAndColour() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        ((BottomNavigationView) home.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.page_2);
        idle();
        // item() measures and lays out the list first, so that the view holder at position 1
        // exists before its ivID child is clicked.
        item(home.createFragment.binding.rvColor, 1).findViewById(R.id.ivID).performClick();
        idle();
        Intent preview = shadowOf(home).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals("bgcolor", preview.getStringExtra("from this or that component"));

        PreviewActivity sizes = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        idle();
        item((RecyclerView) sizes.findViewById(R.id.rv_customID), 2).performClick();
        idle();
        Intent open = shadowOf(sizes).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        MyLayout layout = new Gson().fromJson(open.getStringExtra("Json data of poster"), MyLayout.class);
        // Both sides are lower-cased, so "#ff0000" and "#FF0000" count as the same colour.
        assertEquals(preview.getStringExtra("color").toLowerCase(), layout.getBackground().toLowerCase());
        // A delta of 0f demands exactly 1080 for both width and height.
        assertEquals(1080f, layout.getLayoutWidth(), 0f);
        assertEquals(1080f, layout.getLayoutHeight(), 0f);

        MainActivity editor = Robolectric.buildActivity(MainActivity.class, open).setup().get();
        idle();
        assertEquals(0, editor.childViews.size());
        assertFalse(editor.isFinishing());
    }

    @Test
    public void aCustomSizeThatIsNotANumberIsRefused() {
        Intent preview = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                .putExtra("from this or that component", "bgcolor").putExtra("color", "#FF0000");
        PreviewActivity sizes = Robolectric.buildActivity(PreviewActivity.class, preview).setup().get();
        idle();
        // Position 0 of the size list opens the custom-size dialog, not a fixed size.
        item((RecyclerView) sizes.findViewById(R.id.rv_customID), 0).performClick();
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.etWidth)).setText(".");
        ((EditText) dialog.findViewById(R.id.etHeight)).setText("5");
        dialog.findViewById(R.id.tvDone).performClick();
        assertEquals("size is not a number", ShadowToast.getTextOfLatestToast());
        // Null means the refused size started no activity.
        assertNull(shadowOf(sizes).getNextStartedActivity());
    }
}
