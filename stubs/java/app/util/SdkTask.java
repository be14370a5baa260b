// Stand-in for the Facebook SDK's codeless session check.
package app.util;

import android.util.Log;

/**
 * Facebook SDK background job for an app id; kind 11 checks for a codeless setup session, which
 * needs Facebook's servers, so here it only logs that no session was found.
 */
public final class SdkTask implements Runnable {
    public final String appId;
    public final int kind;

    public SdkTask(String appId, int kind) {
        this.appId = appId;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Every kind logs this line here, not only 11.
        Log.d("FacebookSdk", "No codeless session for app " + appId);
    }
}
