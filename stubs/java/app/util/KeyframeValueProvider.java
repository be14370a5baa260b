// Stand-in for Lottie's LottieValueCallback.
package app.util;

/**
 * Lottie value callback: gives the value to use between two keyframe values.
 */
public interface KeyframeValueProvider {
    Object interpolate(float startFrame, float endFrame, Object startValue, Object endValue,
                       float linearProgress, float interpolatedProgress, float overallProgress);
}
