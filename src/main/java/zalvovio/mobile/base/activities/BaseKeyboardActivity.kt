/*
 * Tracks on-screen keyboard visibility for an activity and hides the keyboard when a touch lands
 * outside the focused text field. attachKeyboardListeners must be called with the root layout so
 * the global layout listener can measure it, and onDestroy detaches it. Visibility changes are
 * posted as KeyboardEvent messages on the default EventBus.
 */
package zalvovio.mobile.base.activities

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.widget.EditText
import zalvovio.mobile.extensions.hideKeyboardMain
import zalvovio.mobile.extensions.safeBoolAction
import zalvovio.mobile.models.events.KeyboardEvent
import org.greenrobot.eventbus.EventBus

abstract class BaseKeyboardActivity : ResultBaseActivity() {

    var isKeyboardShowing = false
    private var rootLayout: View? = null
    /**
     * Runs on every layout pass, but callbacks fire only on a change of state. Example: root
     * height 2000 and visible frame bottom 1200 give a gap of 800, above 300, so the keyboard
     * counts as shown.
     */
    private val keyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        rootLayout?.getWindowVisibleDisplayFrame(r)
        val screenHeight = rootLayout?.rootView?.height ?: 0

        // The keyboard counts as open once it covers more than 15% of the screen
        val keypadHeightVisible = screenHeight - r.bottom
        if (keypadHeightVisible > screenHeight * 0.15) {
            if (!isKeyboardShowing) {
                isKeyboardShowing = true
                onKeyboardVisibilityChanged(true)
            }
        } else if (isKeyboardShowing) {
            isKeyboardShowing = false
            onKeyboardVisibilityChanged(false)
        }
    }

    /**
     * When true, dispatchTouchEvent consumes every touch and returns true without passing it on to
     * the views.
     */
    var allowClick : Boolean = false

    fun onKeyboardVisibilityChanged(opened: Boolean) {
        if (opened) {
            EventBus.getDefault().post(KeyboardEvent(KeyboardEvent.KeyboardEvents.ON_HIDE))
        } else {
            EventBus.getDefault().post(KeyboardEvent(KeyboardEvent.KeyboardEvents.ON_SHOW))
        }
    }

    protected fun attachKeyboardListeners(rootLayout: View?) {
        this.rootLayout = rootLayout

        rootLayout?.viewTreeObserver?.addOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        rootLayout?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardLayoutListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (currentFocus != null && (ev.action == MotionEvent.ACTION_UP || ev.action == MotionEvent.ACTION_MOVE) && currentFocus is EditText) {
            val view: View = currentFocus as EditText
            val w: String = currentFocus!!.javaClass.name
            if (!w.startsWith("android.webkit.")) {
                val scrcoords = IntArray(2)
                view.getLocationOnScreen(scrcoords)
                // Maps the raw screen point into the same parent coordinates as left and top: a
                // view at left 40 drawn at screen x 100, touched at rawX 90, gives x 30, which is
                // left of the view.
                val x = ev.rawX + view.left - scrcoords[0]
                val y = ev.rawY + view.top - scrcoords[1]
                if (x < view.left || x > view.right || y < view.top || y > view.bottom) {
                    hideKeyboardMain(this)
                }
            }
        }
        return if(!allowClick) safeBoolAction { super.dispatchTouchEvent(ev) } else true
    }
}
