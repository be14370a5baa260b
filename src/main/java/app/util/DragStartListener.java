/*
 * One callback receiving the LayerViewHolder whose drag should begin.
 */
package app.util;

public interface DragStartListener {
    void startDragging(LayerViewHolder viewHolder);
}
