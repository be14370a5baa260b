/*
 * Each ServiceType constant carries a factory for its service; the private constructor limits the
 * kinds to the companion's constants.
 */
package app.util

import com.ixsara.flyermaker.postermaker.service.AppScope
import com.ixsara.flyermaker.postermaker.service.Repository

/**
 * A kind of app-wide service, with how its instance is made.
 */
class ServiceType<T> private constructor(val create: () -> T) {
    companion object {
        /**
         * Ten of these kinds build a plain Any; REPOSITORY and APP_SCOPE build a Repository and an
         * AppScope. Each call to create runs the lambda again and returns a new object.
         */
        @JvmField val PRIMARY = ServiceType { Any() }
        @JvmField val SECONDARY = ServiceType { Any() }
        @JvmField val TERTIARY = ServiceType { Any() }
        @JvmField val QUINARY = ServiceType { Any() }
        @JvmField val SENARY = ServiceType { Any() }
        @JvmField val SEPTENARY = ServiceType { Any() }
        @JvmField val OCTONARY = ServiceType { Any() }
        @JvmField val NONARY = ServiceType { Any() }
        @JvmField val DENARY = ServiceType { Any() }
        @JvmField val DUODENARY = ServiceType { Any() }
        @JvmField val REPOSITORY = ServiceType { Repository() }
        @JvmField val APP_SCOPE = ServiceType { AppScope() }
    }
}
