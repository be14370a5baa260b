// Stand-in for Google Mobile Ads' remote creator call: an ads object made by the ads module, an ads client or a local fallback.
package app.util;

import android.content.Context;

/**
 * One ads object made three ways: by the remote ads module, by an ads client, or by a local
 * fallback.
 */
public abstract class AdCreatorCall {
    public abstract Object createFallback();

    public abstract Object createRemote();

    public abstract Object createWithClient(AdClientApi client);

    /**
     * Tries the remote module unless a local object is asked for; when the module gives nothing,
     * the local fallback is used.
     */
    public final Object create(Context context, boolean preferLocal) {
        Object created = preferLocal ? null : createRemote();
        return created != null ? created : createFallback();
    }
}
