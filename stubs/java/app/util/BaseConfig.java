// Stand-in for the base class of an unidentified SDK's options (BaseOptions).
package app.util;

public class BaseConfig {
}
