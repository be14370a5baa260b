package app.util;

/**
 * A value filled in by a loader (the JSON of the Create tab's colour or gradient list).
 */
public final class PosterHolder {
    /**
     * Null until a loader fills it. Callers cast it to the type they expect.
     */
    public Object json;
}
