/*
 * Interface with no members, used only as a type tag.
 */
package app.util;

public interface EmptyMarker {
}
