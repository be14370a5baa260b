package app.util

import android.util.Log

/**
 * Debug log lines of the app, under one tag.
 */
object DebugAppLog {
    private const val TAG = "DebugAppLog"

    @JvmStatic
    fun d(message: Any?) {
        // toString on a null Any? gives "null" in Kotlin, so a null message logs instead of
        // throwing.
        Log.d(TAG, message.toString())
    }
}
