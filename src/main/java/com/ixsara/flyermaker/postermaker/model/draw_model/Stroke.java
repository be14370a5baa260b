package com.ixsara.flyermaker.postermaker.model.draw_model;

import android.graphics.Path;

/**
 * One freehand stroke of DrawView: its colour, width in px and path.
 */
public class Stroke {

    public int color;
    public int strokeWidth;
    /**
     * The path is held by reference; changing it later changes this stroke.
     */
    public Path path;

    public Stroke(int color, int strokeWidth, Path path) {
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.path = path;
    }
}
