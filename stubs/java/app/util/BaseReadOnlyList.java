// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package app.util;

/**
 * protobuf-lite's message builder: starts from a message's default instance and holds it.
 */
public class BaseReadOnlyList {
    public final Object instance;

    public BaseReadOnlyList(Object defaultInstance) {
        this.instance = defaultInstance;
    }
}
