// Stand-in for Google Mobile Ads' ad size parcel sent with an ad manager request.
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Ad size configuration sent with an ad manager request; it carries no fields of its own.
 */
public final class AdConfigParcel implements Parcelable {
    public static final Creator<AdConfigParcel> CREATOR = new Creator<AdConfigParcel>() {
        @Override
        public AdConfigParcel createFromParcel(Parcel source) {
            return new AdConfigParcel();
        }

        @Override
        public AdConfigParcel[] newArray(int size) {
            return new AdConfigParcel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes no fields, unlike the real parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
