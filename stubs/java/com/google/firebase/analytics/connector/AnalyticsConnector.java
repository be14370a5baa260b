// Stand-in for Firebase's AnalyticsConnector: the link other Firebase parts use to log analytics; it logs nothing here.
package com.google.firebase.analytics.connector;

public final class AnalyticsConnector {
}
