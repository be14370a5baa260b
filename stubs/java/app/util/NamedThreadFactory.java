// Stand-in for Google Mobile Ads' named thread factory of its executors.
package app.util;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the threads of an ads executor, named after the executor and numbered.
 */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final int kind;
    private final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        return new Thread(runnable, this.name + " #" + this.count.incrementAndGet());
    }
}
