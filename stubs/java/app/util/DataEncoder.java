// Stand-in for Glide's Encoder.
package app.util;

import com.bumptech.glide.load.Options;

import java.io.File;

/**
 * Glide encoder: writes data to a file.
 */
public interface DataEncoder {
    boolean writeToFile(Object data, File file, Options options);
}
