// Stand-in for Material's window insets as ViewUtils hands them.
package app.util;

/**
 * A view's system window insets.
 */
public final class InsetsSnapshot {
    private final int left;
    private final int right;
    private final int bottom;

    public InsetsSnapshot(int left, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.bottom = bottom;
    }

    public int leftInset() {
        return left;
    }

    public int rightInset() {
        return right;
    }

    public int bottomInset() {
        return bottom;
    }
}
