package app.util;

/**
 * An event handed to dispatchers.
 */
public class DispatchEvent {
}
