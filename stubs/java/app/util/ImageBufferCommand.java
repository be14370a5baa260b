// Stand-in for the copied SDK code's command that waits for its output file.
package app.util;

import java.io.File;

/**
 * A command waiting for its output file; onReady runs once the file and listener are set.
 */
public final class ImageBufferCommand {
    public FileListener callback;
    public File file;
    public Runnable onReady;
}
