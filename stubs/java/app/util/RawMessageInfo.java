// Stand-in for protobuf-lite's RawMessageInfo.
package app.util;

/**
 * Schema of a protobuf-lite message: its default instance, encoded field info and field names.
 */
public final class RawMessageInfo {
    public final DefaultInstance defaultInstance;
    public final String info;
    public final Object[] objects;

    public RawMessageInfo(DefaultInstance defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
