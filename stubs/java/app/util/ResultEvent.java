// Stand-in for the event value of Firestore's Consumer lambdas.
package app.util;

/**
 * Event carrying one result value.
 */
public final class ResultEvent {
    public final Object value;

    public ResultEvent(Object value) {
        this.value = value;
    }
}
