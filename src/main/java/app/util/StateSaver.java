/*
 * Callback contract for writing an object's state into a given Bundle.
 */
package app.util;

import android.os.Bundle;

public interface StateSaver {

    void saveState(Bundle bundle);
}
