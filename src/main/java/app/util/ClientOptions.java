package app.util;

/**
 * WorkManager's task executor handed to the constraint trackers; also a node of a toString
 * helper's value list (name, value, next).
 */
public class ClientOptions {
    public ClientOptions next;
    public Object value;
    public String name;

    public ClientOptions() {
    }

    public ClientOptions(Object value) {
        this.value = value;
    }
}
