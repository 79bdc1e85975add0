/*
 * Formats Long values as an elapsed-time clock string and as a human-readable byte size.
 */
package zalvovio.mobile.extensions

import java.text.DecimalFormat
import kotlin.math.log10
import kotlin.math.pow

/**
 * 3,723,000 ms gives 3723 s and "01:02:03". Hours are not wrapped at 24.
 */
fun Long.msToHm(): String {
    val second = this / 1000
    val hours = second / 3600
    val minutes = (second % 3600) / 60
    val seconds = second % 60

    return String.format("%02d:%02d:%02d", hours, minutes, seconds)
}

fun Long.toFileSize(): String {
    if (this <= 0) return "0"
    val units = arrayOf("B", "kB", "MB", "GB", "TB")
    // The value is the base-1024 exponent. For 1536, log10 ratio ≈ 1.06 → 1, then 1536/1024 = 1.5
    // gives "1.5 kB".
    val digitGroups = (log10(this.toDouble()) / log10(1024.0)).toInt()
    return DecimalFormat("#,##0.#").format(
        this / 1024.0.pow(digitGroups.toDouble())
    ) + " " + units[digitGroups]
}
