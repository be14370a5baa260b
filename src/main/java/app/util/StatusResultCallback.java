/*
 * Callback that receives a single Status through onResult.
 */
package app.util;

import com.google.android.gms.common.api.Status;

public interface StatusResultCallback {
    public void onResult(Status status);
}
