// Stand-in for Google Mobile Ads' AdRequest: the keywords of one ad request.
package com.google.android.gms.ads;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Holds only keywords; Google Mobile Ads' request also carries extras.
 */
public class AdRequest {
    public final Set<String> keywords;

    protected AdRequest(Builder builder) {
        this.keywords = new LinkedHashSet<>(builder.keywords);
    }

    public static class Builder {
        private final Set<String> keywords = new LinkedHashSet<>();

        public Builder addKeyword(String keyword) {
            this.keywords.add(keyword);
            return this;
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
