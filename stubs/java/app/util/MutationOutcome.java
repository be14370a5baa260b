// Stand-in for Firestore's MutationResult.
package app.util;

/**
 * Firestore server result of a mutation.
 */
public class MutationOutcome {
    public final java.util.List transformResults = new java.util.ArrayList();
}
