/*
 * One-shot global layout listener that unregisters itself on the first layout pass.
 */
package zalvovio.mobile.ui.fragments.players

import android.view.View
import android.view.ViewTreeObserver

class LivePlayerGlobalLayoutListener(private val view: View, private val observer: ViewTreeObserver) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        when {
            // A dead observer cannot be used, so removal goes through the view's current observer
            // instead.
            observer.isAlive -> observer.removeOnGlobalLayoutListener(this)
            else -> view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
