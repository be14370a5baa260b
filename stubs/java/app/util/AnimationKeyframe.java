// Stand-in for Lottie's Keyframe.
package app.util;

/**
 * One Lottie keyframe: the value at its start and end, and its frame span; a null end frame means
 * it lasts to the end.
 */
public final class AnimationKeyframe {
    public final Object startValue;
    public final Object endValue;
    public final float startFrame;
    public final Float endFrame;

    public AnimationKeyframe(Object startValue, Object endValue, float startFrame, Float endFrame) {
        this.startValue = startValue;
        this.endValue = endValue;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }
}
