// Stand-in for protobuf-lite's GeneratedMessageLite.
package app.util;

import java.util.concurrent.ConcurrentHashMap;

/**
 * protobuf-lite's generated message base: each message answers dynamicMethod for its builder,
 * parser and default instance.
 */
public abstract class DefaultInstance implements MessageDescriptor {
    private static final ConcurrentHashMap<Class, DefaultInstance> DEFAULTS = new ConcurrentHashMap<>();

    public abstract Object dynamicMethod(MethodType methodType);

    public final Object getParser(MethodType methodType) {
        return dynamicMethod(methodType);
    }

    public final Object createBuilder() {
        return dynamicMethod(MethodType.NEW_BUILDER);
    }

    public static void registerDefaultInstance(Class type, DefaultInstance instance) {
        DEFAULTS.put(type, instance);
    }

    public static ProtoList mutableCopy(ProtoList list) {
        return new ProtoMutableList(list, true);
    }
}
