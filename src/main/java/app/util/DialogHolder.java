package app.util;

/**
 * Holds the dialog a screen has shown, so the screen can dismiss it when it stops.
 */
public final class DialogHolder {
    /**
     * Null until a dialog is shown. It is typed Object, so callers cast it.
     */
    public Object dialog;
}
