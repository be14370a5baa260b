// Stand-in for ZXing's SymbolInfo.
package app.util;

/**
 * ZXing Data Matrix square symbol size with its data capacity in codewords.
 */
public final class SymbolSpec {
    private static final int[] CAPACITIES = {3, 5, 8, 12, 18, 22, 30, 36, 44, 62, 86, 114, 144, 174, 204,
            280, 368, 456, 576, 696, 816, 1050, 1304, 1558};
    public final int dataCapacity;

    private SymbolSpec(int dataCapacity) {
        this.dataCapacity = dataCapacity;
    }

    /**
     * Smallest symbol that holds dataCodewords codewords.
     */
    public static SymbolSpec lookup(int dataCodewords, ShapeHint shape) {
        for (int capacity : CAPACITIES) {
            if (dataCodewords <= capacity) {
                return new SymbolSpec(capacity);
            }
        }
        throw new IllegalArgumentException("Can't find a symbol arrangement that matches the message. Data codewords: " + dataCodewords);
    }
}
