/*
 * Opens the poster editor on a one-text JSON layout and walks its text panels, asserting the
 * selected PosterText changes with each control. Selecting the text by a tap must come first,
 * because every later panel acts on editor.selectedView. Asking for a stroke width before a colour
 * only raises a toast. Choosing a colour turns the stroke on. The width, dash style and
 * letter-spacing controls then change the same view, and a style change must survive an undo
 * followed by a redo.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.Gravity;

import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.view.PosterText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Native graphics mode makes Canvas draw real pixels into the bitmap, which strokePixels counts.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextPanelsTest extends AppTest {

    /** How many pixels of the text's drawing have its outline's colour. */
    private static int strokePixels(PosterText text) {
        // The bitmap takes the view's laid-out size, so the text must already have a nonzero width
        // and height; Bitmap.createBitmap throws for a size of 0.
        Bitmap bitmap = Bitmap.createBitmap(text.getWidth(), text.getHeight(), Bitmap.Config.ARGB_8888);
        text.draw(new Canvas(bitmap));
        int count = 0;
        for (int x = 0; x < bitmap.getWidth(); x++) {
            for (int y = 0; y < bitmap.getHeight(); y++) {
                // Only exact ARGB matches count, so anti-aliased edge pixels blended toward the
                // background are left out.
                count += bitmap.getPixel(x, y) == text.strokeColor ? 1 : 0;
            }
        }
        return count;
    }

    @Test
    public void strokeAsksForAColourFirstThenColourWidthAndSpacingChangeTheSelectedText() {
        String json = "{\"layout_width\":650,\"layout_height\":800,\"background\":\"#FFF3E0\",\"children\":[{\"type\":\"PosterText\","
                + "\"name\":\"t\",\"src\":\"Hello\",\"text_color\":\"#000000\",\"x_pos\":100,\"y_pos\":100,"
                + "\"layout_width\":400,\"layout_height\":150,\"rotation\":0,\"opacity\":1,\"underline\":true}]}";
        MainActivity editor = openEditor(json);
        tap(editor.childViews.get(0), 5, 5);
        idle();
        PosterText text = (PosterText) editor.selectedView;
        // The expected flags are a fresh PosterText's defaults plus the underline bit, so
        // "underline":true in the JSON must add that one flag and nothing more.
        assertEquals(new PosterText(editor).getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG, text.getPaintFlags());

        editor.binding.cg.check(R.id.chipStroke);
        idle();
        editor.binding.cgStroke.check(R.id.tvStrokeWidth);
        idle();
        // Here the width tab is chosen before any colour, so the editor refuses with a toast and
        // the stroke stays off.
        assertEquals("Stroke Color Not Selected", ShadowToast.getTextOfLatestToast());
        assertFalse(text.strokeEnabled);

        editor.binding.cgStroke.check(R.id.tvStrokeColor);
        idle();
        // Skips leading adapter items until the first String starting with "#", the first hex
        // colour entry.
        int colour = 0;
        while (!(editor.colorOptionAdapter.items.get(colour) instanceof String)
                || !((String) editor.colorOptionAdapter.items.get(colour)).startsWith("#")) {
            colour++;
        }
        // Clicks the item five places past that first colour; for example, if the first "#" entry
        // sits at index 2, index 7 is clicked.
        editor.colorOptionAdapter.onItemClick(colour + 5);
        idle();
        assertTrue(text.strokeEnabled);
        editor.binding.cgStroke.check(R.id.tvStrokeWidth);
        idle();
        editor.seekBar.setProgress(40);
        // A seek-bar progress of 40 yields a stroke width of 4, so width here is progress divided
        // by 10.
        assertEquals(4f, text.strokeWidth, 0.1f);
        editor.binding.cgStroke.check(R.id.tvStrokeStyle);
        idle();
        editor.binding.ivDash.performClick();
        // No idle is needed between the style click and the count, because strokePixels draws
        // synchronously on the current state.
        int dashed = strokePixels(text);
        editor.binding.ivDot.performClick();
        // A dotted outline must paint fewer stroke-coloured pixels than a dashed one of the same
        // colour and width.
        assertTrue(dashed > strokePixels(text));

        editor.binding.cg.check(R.id.tvLetterSpacing);
        idle();
        editor.seekBar.setProgress(30);
        // For letter spacing, a progress of 30 yields 0.3, so the mapping here is progress divided
        // by 100.
        assertEquals(0.3f, text.getLetterSpacing(), 0.01f);

        editor.binding.cg.check(R.id.tvStyle);
        idle();
        // Style item 2 is the one expected to set the END | CENTER_VERTICAL gravity checked after
        // undo and redo.
        editor.colorOptionAdapter.onItemClick(2);
        editor.binding.ivUndo.performClick();
        idle();
        editor.binding.ivRedo.performClick();
        idle();
        // The view is read again from childViews rather than reusing text, so the assertion checks
        // whatever view the redo leaves in place.
        PosterText restored = (PosterText) content(editor.childViews.get(0));
        assertEquals(Gravity.END | Gravity.CENTER_VERTICAL, restored.getGravity());
    }
}
