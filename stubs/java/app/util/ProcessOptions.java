// Stand-in for the options a Play services task result is processed with.
package app.util;

/**
 * Options a result is processed with.
 */
public class ProcessOptions {
}
