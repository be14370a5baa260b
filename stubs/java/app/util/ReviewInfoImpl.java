// Stand-in for Play Core's ReviewInfo implementation: the intent that shows the review dialog.
package app.util;

import android.app.PendingIntent;
import android.os.Parcel;

/**
 * Review info from the Play store: the intent that shows the review dialog; a no-op one shows
 * nothing.
 */
public final class ReviewInfoImpl extends ReviewInfoData {
    public final PendingIntent confirmationIntent;
    public final boolean noOp;

    public ReviewInfoImpl(PendingIntent confirmationIntent, boolean noOp) {
        this.confirmationIntent = confirmationIntent;
        this.noOp = noOp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(confirmationIntent, flags);
        dest.writeInt(noOp ? 1 : 0);
    }
}
