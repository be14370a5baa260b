// Stand-in for Firebase Messaging's RequestDeduplicator.
package app.util;

import java.util.HashMap;
import java.util.Map;

/**
 * Firebase Messaging's request deduplicator: the pending request task for each key.
 */
public final class TaskCache {
    public final Map pending = new HashMap();
}
