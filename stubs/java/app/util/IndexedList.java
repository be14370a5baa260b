// Stand-in for the list type of the copied SDK code's collection factory.
package app.util;

import java.util.ArrayList;

/**
 * List kept in insertion order and read by index.
 */
public final class IndexedList extends ArrayList {
}
