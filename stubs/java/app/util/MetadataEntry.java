// Stand-in for emoji2's EmojiMetadata.
package app.util;

/**
 * One emoji of the metadata list: entry index of the repository's font table; field 4 of its
 * table is the emoji id and field 16 its code points.
 */
public final class MetadataEntry {
    public final BindingHolder repo;
    public final int index;

    public MetadataEntry(BindingHolder repo, int index) {
        this.repo = repo;
        this.index = index;
    }

    public TableBase getTable() {
        FontTable list = (FontTable) repo.primary;
        int element = list.vector(6) + index * 4;
        return new TableBase(list.buffer, element + list.buffer.getInt(element));
    }

    public int getLength() {
        return getTable().vectorLength(16);
    }

    public int getCodepointAt(int i) {
        TableBase table = getTable();
        return table.buffer.getInt(table.vector(16) + i * 4);
    }
}
