/*
 * Wraps TextViewCompat, so callers set the uniform auto-size minimum, maximum, step and unit in
 * one call.
 */
package app.util;

import android.widget.TextView;

import androidx.core.widget.TextViewCompat;

/**
 * Uniform text auto-sizing for the editor's text items.
 */
public final class TextAutoSize {

    private TextAutoSize() {
    }

    public static void setUniform(TextView textView, int minSize, int maxSize, int step, int unit) {
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(textView, minSize, maxSize, step, unit);
    }
}
