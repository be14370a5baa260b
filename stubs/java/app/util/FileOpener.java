// Stand-in for Glide's FileLoader.FileOpener.
package app.util;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Opens a file as the data a loader hands out, and closes it.
 */
public interface FileOpener {
    Object openParcelFileDescriptor(File file) throws FileNotFoundException;

    void closeQuietly(Object data) throws IOException;

    Class getDataClass();
}
