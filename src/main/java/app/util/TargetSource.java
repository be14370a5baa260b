package app.util;

/**
 * Resource of a deferred encode.
 */
public interface TargetSource {
}
