/*
 * Declares a permission prompter that also tracks its own subscribers.
 */
package app.util;

import kotlin.coroutines.Continuation;

public interface PermissionRequester extends Subscribable {
    boolean getCanRequestPermission();

    @Override
    boolean getHasSubscribers();

    /**
     * Takes a Continuation, so Kotlin code can suspend on it.
     */
    Object prompt(boolean modal, Continuation resume);

    @Override
    void subscribe(Object subscriber);

    @Override
    void unsubscribe(Object subscriber);
}
