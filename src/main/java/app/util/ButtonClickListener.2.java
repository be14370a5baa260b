package app.util;

import android.view.View;
import android.widget.Button;

/**
 * Runs the controller's click handling, then throws, so every click ends in an exception after
 * handleClick returns.
 */
public final class ButtonClickListener implements View.OnClickListener {
   public final ButtonController controller;

   public ButtonClickListener(ButtonController controller) {
      this.controller = controller;
   }

   @Override
   public final void onClick(View view) {
      ButtonController controller = this.controller;
      Button button = controller.button;
      controller.handleClick();
      throw null;
   }
}
