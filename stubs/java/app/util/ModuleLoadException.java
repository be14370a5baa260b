// Stand-in for Play services' DynamiteModule.LoadingException.
package app.util;

/**
 * Any failure to load the ads module or to create a class from it.
 */
public final class ModuleLoadException extends Exception {
    public ModuleLoadException(Exception cause) {
        super(cause);
    }
}
