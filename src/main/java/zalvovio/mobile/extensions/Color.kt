/*
 * Resolves a color resource id to its color int through ContextCompat.
 */
package zalvovio.mobile.extensions

import android.content.Context

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

fun Context.color(@ColorRes color: Int): Int = ContextCompat.getColor(this, color)
