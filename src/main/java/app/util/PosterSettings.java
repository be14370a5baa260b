package app.util;

/**
 * Settings an ads component is built with; RhProvider's second provider supplies them.
 */
public final class PosterSettings {
}
