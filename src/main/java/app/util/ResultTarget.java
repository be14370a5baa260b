package app.util;

public interface ResultTarget {
    void onResult(Object result);
}
