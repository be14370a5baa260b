// Stand-in for protobuf-lite's GeneratedMessageLite.Builder.
package app.util;

/**
 * protobuf-lite's message builder: starts from a message's default instance and holds it.
 */
public class MessageBuilder {
    public final Object instance;

    public MessageBuilder(Object defaultInstance) {
        // Keeps the default itself; protobuf-lite builders make a copy.
        this.instance = defaultInstance;
    }
}
