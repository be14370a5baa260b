/*
 * Gson TypeToken subclass that captures the generic type List of MyGradient, so JSON can be read
 * into that list.
 */
package app.util;

import com.ixsara.flyermaker.postermaker.model.color_model.MyGradient;

import java.util.List;

import com.google.gson.reflect.TypeToken;

class GradientListTypeToken extends TypeToken<List<MyGradient>> {
    public GradientListTypeToken() {}
}
