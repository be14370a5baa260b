// Stand-in for the file listener of the copied SDK code's image buffer command.
package app.util;

/**
 * Receives the file an image buffer command produced.
 */
public interface FileListener extends FileCallback {
}
