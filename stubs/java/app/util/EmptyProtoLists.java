// Stand-in for protobuf-lite's empty repeated field.
package app.util;

import java.util.ArrayList;

public final class EmptyProtoLists {
    public static final ProtoList EMPTY = new ProtoMutableList(new ArrayList(), false);
}
