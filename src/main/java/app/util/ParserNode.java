package app.util;

/**
 * Options node carried along with a stream state.
 */
public final class ParserNode {
}
