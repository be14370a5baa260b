// Stand-in for Google Mobile Ads' AdRequest builder: the test device ids.
package app.util;

import java.util.HashSet;

/**
 * Collects what an ad request carries: the test device ids.
 */
public final class AdRequestBuilder {
    public final HashSet<String> testDeviceIds = new HashSet<>();
}
