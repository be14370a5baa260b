package app.util;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Bottom sheet used by the editor's exit prompt.
 */
public class SheetDialog extends BottomSheetDialog {

    /**
     * Uses the default bottom sheet theme of the given context.
     */
    public SheetDialog(Context context) {
        super(context);
    }
}
