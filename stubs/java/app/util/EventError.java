// Stand-in for Firestore's FirebaseFirestoreException as handed to listeners.
package app.util;

/**
 * Firestore's error handed to listeners.
 */
public class EventError extends Exception {
    public EventError(String message) {
        super(message);
    }
}
