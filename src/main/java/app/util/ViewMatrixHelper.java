/*
 * Builds the matrix that maps points in a view's local coordinates into an ancestor's coordinates
 * by walking up the parent chain.
 */
package app.util;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixHelper {

    public static final ThreadLocal threadMatrix = new ThreadLocal<>();

    public static final ThreadLocal threadRect = new ThreadLocal<>();

    public static void mapMatrixToAncestor(ViewParent ancestor, View view,
            Matrix matrix) {
        ViewParent parent = view.getParent();
        // Recursion stops at the ancestor or at a non-View parent. The parent's own mapping is
        // applied first, and then its scroll is undone.
        if (parent instanceof View && parent != ancestor) {
            View vp = (View) parent;
            mapMatrixToAncestor(ancestor, vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix vm = view.getMatrix();
        // An identity matrix would leave the result unchanged, so it is skipped.
        if (!vm.isIdentity()) {
            matrix.preConcat(view.getMatrix());
        }
    }
}
