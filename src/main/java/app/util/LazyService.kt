package app.util

/**
 * Makes the service of its type on the first read of value and keeps it from then on.
 */
class LazyService<T>(type: ServiceType<T>) {
    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * instance.
     */
    val value: T by lazy(type.create)
}
