/*
 * Orders SortRecord objects by the key from SortKeyExtractor.keyOf. When two keys compare equal,
 * it falls back to the extractor's comparator applied to the payloads.
 */
package app.util;

import java.util.Comparator;

public final class SortKeyComparator implements Comparator {
    public final SortKeyExtractor sorter;

    public SortKeyComparator(SortKeyExtractor sorter) {
        this.sorter = sorter;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        Object firstKey;
        SortRecord sortRecord = (SortRecord) obj;
        SortRecord sortRecord2 = (SortRecord) obj2;
        SortKeyExtractor sortKeyExtractor = this.sorter;
        // getClass() makes a null sorter fail before any key is taken.
        sortKeyExtractor.getClass();
        firstKey = SortKeyExtractor.keyOf(sortRecord);
        int compareValues = Comparisons.compareValues(firstKey, SortKeyExtractor.keyOf(sortRecord2));
        // For example, keys 2 and 5 decide the order directly. Equal keys hand the decision to the
        // payload comparator.
        if (compareValues != 0) {
            return compareValues;
        }
        DefaultValueComparator getComparator = sortKeyExtractor.comparatorSource.getComparator();
        Object obj3 = sortRecord.payload;
        return getComparator.compare(obj3, sortRecord2.payload);
    }
}
