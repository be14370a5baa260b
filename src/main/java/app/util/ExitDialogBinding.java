/*
 * inflate builds dialog_exit without a parent and looks up the close, title, apply and discard
 * views by id. The root is cast to LinearLayout, so the layout's top element must be one.
 */
package app.util;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;

/**
 * Views of the editor's exit sheet (dialog_exit).
 */
public final class ExitDialogBinding {
    public final LinearLayout root;
    public final ImageView ivClose;
    public final TextView tvTitle;
    public final TextView tvApply;
    public final TextView tvDiscard;

    public ExitDialogBinding(LinearLayout root, ImageView ivClose, TextView tvTitle, TextView tvApply, TextView tvDiscard) {
        this.root = root;
        this.ivClose = ivClose;
        this.tvTitle = tvTitle;
        this.tvApply = tvApply;
        this.tvDiscard = tvDiscard;
    }

    public static ExitDialogBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_exit, null, false);
        // Unlike EmptyViewBinding.bind, a missing id is not reported here, and the matching field
        // is left null.
        return new ExitDialogBinding((LinearLayout) view,
                view.findViewById(R.id.ivClose),
                view.findViewById(R.id.tvTitle),
                view.findViewById(R.id.tvApply),
                view.findViewById(R.id.tvDiscard));
    }

    /**
     * The inflated top view, for use as a dialog's content.
     */
    public LinearLayout getRoot() {
        return root;
    }
}
