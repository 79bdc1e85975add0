/*
 * Replaces null numbers with zero, with Java-callable overloads that take the value as a
 * parameter.
 */
package zalvovio.mobile.extensions

fun Float?.toSafe() = this ?: 0F

fun Int?.toSafe() = this ?: 0

fun Long?.toSafe() = this ?: 0L

/**
 * All three overloads share the Java name toSafeOf and differ by parameter type, avoiding a clash
 * with the extension functions' static signatures.
 */
@JvmName("toSafeOf")
fun toSafe(value: Float?) = value.toSafe()

@JvmName("toSafeOf")
fun toSafe(value: Int?) = value.toSafe()

@JvmName("toSafeOf")
fun toSafe(value: Long?) = value.toSafe()
