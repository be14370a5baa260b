package app.util;

/**
 * What a TouchImageView gesture is doing: nothing, dragging the image, or pinch zooming it.
 */
public enum ZoomState {
    /**
     * Reordering these changes ordinal() and the order of values().
     */
    NONE,
    DRAG,
    ZOOM
}
