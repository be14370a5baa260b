package app.util;

import java.util.Comparator;

public interface DefaultValueComparator extends Comparator {
}
