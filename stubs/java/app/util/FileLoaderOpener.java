// Stand-in for Glide's FileLoader file opener.
package app.util;

import com.bumptech.glide.load.model.FileLoader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * Glide file opener that forwards to a dispatcher's file methods.
 */
public final class FileLoaderOpener implements FileLoader.FileOpener {
    public final ComponentDispatcher opener;
    public final int kind;

    public FileLoaderOpener(ComponentDispatcher opener, int kind) {
        this.opener = opener;
        this.kind = kind;
    }

    @Override
    public Object open(File file) throws FileNotFoundException {
        return opener.openParcelFileDescriptor(file);
    }

    @Override
    public void close(Object data) throws IOException {
        opener.closeQuietly(data);
    }

    @Override
    public Class getDataClass() {
        return opener.getDataClass();
    }
}
