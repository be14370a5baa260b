package app.util;

/**
 * The offer to watch a rewarded ad: its dialog (root) over the activity. Accepting it
 * (DispatchClickListener branch 2) closes the dialog and loads the ad behind a progress dialog.
 */
public final class AuthRepositoryImpl {
    /**
     * Both fields are typed Object, and whoever reads them casts them.
     */
    public Object root;
    public Object activity;
}
