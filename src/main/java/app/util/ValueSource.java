/*
 * Contract for an object that supplies a value and can be reset.
 */
package app.util;

public interface ValueSource {
   Object get();

   void reset();
}
