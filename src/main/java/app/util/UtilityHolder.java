package app.util;

/**
 * Has only a private constructor plus an overload taking a ConstructorMarker.
 */
public final class UtilityHolder {
    public UtilityHolder(ConstructorMarker marker) {
        this();
    }

    private UtilityHolder() {
    }
}
