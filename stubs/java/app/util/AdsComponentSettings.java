// Stand-in for the settings of a Google Mobile Ads component (RhProvider's second provider).
package app.util;

/**
 * Settings an ads component is built with; RhProvider's second provider supplies them.
 */
public final class AdsComponentSettings {
}
