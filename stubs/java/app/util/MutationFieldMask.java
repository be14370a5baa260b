// Stand-in for Firestore's FieldMask.
package app.util;

/**
 * Firestore field mask of what a mutation changed.
 */
public class MutationFieldMask {
}
