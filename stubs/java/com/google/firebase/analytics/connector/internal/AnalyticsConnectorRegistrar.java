// Stand-in for Firebase Analytics' AnalyticsConnectorRegistrar: builds the analytics connector component.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.connector.AnalyticsConnector;

public final class AnalyticsConnectorRegistrar {
    private static final AnalyticsConnector CONNECTOR = new AnalyticsConnector();

    /**
     * The component factory: one connector for the app, whatever container asks.
     */
    public static AnalyticsConnector _lambda$getComponents$0(Object container) {
        return CONNECTOR;
    }
}
