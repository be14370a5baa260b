// Stand-in for Firestore's local write time (Timestamp).
package app.util;

/**
 * Firestore local write time.
 */
public class WriteTime {
}
