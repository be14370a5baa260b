package app.util;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import java.util.List;

import app.util.mp3;

/**
 * Captures the full generic type List<MyGradient> in a subclass so it is kept at runtime.
 */
class GradientListTypeToken extends mp3<List<MyGradient>> {
    public GradientListTypeToken() {}
}
