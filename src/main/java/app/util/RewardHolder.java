package app.util;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Records whether the reward of a rewarded ad was earned.
 */
public class RewardHolder {
    /**
     * Starts false. Being a final reference, it can be set from a callback and read afterwards.
     */
    public final AtomicBoolean rewardResult = new AtomicBoolean(false);
}
