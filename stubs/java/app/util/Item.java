// Stand-in for Kotlin's DropTakeSequence.
package app.util;

/**
 * Kotlin sequence that can drop or take a number of leading elements.
 */
public interface Item {
    Item getItem(int count);
}
