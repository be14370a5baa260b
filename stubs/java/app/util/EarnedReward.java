// Stand-in for Google Mobile Ads' RewardItem.
package app.util;

/**
 * The reward a user earned by watching a rewarded ad.
 */
public final class EarnedReward {
}
