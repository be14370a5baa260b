// Stand-in for Play services' Api.ApiOptions.
package app.util;

/**
 * Options of a Play services API.
 */
public interface ValueOptions {
}
