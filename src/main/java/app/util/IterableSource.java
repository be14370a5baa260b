package app.util;

import java.util.Iterator;

/**
 * Kotlin sequence.
 */
public interface IterableSource {
    Iterator iterator();
}
