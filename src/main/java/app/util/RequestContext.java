package app.util;

/**
 * Gives the disk cache to write to.
 */
public interface RequestContext {
    RequestQueue getQueue();
}
