// Stand-in for the key selector of the copied Kotlin comparison code.
package app.util;

/**
 * Sorts records by key, breaking ties with the comparator from comparatorSource.
 */
public final class SortKeyExtractor {
    public final ComparatorSource comparatorSource;

    public SortKeyExtractor(ComparatorSource comparatorSource) {
        this.comparatorSource = comparatorSource;
    }

    public static Object keyOf(SortRecord record) {
        return record.key;
    }
}
