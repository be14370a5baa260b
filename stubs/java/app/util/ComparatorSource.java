// Stand-in for the comparator holder of the copied Kotlin comparison code.
package app.util;

public interface ComparatorSource {
    DefaultValueComparator getComparator();
}
