// Stand-in for the file-ready callback of the copied SDK code.
package app.util;

import java.io.File;

/**
 * Told when a file is ready.
 */
public interface FileCallback {
    void onFileReady(File file);
}
