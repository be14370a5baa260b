/*
 * Runs BeforeEditActivity against the local content server that AppTest starts. The first test
 * passes a template's image and JSON paths and waits until the activity starts the editor. It
 * checks that the first font of the layout was written, non-empty, into the cache directory, then
 * opens MainActivity with that intent and looks for the "BIG SALE" text. The second test names a
 * template that cannot be fetched and checks that the progress bar no longer shows.
 */
package com.ixsara.flyermaker.postermaker.z_activity;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.ixsara.flyermaker.postermaker.AppTest;
import com.ixsara.flyermaker.postermaker.R;
import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.view.PosterText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class BeforeEditActivityTest extends AppTest {

    @Test
    public void aTemplateIsFetchedWithItsFontsAndOpensInTheEditorWithItsTexts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforeEditActivity.class)
                .putExtra("my poster data", "{\"imgurl\":\"images/sale1.png\",\"json_url\":\"template/sale.json\"}");
        BeforeEditActivity before = Robolectric.buildActivity(BeforeEditActivity.class, intent).setup().get();
        Intent editor = null;
        // Polls up to 40 times, and each idle() lasts about 1.5 seconds (30 × 50 ms), because the
        // editor starts only after background downloads finish.
        for (int i = 0; i < 40 && editor == null; i++) {
            idle();
            editor = shadowOf(before).getNextStartedActivity();
        }
        assertNotNull(editor);
        // The layout travels as the string extra "Json data of poster" and is parsed back into
        // MyLayout with Gson.
        MyLayout layout = new Gson().fromJson(editor.getStringExtra("Json data of poster"), MyLayout.class);
        // A length above zero shows the font file holds data, not that an empty file was merely
        // created.
        assertTrue(new File(before.getCacheDir(), layout.getFontList().get(0)).length() > 0);

        MainActivity main = Robolectric.buildActivity(MainActivity.class, editor).setup().get();
        idle();
        StringBuilder texts = new StringBuilder();
        for (View child : main.childViews) {
            collectTexts(child, texts);
        }
        // Every text is followed by '|', so the match needs a text that ends in "BIG SALE". The
        // joined texts serve as the failure message.
        assertTrue(texts.toString(), texts.toString().contains("BIG SALE|"));
    }

    @Test
    public void aTemplateThatCantBeFetchedEndsTheSpinner() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BeforeEditActivity.class)
                .putExtra("my poster data", "{\"imgurl\":\"images/sale1.png\",\"json_url\":\"template/missing.json\"}");
        BeforeEditActivity before = Robolectric.buildActivity(BeforeEditActivity.class, intent).setup().get();
        idle();
        // Passes when the bar is either GONE or INVISIBLE.
        assertNotEquals(View.VISIBLE, before.findViewById(R.id.progressBar).getVisibility());
    }

    /**
     * Walks the view tree depth-first and records each PosterText's text; other leaf views are
     * skipped.
     */
    private static void collectTexts(View view, StringBuilder texts) {
        if (view instanceof PosterText) {
            texts.append(((PosterText) view).getText()).append('|');
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectTexts(group.getChildAt(i), texts);
            }
        }
    }
}
