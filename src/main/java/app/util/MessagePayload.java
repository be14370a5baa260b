/*
 * Immutable Parcelable record of a required byte array and label plus an optional number, item
 * list, count, window, timestamp, parsed key and extra data. The constructor checks the required
 * fields and turns the key string into a ParsedKey, and writeToParcel turns it back into that
 * string. Equality and hashing compare the data by content and treat the item list as an unordered
 * collection.
 */
package app.util;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

public final class MessagePayload extends AbstractSafeParcelable {

    public static final Parcelable.Creator<MessagePayload> CREATOR = new ParcelCreator(17);

    public final byte[] data;
    public final Double number;
    public final String label;
    public final List items;
    public final Integer count;
    public final WindowInfo window;
    public final Long timestamp;
    public final ParsedKey parsedKey;
    public final ExtraData extra;

    public MessagePayload(byte[] data, Double number, String label, ArrayList items, Integer count, WindowInfo window, String parsedKeyString, ExtraData extra, Long timestamp) {

        super();
        // data and label are mandatory; a null for either fails here before the field is assigned.
        Preconditions.checkNotNull(data);
        this.data = data;
        this.number = number;
        Preconditions.checkNotNull(label);
        this.label = label;
        this.items = items;
        this.count = count;
        this.window = window;
        this.timestamp = timestamp;
        // A null key string yields a null parsedKey; a malformed one surfaces as an
        // IllegalArgumentException wrapping the ParseException, so callers face no checked
        // exception.
        if (parsedKeyString != null) {
            try {
                this.parsedKey = ParsedKey.parse(parsedKeyString);
            } catch (ParseException e) {
                throw new IllegalArgumentException(e);
            }
        } else {
            this.parsedKey = null;
        }

        this.extra = extra;
    }

    @Override
    public final boolean equals(Object other) {

        if (!(other instanceof MessagePayload)) return false;
        MessagePayload otherPayload = (MessagePayload) other;
        byte[] otherData = otherPayload.data;
        // Arrays.equals compares byte contents, so two payloads built from distinct but identical
        // arrays are equal.
        if (Arrays.equals(this.data, otherData) && ObjectUtils.areEqual(this.number, otherPayload.number) && (ObjectUtils.areEqual(this.label, otherPayload.label))) {
            // Mutual containsAll also ignores how often an element repeats: items [a, a, b] and
            // [a, b, b] compare equal.
            List otherItems = otherPayload.items;
            // Item lists compare as equal when they hold the same elements in any order
            if (!(this.items == null && otherItems == null || this.items != null && otherItems != null && this.items.containsAll(otherItems) && otherItems.containsAll(this.items))) {
                return false;
            } else if (ObjectUtils.areEqual(this.count, otherPayload.count) && ObjectUtils.areEqual(this.window, otherPayload.window) && ObjectUtils.areEqual(this.parsedKey, otherPayload.parsedKey) && ObjectUtils.areEqual(this.extra, otherPayload.extra) && ObjectUtils.areEqual(this.timestamp, otherPayload.timestamp)) {
                return true;
            }

        }
        return false;
    }

    @Override
    public final int hashCode() {

        // The items are hashed as a set, since equals ignores their order.
        return Arrays.hashCode(new Object[]{Arrays.hashCode(this.data), this.number, this.label, this.items == null ? null : new HashSet(this.items), this.count, this.window, this.parsedKey, this.extra, this.timestamp});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {

        // Field ids run from 2 to 10; id 1 is never written.
        int v = Base64Util.beginObjectHeader(20293, parcel);
        Base64Util.writeByteArray(parcel, 2, this.data, false);
        Base64Util.writeDouble(parcel, 3, this.number);
        Base64Util.writeString(parcel, 4, this.label, false);
        Base64Util.writeListOptional(parcel, 5, this.items, false);
        Base64Util.writeInteger(parcel, 6, this.count);
        Base64Util.writeParcelable(parcel, 7, this.window, flags, false);
        ParsedKey parsedKey = this.parsedKey;
        // Only the key string is stored, the same form the constructor accepts.
        Base64Util.writeString(parcel, 8, parsedKey == null ? null : parsedKey.key, false);
        Base64Util.writeParcelable(parcel, 9, this.extra, flags, false);
        Base64Util.writeLong(parcel, 10, this.timestamp);
        Base64Util.finishObjectHeader(v, parcel);

    }

}
