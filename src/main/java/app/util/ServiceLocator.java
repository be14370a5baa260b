/*
 * Holds one lazily built AppServices instance, created on first access.
 */
package app.util;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ServiceLocator {
    public static final Lazy<AppServices> services = LazyKt.lazy(AppServices::new);

    private ServiceLocator() {
    }
}
