package app.util;

import java.util.ArrayList;

/**
 * List kept in insertion order and read by index.
 */
public final class IndexedList extends ArrayList {
}
