// Stand-in for the event type of the copied SDK code's dispatchers.
package app.util;

/**
 * An event handed to dispatchers.
 */
public class DispatchEvent {
}
