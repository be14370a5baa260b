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
