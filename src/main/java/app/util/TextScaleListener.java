/*
 * Animates a text view's size by applying each animated float to both scale axes, so the text
 * grows or shrinks evenly.
 */
package app.util;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

public final class TextScaleListener implements ValueAnimator.AnimatorUpdateListener {
   public final View textView;
   public final Object payload;

   public TextScaleListener(TextView textView, Object payload) {
      this.payload = payload;
      this.textView = textView;
   }

   @Override
   public final void onAnimationUpdate(ValueAnimator animator) {
      // The animator must produce Float values, for example from ofFloat; any other type makes
      // this cast throw.
      float scale = ((Float)animator.getAnimatedValue()).floatValue();
      TextView view = (TextView)this.textView;
      view.setScaleX(scale);
      view.setScaleY(scale);
   }
}
