/*
 * Declares no members of its own, so implementing it means implementing StatusCallback.
 */
package app.util;

public interface PosterApi extends StatusCallback {
}
