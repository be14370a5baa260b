/*
 * Push platforms, each carrying a fixed integer code returned by getValue.
 */
package app.util;

public enum PushPlatform {
   Fire(2),
   Android(1),
   Huawei(13);

   private final int value;

   private PushPlatform(int value) {
      this.value = value;
   }

   public final int getValue() {
      return this.value;
   }
}
