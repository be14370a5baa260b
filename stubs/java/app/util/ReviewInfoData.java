// Stand-in for Play Core's ReviewInfo.
package app.util;

import android.os.Parcelable;

/**
 * Play in-app review's ReviewInfo: what is needed to show the review flow.
 */
public abstract class ReviewInfoData implements Parcelable {
}
