// Stand-in for Google Mobile Ads' AdRequest.
package app.util;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * One ad request as sent to an ad loader.
 */
public final class AdRequest {
    public final Set<String> testDeviceIds;

    public AdRequest(AdRequestBuilder builder) {
        this.testDeviceIds = Collections.unmodifiableSet(new HashSet<>(builder.testDeviceIds));
    }
}
