// Stand-in for ZXing's SymbolShapeHint.
package app.util;

/**
 * ZXing Data Matrix symbol shape preference.
 */
public enum ShapeHint {
    FORCE_NONE
}
