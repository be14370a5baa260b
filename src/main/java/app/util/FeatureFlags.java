package app.util;

import android.os.Parcel;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.ixsara.flyermaker.postermaker.service.MyManager;

/**
 * The ad flags of the app's configuration: character n of InterPtn.
 */
public final class FeatureFlags {

    /**
     * True when prefix followed by character n of InterPtn equals value; a pattern too short
     * for n counts as off.
     */
    public static boolean isEnabled(int n, StringBuilder builder, String prefix, String value) {
        String pattern = MyManager.getInstance().getInterPtn();
        // Guards charAt. An empty pattern turns every flag off.
        if (n < 0 || n >= pattern.length()) {
            return false;
        }
        // builder is appended to, not cleared, so any text already in it is part of the
        // comparison.
        return builder.append(prefix).append(pattern.charAt(n)).toString().equals(value);
    }

    public static boolean isEnabled(int n, String value) {
        return isEnabled(n, new StringBuilder(), "", value);
    }

    public static String describe(String prefix, long value) {
        return prefix + value;
    }

    /**
     * Reads a certificate from a Binder reply and recycles the reply.
     */
    public static Certificate fromParcel(Parcel reply) {
        IObjectWrapper bytes = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        // The reply is recycled here, so callers must not read it afterwards.
        reply.recycle();
        return new Certificate(bytes);
    }
}
