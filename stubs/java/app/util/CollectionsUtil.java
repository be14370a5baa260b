// Stand-in for Play Billing's immutable list helper.
package app.util;

import java.util.Collections;
import java.util.List;

/**
 * List helpers.
 */
public final class CollectionsUtil {
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }
}
