/*
 * A Kotlin one-argument function whose behaviour is picked by variant. Both variants cast the
 * argument to Integer and return null, and variant 0 also reads MainActivity.posterContainer.
 */
package app.util;

import android.widget.FrameLayout;

import com.ixsara.flyermaker.postermaker.z_activity.MainActivity;
import kotlin.jvm.functions.Function1;

public final class MainLayoutCallback implements Function1 {
    // Selects which of the merged callbacks runs.
    public final int variant;

    public MainLayoutCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                // A non-null argument that is not an Integer makes the cast throw
                // ClassCastException.
                Integer value = (Integer) obj;
                FrameLayout layout = MainActivity.posterContainer;
                return null;
            }
            default: {
                Integer value = (Integer) obj;
                return null;
            }
        }
    }
}
