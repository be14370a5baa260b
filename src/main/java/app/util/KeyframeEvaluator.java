/*
 * Evaluates one keyframe at a fraction. When a value provider is attached it does the
 * interpolation; otherwise the value steps from the start value to the end value.
 */
package app.util;

import java.util.List;


public final class KeyframeEvaluator extends BaseKeyframeAnimation
{
    public KeyframeEvaluator(final List keyframes) {
        super(keyframes);
    }

    @Override
    public Object evaluate(final AnimationKeyframe keyframe, final float fraction) {
        final KeyframeValueProvider provider = this.valueProvider;
        final Object startValue = keyframe.startValue;
        AnimatedValue value;
        if (provider != null) {
            final float startFrame = keyframe.startFrame;
            final Float endFrame = keyframe.endFrame;
            final AnimatedValue start = (AnimatedValue)startValue;
            // A missing end frame is passed as Float.MAX_VALUE and a missing end value as the
            // start value, so the provider always receives both bounds.
            value = (AnimatedValue)provider.interpolate(startFrame, (endFrame == null) ? Float.MAX_VALUE : endFrame, start, (keyframe.endValue == null) ? start : (AnimatedValue)keyframe.endValue, fraction, this.getKeyframeProgress(), this.progress);
        }
        else {
            // Without a provider the value steps rather than blends. A fraction of 0.99 still
            // yields the start value; only exactly 1.0 with an end value yields the end.
            if (fraction == 1.0f && keyframe.endValue != null) {
                return (AnimatedValue)keyframe.endValue;
            }
            value = (AnimatedValue)startValue;
        }
        return value;
    }
}
