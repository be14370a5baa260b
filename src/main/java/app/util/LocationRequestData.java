/*
 * Holds a location list, a PendingIntent and a tag, and writes them into a Parcel as fields 1 to 3
 * inside a header that Base64Util opens and closes; CREATOR is the matching Parcelable factory.
 */
package app.util;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.internal.location.zzbs;

import java.util.List;

public final class LocationRequestData extends AbstractSafeParcelable {

    public static final Parcelable.Creator<LocationRequestData> CREATOR = new ParcelCreator(3);
    public final zzbs locations;
    public final PendingIntent pendingIntent;
    public final String tag;

    public LocationRequestData(List locations, PendingIntent intent, String tag) {
        // A null list is not stored as null but replaced by the result of zzbs.zzi(); a given list
        // goes through zzbs.zzj instead.
        this.locations = locations == null ? zzbs.zzi() : zzbs.zzj(locations);
        this.pendingIntent = intent;
        this.tag = tag;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The returned value marks where the header starts and must be handed back to
        // finishObjectHeader after the last field is written.
        int i = Base64Util.beginObjectHeader(20293, dest);
        Base64Util.writeList(dest, 1, this.locations);
        Base64Util.writeParcelable(dest, 2, this.pendingIntent, flags, false);
        Base64Util.writeString(dest, 3, this.tag, false);
        Base64Util.finishObjectHeader(i, dest);
    }
}
