// Stand-in for Play services FIDO's TokenBinding.
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Token binding of a credential request; it holds nothing of its own here.
 */
public final class WindowInfo implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
