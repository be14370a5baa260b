/*
 * Declares one callback that receives any object as the view.
 */
package app.util;

public interface ControlListener {
    void showControlForView(Object view);
}
