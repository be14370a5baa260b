/*
 * Wraps a thread pool as a plain ExecutorService and forwards every call, unchanged, to the
 * wrapped executor. It adds no queuing, tracking or lifecycle logic of its own, so shutdown, task
 * submission and bulk invocation behave exactly as on the delegate.
 */
package app.util;

import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/** @noinspection NullableProblems*/
public final class DelegatingExecutorService implements ExecutorService {

    /**
     * Ten seconds expressed in milliseconds, which is 10000.
     */
    public static final long KEEP_ALIVE_MILLIS = TimeUnit.SECONDS.toMillis(10);

    /**
     * Typed as the ExecutorService interface even though the constructor accepts only a
     * ThreadPoolExecutor.
     */
    public final ExecutorService delegate;

    /**
     * Volatile, so a write from one thread becomes visible to reads on other threads.
     */
    public static volatile int threadCount;

    public DelegatingExecutorService(ThreadPoolExecutor executor) {
        this.delegate = executor;
    }

    @Override
    public final void execute(Runnable command) {
        delegate.execute(command);
    }

    @Override
    public final void shutdown() {
        delegate.shutdown();
    }

    @Override
    public final List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }

    @Override
    public final boolean isShutdown() {
        return delegate.isShutdown();
    }

    @Override
    public final boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public final boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public final Future<?> submit(Runnable task) {
        return delegate.submit(task);
    }

    @Override
    public final <T> Future<T> submit(Runnable task, T result) {
        return delegate.submit(task, result);
    }

    @Override
    public final <T> Future<T> submit(Callable<T> task) {
        return delegate.submit(task);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks) throws InterruptedException {
        return delegate.invokeAll(tasks);
    }

    @Override
    public final <T> List<Future<T>> invokeAll(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException {
        return delegate.invokeAll(tasks, timeout, unit);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks) throws InterruptedException, ExecutionException {
        return delegate.invokeAny(tasks);
    }

    @Override
    public final <T> T invokeAny(Collection<? extends Callable<T>> tasks, long timeout, TimeUnit unit) throws InterruptedException,
            ExecutionException, TimeoutException {

        return delegate.invokeAny(tasks, timeout, unit);
    }

    @Override
    public final String toString() {
        // Reports the delegate's description, so the wrapper prints like the pool it wraps.
        return delegate.toString();
    }
}
