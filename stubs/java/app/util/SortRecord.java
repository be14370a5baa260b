// Stand-in for the keyed record of the copied Kotlin comparison code.
package app.util;

/**
 * A value with the key it sorts by.
 */
public final class SortRecord {
    public final Object key;
    public final Object payload;

    public SortRecord(Object key, Object payload) {
        this.key = key;
        this.payload = payload;
    }
}
