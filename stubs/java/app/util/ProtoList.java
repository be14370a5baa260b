// Stand-in for protobuf-lite's ProtobufList.
package app.util;

import java.util.List;

/**
 * Repeated field of a protobuf-lite message.
 */
public interface ProtoList extends List {
}
