package app.util;

/**
 * Receives the parsed body of a request started by PosterLoader.load, on the main thread.
 */
public interface DataObserver {
    /**
     * data arrives untyped, so each observer must know what its request parses to.
     */
    void onDataLoaded(Object data);
}
