// Stand-in for the Facebook SDK's codeless app-events activation.
package app.util;

/**
 * Facebook's codeless app-events activation; activated is set once it has been queued.
 */
public final class AppEventsActivator {
    public static final AppEventsActivator INSTANCE = new AppEventsActivator();
    public static boolean activated;
}
