/*
 * Immutable holder for activity_draw's views, each set once by the constructor; all fields are
 * plain View, so a caller needing a widget's own methods must cast. The ten parameters share one
 * type, so arguments passed in the wrong order compile but bind the wrong views.
 */
package app.util;

import android.view.View;

/**
 * View binding of activity_draw.
 */
public final class ActivityDrawBinding {
    public final View root;
    public final View btnBack;
    public final View btnClear;
    public final View btnColor;
    public final View btnSave;
    public final View btnStroke;
    public final View btnUndo;
    public final View drawView;
    public final View linear;
    public final View rangeBar;

    public ActivityDrawBinding(View root, View btnBack, View btnClear, View btnColor, View btnSave, View btnStroke,
                               View btnUndo, View drawView, View linear, View rangeBar) {
        this.root = root;
        this.btnBack = btnBack;
        this.btnClear = btnClear;
        this.btnColor = btnColor;
        this.btnSave = btnSave;
        this.btnStroke = btnStroke;
        this.btnUndo = btnUndo;
        this.drawView = drawView;
        this.linear = linear;
        this.rangeBar = rangeBar;
    }
}
