// Stand-in for emoji2's MetadataRepo.Node.
package app.util;

import java.util.HashMap;

/**
 * emoji2's code point trie node: children by code point, and the emoji that ends here.
 */
public final class MetadataNode {
    public final HashMap<Integer, MetadataNode> children;
    public MetadataEntry data;

    public MetadataNode(int capacity) {
        this.children = new HashMap<>(capacity);
    }

    /**
     * Adds the emoji's code points start..end as a path under this node.
     */
    public void put(MetadataEntry entry, int start, int end) {
        int codepoint = entry.getCodepointAt(start);
        MetadataNode node = children.get(codepoint);
        if (node == null) {
            node = new MetadataNode(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.put(entry, start + 1, end);
        } else {
            node.data = entry;
        }
    }
}
