// Stand-in for Kotlin's Sequence.
package app.util;

import java.util.Iterator;

/**
 * Kotlin sequence.
 */
public interface IterableSource {
    Iterator iterator();
}
