/*
 * Holds a single string value whose equality and hash depend only on that string; EMPTY holds
 * null.
 */
package app.util;

import java.util.Arrays;

public final class TextValue implements ValueOptions {
   public final String value;
   public static final TextValue EMPTY = new TextValue((String)null);

   public TextValue(final String value) {
      this.value = value;
   }

   @Override
   public final boolean equals(final Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof TextValue)) {
         // Only another TextValue can be equal; a subclass cannot exist because the class is
         // final.
         return false;
      } else {
         TextValue that = (TextValue)other;
         return ObjectUtils.areEqual(this.value, that.value);
      }
   }

   @Override
   public final int hashCode() {
      // With one element, Arrays.hashCode gives 31 plus the string's hash, or 31 when value is
      // null.
      return Arrays.hashCode(new Object[]{this.value});
   }
}
