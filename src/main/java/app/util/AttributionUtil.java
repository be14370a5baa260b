/*
 * Returns the attribution tag that the given context carries.
 */
package app.util;

import android.content.Context;

public abstract class AttributionUtil {
    public static String getAttributionTag(Context context) {
        return context.getAttributionTag();
    }
}
