// Stand-in for Material's CornerTreatment.
package app.util;

/**
 * Material's corner treatment: draws one corner of a shape into a CornerPath.
 */
public abstract class CornerStyle {
    public abstract void buildCornerPath(float size, float interpolation, CornerPath path);
}
