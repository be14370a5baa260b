package app.util;

import android.widget.Button;

/**
 * A button with the action that ButtonClickListener runs for it.
 */
public final class ButtonController {

    public final Button button;
    public final Runnable action;

    public ButtonController(Button button, Runnable action) {
        this.button = button;
        this.action = action;
    }

    public void handleClick() {
        // Runs on every call. A null action throws NullPointerException.
        action.run();
    }
}
