// Stand-in for the configuration an unidentified SDK's ConstantsHolder is made with.
package app.util;

public class ConstantsConfig {
}
