// Stand-in for Play services' safe-parcelable creators (LocationRequest, PublicKeyCredentialRequestOptions).
package app.util;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Reads a safe-parcelable back from a Parcel; kind picks the class: 3 is LocationRequestData, 17 is
 * MessagePayload.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel in) {
        int end = SafeParcelReader.validateObjectHeader(in);
        if (kind == 3) {
            ArrayList ids = null;
            PendingIntent intent = null;
            String tag = null;
            while (in.dataPosition() < end) {
                int header = SafeParcelReader.readHeader(in);
                switch (SafeParcelReader.getFieldId(header)) {
                    case 1: ids = SafeParcelReader.createStringList(in, header); break;
                    case 2: intent = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR); break;
                    case 3: tag = SafeParcelReader.createString(in, header); break;
                    default: SafeParcelReader.skipUnknownField(in, header);
                }
            }
            SafeParcelReader.ensureAtEnd(in, end);
            return new LocationRequestData(ids, intent, tag);
        }
        byte[] data = null;
        Double number = null;
        String label = null;
        ArrayList items = null;
        Integer count = null;
        WindowInfo window = null;
        String key = null;
        ExtraData extra = null;
        Long timestamp = null;
        while (in.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(in);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2: data = SafeParcelReader.createByteArray(in, header); break;
                case 3: number = SafeParcelReader.readDoubleObject(in, header); break;
                case 4: label = SafeParcelReader.createString(in, header); break;
                case 5:
                    items = new ArrayList();
                    // Play services reads this list with createTypedList and the descriptor
                    // class's CREATOR, giving typed descriptors; this stub uses readList with a
                    // class loader instead.
                    SafeParcelReader.readList(in, header, items, ParcelCreator.class.getClassLoader());
                    break;
                case 6: count = SafeParcelReader.readIntegerObject(in, header); break;
                // Window and extra data carry no fields of their own, so their presence is all there is.
                case 7: SafeParcelReader.skipUnknownField(in, header); window = new WindowInfo(); break;
                case 8: key = SafeParcelReader.createString(in, header); break;
                // Play services builds this field with createParcelable and the field class's
                // CREATOR; this stub skips its bytes and stores an empty object.
                case 9: SafeParcelReader.skipUnknownField(in, header); extra = new ExtraData(); break;
                case 10: timestamp = SafeParcelReader.readLongObject(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        SafeParcelReader.ensureAtEnd(in, end);
        return new MessagePayload(data, number, label, items, count, window, key, extra, timestamp);
    }

    @Override
    public Object[] newArray(int size) {
        return kind == 3 ? new LocationRequestData[size] : new MessagePayload[size];
    }
}
