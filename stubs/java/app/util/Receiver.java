// Stand-in for Google Mobile Ads' OnUserEarnedRewardListener.
package app.util;

/**
 * Told when the user has earned the reward of a rewarded ad.
 */
public interface Receiver {
    void onUserEarnedReward(EarnedReward reward);
}
