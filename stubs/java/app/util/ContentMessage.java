// Stand-in for Firebase Crashlytics' session log entry.
package app.util;

/**
 * Crashlytics session log entry.
 */
public final class ContentMessage {
    public final String content;

    public ContentMessage(String content) {
        this.content = content;
    }
}
