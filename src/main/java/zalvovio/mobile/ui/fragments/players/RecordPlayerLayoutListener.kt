/*
 * One-shot global layout listener: on a layout pass it calls the fragment's updateAsync and then
 * unregisters itself.
 */
package zalvovio.mobile.ui.fragments.players

import android.view.View
import android.view.ViewTreeObserver

class RecordPlayerLayoutListener(
    private val view: View,
    private val observer: ViewTreeObserver,
    private val fragment: RecordPlayerFragment
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        fragment.updateAsync()
        // An observer that is no longer alive cannot remove listeners, so the view's current
        // observer is used instead.
        if (observer.isAlive) {
            observer.removeOnGlobalLayoutListener(this)
        } else {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
}
