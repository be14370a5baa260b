package app.util;

/**
 * Firestore local write time.
 */
public class WriteTime {
}
