// Stand-in for Material's ViewUtils.RelativePadding.
package app.util;

/**
 * A view's padding relative to layout direction.
 */
public final class Padding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public Padding(int start, int top, int end, int bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
