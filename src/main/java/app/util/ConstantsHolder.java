package app.util;

/**
 * Not instantiable without a ConstantsConfig from outside; the argument is ignored.
 */
public final class ConstantsHolder {
   private ConstantsHolder() {
   }

   public ConstantsHolder(final ConstantsConfig config) {
      this();
   }
}
