// Stand-in for the visibility holder of the copied SDK code's hideView.
package app.util;

/**
 * Something that can be shown or hidden.
 */
public interface VisibilityHolder {
    void setVisibility(int visibility);
}
