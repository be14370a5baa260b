package app.util;

import android.view.View;
import android.view.animation.Animation;

import com.ixsara.flyermaker.postermaker.z_activity.SubscriptionActivity;

/**
 * Runs the shine over the subscription screen's Continue button again a second after each sweep,
 * for as long as the screen is open.
 */
public final class AnimationEndListener implements Animation.AnimationListener {
    public final Animation animation;
    public final SubscriptionActivity activity;

    public AnimationEndListener(Animation animation, SubscriptionActivity activity) {
        this.animation = animation;
        this.activity = activity;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        View shine = activity.getBind().animatedView;
        // A new pass is posted each time a sweep ends, so sweeps are one second apart. isFinishing
        // is checked when the post runs, so a closing screen ends the loop.
        shine.postDelayed(() -> {
            if (!activity.isFinishing()) {
                shine.startAnimation(this.animation);
            }
        }, 1000L);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
