/*
 * Exposes a single shared static array of five fixed integer identifiers.
 */
package app.util;

public abstract class AttrIds {
   public static final int[] ids = new int[]{2130903262, 2130903374, 2130903375, 2130903376, 2130903847};
}
