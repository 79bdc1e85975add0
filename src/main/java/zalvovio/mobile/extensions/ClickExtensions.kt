/*
 * Debounces clicks app-wide: one shared timestamp drops any action within 500 ms of the last
 * accepted one.
 */
package zalvovio.mobile.extensions

import android.view.View

private var mLastClickTime = 0L

fun safeClickAction(action: () -> Unit) {
    val currentTime = System.currentTimeMillis()
    if (currentTime - mLastClickTime < 500) return
    mLastClickTime = currentTime

    action.invoke()
}

fun View.click(action: () -> Unit) {
    setOnClickListener { safeClickAction { action() } }
}
