/*
 * Holds two shared, lazily unused-until-called executors with named threads.
 */
package app.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public abstract class ThreadPools {
   /**
    * With a SynchronousQueue, tasks are handed straight to threads, so busy pools spawn new
    * threads without an upper limit, and threads beyond two expire after ten idle seconds.
    */
   public static final ThreadPoolExecutor defaultExecutor = new ThreadPoolExecutor(2, Integer.MAX_VALUE, 10L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory("ClientDefault", 2));
   public static final ExecutorService singleExecutor = Executors.newSingleThreadExecutor(new NamedThreadFactory("ClientSingle", 2));
}
