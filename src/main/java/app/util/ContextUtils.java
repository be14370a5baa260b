/*
 * Static helper that returns wrapper.createConfigurationContext(configuration), a new Context
 * whose resources follow the given Configuration.
 */
package app.util;

import android.content.Context;
import android.content.res.Configuration;

import androidx.appcompat.view.ContextThemeWrapper;

public abstract class ContextUtils {
    public static Context createConfigContext(ContextThemeWrapper wrapper, Configuration configuration) {
        return wrapper.createConfigurationContext(configuration);
    }
}
