// Stand-in for Google Mobile Ads' SignalGeneratorImpl.
package app.util;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Prepares the web view that collects ad request signals; initialization is retried a limited
 * number of times.
 */
public abstract class SignalGenerator {
    public Object adInfo;
    public final AtomicInteger requestCount = new AtomicInteger();
    public final AtomicBoolean initialized = new AtomicBoolean();

    public abstract void scheduleRetry();
}
