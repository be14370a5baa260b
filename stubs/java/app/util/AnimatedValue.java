// Stand-in for Lottie's text document value.
package app.util;

/**
 * Lottie text document value that a text keyframe holds.
 */
public class AnimatedValue {
}
