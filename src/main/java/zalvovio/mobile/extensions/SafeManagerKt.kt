/*
 * Null-tolerant parsing that falls back to false or zero, plus wrappers that run a block and
 * print, rather than propagate, any Exception.
 */
package zalvovio.mobile.extensions

/**
 * Strict parsing accepts only "true" or "false" exactly, so "TRUE" or "1" gives false.
 */
inline fun String?.toSafeBoolean(): Boolean = this?.toBooleanStrictOrNull() ?: false
inline fun String?.toSafeInt(): Int = this?.toIntOrNull() ?: 0
inline fun String?.toSafeDouble(): Double = this?.toDoubleOrNull() ?: 0.toDouble()
inline fun String?.toSafeFloat(): Float = this?.toFloatOrNull() ?: 0.toFloat()
inline fun String?.toSafeLong(): Long = this?.toLongOrNull() ?: 0.toLong()
/**
 * Errors that are not Exceptions, such as OutOfMemoryError, still propagate.
 */
inline fun safeAction(action: () -> Unit) = try {
    action()
} catch (e: Exception) {
    e.printStackTrace()
}

inline fun safeBoolAction(action: () -> Boolean): Boolean = try {
    action()
} catch (e: Exception) {
    e.printStackTrace()
    false
}
