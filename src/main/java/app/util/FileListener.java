package app.util;

/**
 * Receives the file an image buffer command produced.
 */
public interface FileListener extends FileCallback {
}
