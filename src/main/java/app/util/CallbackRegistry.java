package app.util;

/**
 * Callbacks a processed result is delivered with.
 */
public class CallbackRegistry {
}
