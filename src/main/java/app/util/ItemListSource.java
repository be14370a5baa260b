package app.util;

import java.util.List;

public interface ItemListSource {
    List getItems();
}
