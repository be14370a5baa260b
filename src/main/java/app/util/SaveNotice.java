/*
 * Shows a toast on the target's context when run as a no-argument Kotlin function, reading PDF
 * Saved for kind 0 and Document Saved for any other kind.
 */
package app.util;

import android.app.Activity;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class SaveNotice extends Lambda implements Function0 {
    // 0 reports a saved PDF, any other value a saved document
    public final int kind;
    public final SaveTarget target;

    public final void showSavedNotice() {
        int kind = this.kind;
        SaveTarget target = this.target;
        switch (kind) {
            case 0:
                // The target's context must be an Activity, or this cast throws.
                CommonUtilsKt.showToast((Activity) target.context, "PDF Saved");
                return;
            default:
                CommonUtilsKt.showToast((Activity) target.context, "Document Saved");
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned since Function0 must yield an object.
        Unit unit = Unit.INSTANCE;
        // Both branches defer to showSavedNotice, which picks the message itself.
        switch (kind) {
            case 0:
                showSavedNotice();
                return unit;
            default:
                showSavedNotice();
                return unit;
        }
    }

    public SaveNotice(SaveTarget target, int kind) {
        // Passes 0 to Lambda, as invoke takes no arguments.
        super(0);
        this.kind = kind;
        this.target = target;
    }
}
