package app.util;

/**
 * A value holder that may be empty.
 */
public interface HasContents {
    boolean hasContents();
}
