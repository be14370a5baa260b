// Stand-in for OneSignal's event notifier.
package app.util;

/**
 * OneSignal's event notifier: holds subscribers.
 */
public interface Subscribable {
    boolean getHasSubscribers();

    void subscribe(Object subscriber);

    void unsubscribe(Object subscriber);
}
