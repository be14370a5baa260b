/*
 * Static tables, built once when the class is first initialized, that translate ErrorType and
 * ContactChannel values into case numbers starting at 1 for use in switch statements.
 */
package app.util;

// Maps enum ordinals to the case numbers used by switches
public abstract class ErrorTypeSwitchMap {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Each array is sized by values().length, so every constant has a slot; any constant not
        // set here keeps 0, which matches no case.
        int[] errorTypes = new int[ErrorType.values().length];
        errorTypes[ErrorType.RETRYABLE.ordinal()] = 1;
        errorTypes[ErrorType.CONFLICT.ordinal()] = 2;
        errorTypes[ErrorType.INVALID.ordinal()] = 3;
        errorTypes[ErrorType.UNAUTHORIZED.ordinal()] = 4;
        errorTypes[ErrorType.MISSING.ordinal()] = 5;
        $EnumSwitchMapping$0 = errorTypes;
        int[] channels = new int[ContactChannel.values().length];
        channels[ContactChannel.SMS.ordinal()] = 1;
        channels[ContactChannel.EMAIL.ordinal()] = 2;
        $EnumSwitchMapping$1 = channels;
    }
}
