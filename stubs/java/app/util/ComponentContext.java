// Stand-in for Firebase Components' ComponentContainer.
package app.util;

/**
 * Firebase component container: gives the instance registered for a qualified type.
 */
public interface ComponentContext {
    Object get(ClassPair type);
}
