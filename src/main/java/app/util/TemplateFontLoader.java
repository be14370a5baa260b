package app.util;

import android.content.Intent;

import com.ixsara.flyermaker.postermaker.model.layout.MyLayout;
import com.ixsara.flyermaker.postermaker.z_activity.BeforeEditActivity;
import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Counts the template fonts BeforeEditActivity downloads and opens the editor once all have
 * arrived. Each download ends with UiActionRunnable(21); a failed one is reported first through
 * setFontCount, so it is counted once and the editor still opens without that font.
 */
public final class TemplateFontLoader {
    /**
     * The activity is held until this loader is dropped; start() reads its template and finishes
     * it.
     */
    public final BeforeEditActivity activity;
    public final ViewStateHandler counter;
    /**
     * Failures already counted through setFontCount whose UiActionRunnable(21) has not run yet;
     * each such run is skipped once.
     */
    private final AtomicInteger failedCounted = new AtomicInteger();
    private boolean started;

    public TemplateFontLoader(BeforeEditActivity activity) {
        this.activity = activity;
        this.counter = new ViewStateHandler(activity, 2);
    }

    /**
     * A font download failed: it counts as arrived (total is the number of template fonts).
     */
    public void setFontCount(int total) {
        failedCounted.incrementAndGet();
        // Posted to the main thread so every count happens there, like the UiActionRunnable count.
        activity.runOnUiThread(() -> counter.onCounterUpdate(total));
    }

    /**
     * A font download ended; counts it unless its failure was counted already.
     */
    public void onDownloadEnded(int total) {
        // A pending failure is used up here instead of being counted a second time.
        if (failedCounted.get() > 0) {
            failedCounted.decrementAndGet();
            return;
        }
        counter.onCounterUpdate(total);
    }

    /**
     * Opens the editor with the prepared template, once.
     */
    public void start(Object unused) {
        // started keeps a second completion signal from opening the editor twice.
        if (started || activity.isFinishing()) {
            return;
        }
        started = true;
        MyLayout layout = activity.templateLayout;
        Intent intent = new Intent(activity, MainActivity.class)
                .putExtra("Json data of poster", CommonUtilsKt.getGsonInstance().toJson(layout))
                .putExtra("aspect : ratio", ratioOf(layout.getLayoutWidth(), layout.getLayoutHeight()));
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * "w : h" in lowest terms, e.g. 650 x 800 gives "13 : 16".
     */
    public static String ratioOf(float width, float height) {
        // Rounded first, so 649.6 x 800 still gives "13 : 16".
        int w = Math.round(width);
        int h = Math.round(height);
        int a = w;
        int b = h;
        // Euclid's gcd: for 650 and 800 it ends with a = 50.
        while (b != 0) {
            int t = a % b;
            a = b;
            b = t;
        }
        // a is 0 only when both sides round to 0, giving "0 : 0".
        return a == 0 ? w + " : " + h : (w / a) + " : " + (h / a);
    }
}
