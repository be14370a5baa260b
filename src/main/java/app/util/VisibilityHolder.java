package app.util;

/**
 * Something that can be shown or hidden.
 */
public interface VisibilityHolder {
    void setVisibility(int visibility);
}
