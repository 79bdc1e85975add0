package israel.tv.network.extensions

import android.content.res.Resources

/**
 * Treats the receiver as pixels and returns dp, using the system display density rather than a
 * per-context one; at density 2.0, 48.dp is 24, and 3.dp truncates 1.5 to 1.
 */
val Int.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Treats the receiver as dp and returns pixels; at density 2.0, 48.px is 96.
 */
val Int.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same as Int.dp; the fraction is truncated, not rounded.
 */
val Float.dp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

val Float.px: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * Same as Int.px, in the three forms that callers use: 16.getPx(), 16.getPx and getPx(16).
 */
@JvmName("getPxFun")
fun Int.getPx(): Int = px

val Int.getPx: Int
    get() = px

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.px
