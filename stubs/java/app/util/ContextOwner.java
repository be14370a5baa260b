// Stand-in for Kotlin coroutines' SafeCollector context.
package app.util;

import java.util.HashMap;
import java.util.Map;

import kotlin.coroutines.CoroutineContext;

/**
 * Holds the context elements a collector was started with, by key.
 */
public class ContextOwner {
    public final Map<CoroutineContext.Key, CoroutineContext.Element> registry = new HashMap<>();
}
