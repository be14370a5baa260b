package app.util;

import android.view.View;

/**
 * Told by ViewDragListener while a view is dragged and when the drag ends.
 */
public interface OnDragActionListener {

    void onDrag(View view);

    void onDragEnd(View view);
}
