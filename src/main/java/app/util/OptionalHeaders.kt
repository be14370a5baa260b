/*
 * Holds an optional cache key string, null unless one is given.
 */
package app.util

data class OptionalHeaders(
  val cacheKey: String? = null
)
