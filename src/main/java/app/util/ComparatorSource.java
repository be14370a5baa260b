package app.util;

public interface ComparatorSource {
    DefaultValueComparator getComparator();
}
