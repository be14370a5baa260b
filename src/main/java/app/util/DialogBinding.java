package app.util;

import android.widget.RelativeLayout;

/**
 * Binding of a full-screen notice dialog (kind 0 no internet, 1 VPN detected).
 */
public final class DialogBinding {
    public final RelativeLayout root;
    /**
     * Selects which notice the root shows; only 0 and 1 are described.
     */
    public final int kind;

    public DialogBinding(RelativeLayout root, int kind) {
        this.root = root;
        this.kind = kind;
    }
}
