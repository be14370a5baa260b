/*
 * Final BaseConfig subclass constructed from a flag and two integers.
 */
package app.util;

public final class BaseOptions extends BaseConfig {
   public BaseOptions(boolean flag, int value, int extra) {
   }
}
