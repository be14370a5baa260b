// Stand-in for Lottie's BaseKeyframeAnimation.
package app.util;

import java.util.List;

/**
 * Lottie's keyframe animation base: keyframes over frame numbers, the current progress in frames,
 * and an optional value provider that overrides the evaluated values.
 */
public abstract class BaseKeyframeAnimation {
    public final List keyframes;
    public KeyframeValueProvider valueProvider;
    public float progress;

    public BaseKeyframeAnimation(List keyframes) {
        this.keyframes = keyframes;
    }

    public abstract Object evaluate(AnimationKeyframe keyframe, float fraction);

    /**
     * How far progress is through the keyframe holding it, from 0 to 1; 1 after the last one.
     */
    public float getKeyframeProgress() {
        for (Object item : keyframes) {
            AnimationKeyframe keyframe = (AnimationKeyframe) item;
            float end = keyframe.endFrame == null ? Float.MAX_VALUE : keyframe.endFrame;
            if (progress >= keyframe.startFrame && progress < end) {
                return keyframe.endFrame == null ? 0.0f : (progress - keyframe.startFrame) / (end - keyframe.startFrame);
            }
        }
        return 1.0f;
    }
}
