/*
 * bind finds the message TextView under the given root and keeps both views. It fails at once,
 * naming the missing resource, when that view is absent.
 */
package app.util;

import android.view.View;
import android.widget.TextView;

import com.ixsara.flyermaker.postermaker.R;

/**
 * Binding of the shared empty-state layout: its root and the message text.
 */
public final class EmptyViewBinding {
    public final View emptyLayout;
    public final TextView tvEmpty;

    /**
     * Private, so bind is the only way to get an instance.
     */
    private EmptyViewBinding(View emptyLayout, TextView tvEmpty) {
        this.emptyLayout = emptyLayout;
        this.tvEmpty = tvEmpty;
    }

    public static EmptyViewBinding bind(View root) {
        TextView message = ViewFinder.findChildViewById(root, R.id.tvEmpty);
        // Throws instead of returning a binding whose message could be null.
        if (message == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tvEmpty));
        }
        return new EmptyViewBinding(root, message);
    }
}
