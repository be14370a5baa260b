// Stand-in for the callbacks a Play services task result is processed with.
package app.util;

/**
 * Callbacks a processed result is delivered with.
 */
public class CallbackRegistry {
}
