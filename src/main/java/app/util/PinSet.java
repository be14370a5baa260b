package app.util;

import java.util.HashSet;

/**
 * Documents kept from garbage collection.
 */
public final class PinSet extends HashSet<DocumentKey> {
}
