/*
 * Immutable pair binding an arbitrary value to an integer index.
 */
package app.util;

public final class IndexedValue {
    public final Object value;
    public final int index;

    public IndexedValue(Object value, int index) {
        this.value = value;
        this.index = index;
    }
}
