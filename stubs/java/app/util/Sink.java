// Stand-in for Material's ViewUtils.OnApplyWindowInsetsListener.
package app.util;

import android.view.View;

/**
 * Material's window-insets listener: applies insets to a view's relative padding.
 */
public interface Sink {
    InsetsSnapshot onApplyInsets(View view, InsetsSnapshot insets, Padding padding);
}
