// Stand-in for Firestore's Function.
package app.util;

/**
 * Maps one value to another.
 */
public interface ValueFunction {
    Object apply(Object input);
}
