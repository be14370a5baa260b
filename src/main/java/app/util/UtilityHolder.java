/*
 * Stateless class whose public marker constructor delegates to the private one.
 */
package app.util;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UtilityHolder {
    public UtilityHolder(DefaultConstructorMarker marker) {
        this();
    }

    private UtilityHolder() {
    }
}
