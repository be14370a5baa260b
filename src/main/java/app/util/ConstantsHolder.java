package app.util;

/**
 * Not instantiable without a BaseConfig2 from outside; the argument is ignored.
 */
public final class ConstantsHolder {
   private ConstantsHolder() {
   }

   public ConstantsHolder(final BaseConfig2 config) {
      this();
   }
}
