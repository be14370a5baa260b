/*
 * A MessageBuilder built with the scheduler from Schedulers.defaultScheduler().
 */
package app.util;

public final class DefaultScheduler extends MessageBuilder {
    public DefaultScheduler() {
        super(Schedulers.defaultScheduler());
    }
}
