// Stand-in for Google Mobile Ads' ad request params reporter.
package app.util;

import android.util.JsonWriter;

import java.io.IOException;

/**
 * Writes the params of a logged ad request.
 */
public interface Reporter {
    void writeParams(JsonWriter writer) throws IOException;
}
