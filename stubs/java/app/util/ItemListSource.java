// Stand-in for a protobuf-lite message's repeated items accessor.
package app.util;

import java.util.List;

public interface ItemListSource {
    List getItems();
}
