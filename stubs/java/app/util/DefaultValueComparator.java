// Stand-in for the comparator type of the copied Kotlin comparison code.
package app.util;

import java.util.Comparator;

public interface DefaultValueComparator extends Comparator {
}
