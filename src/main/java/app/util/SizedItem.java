/*
 * Adds an index and a timestamp to the base item contract.
 */
package app.util;

public interface SizedItem extends BaseSizedItem {
   int getIndex();

   long getTimestamp();
}
