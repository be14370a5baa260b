package app.util;

import kotlin.jvm.functions.Function1;

/**
 * One-argument callback handed to Kotlin helpers such as setSeekBarListener.
 */
@SuppressWarnings("rawtypes")
public interface UnaryCallback extends Function1 {
}
