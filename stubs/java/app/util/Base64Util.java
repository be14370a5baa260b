// Stand-in for Play services' SafeParcelWriter, Preconditions and Base64Utils.
package app.util;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.Base64;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.List;

/**
 * Safe-parcelable writing, null checks and Base64 text, as the copied Play services code uses them.
 */
public final class Base64Util {
    public static <T> T checkNotNull(T value, Object message) {
        return Preconditions.checkNotNull(value, message);
    }

    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }

    /**
     * Starts an object header; the magic is the safe-parcel header value the writer always uses.
     */
    public static int beginObjectHeader(int magic, Parcel parcel) {
        // The magic argument is ignored here; SafeParcelWriter.beginObjectHeader writes its own
        // header value and returns the start position that finishObjectHeader needs.
        return SafeParcelWriter.beginObjectHeader(parcel);
    }

    public static void finishObjectHeader(int start, Parcel parcel) {
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    public static void writeList(Parcel parcel, int id, List values) {
        SafeParcelWriter.writeStringList(parcel, id, values, false);
    }

    public static void writeListOptional(Parcel parcel, int id, List values, boolean writeNull) {
        SafeParcelWriter.writeList(parcel, id, values, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull);
    }

    public static void writeString(Parcel parcel, int id, String value, boolean writeNull) {
        SafeParcelWriter.writeString(parcel, id, value, writeNull);
    }

    public static void writeByteArray(Parcel parcel, int id, byte[] value, boolean writeNull) {
        SafeParcelWriter.writeByteArray(parcel, id, value, writeNull);
    }

    /**
     * writeNull is fixed to false, so a null value writes nothing and the field is left out of the
     * parcel.
     */
    public static void writeDouble(Parcel parcel, int id, Double value) {
        SafeParcelWriter.writeDoubleObject(parcel, id, value, false);
    }

    public static void writeInteger(Parcel parcel, int id, Integer value) {
        SafeParcelWriter.writeIntegerObject(parcel, id, value, false);
    }

    public static void writeLong(Parcel parcel, int id, Long value) {
        SafeParcelWriter.writeLongObject(parcel, id, value, false);
    }
}
