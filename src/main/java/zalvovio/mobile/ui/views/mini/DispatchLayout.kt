/*
 * Intercepts touches before normal dispatch to drive a dragging player: vertical drags move it
 * through updateVideoView, horizontal drags while minimized move it sideways through
 * updateDismissViewHorizontal, and on release the velocities and distances go to confirmState.
 * Events pass straight through when canMinimize is not true, the list is being dragged, or the
 * player is scrubbing or full-scale in landscape. ACTION_DOWN records the start points and obtains
 * the VelocityTracker that MOVE feeds and release reads. Every path ends in normal dispatch except
 * a release after a drag, which returns true.
 */
package zalvovio.mobile.ui.views.mini

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import zalvovio.mobile.extensions.safeAction
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.tools.Logs
import kotlin.math.abs

class DispatchLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyle
) {

    /**
     * On release, scrollYv is compared with touchSlop to tell a drag from a tap, and it is reset
     * to 0 afterwards.
     */
    var scrollXv = 0
    var scrollYv = 0
    /**
     * Pixel threshold in raw screen coordinates, used for both the vertical move from the down
     * point and the accumulated distance.
     */
    var touchSlop = 8
    private var mLastY = 0
    private var mLastX = 0
    private var mClickY = 0
    private var mClickX = 0
    private var dx = 0
    private var dy = 0

    /**
     * These lock a gesture to one direction: a vertical drag blocks the horizontal dismiss, and a
     * horizontal drag blocks vertical moves, until release clears both.
     */
    var doingUp = false
    var doingLeft = false

    var firstX_point = 0f
    var firstY_point = 0f
    /**
     * 0 means unset; it is captured on the first event that passes the guards and cleared on
     * release.
     */
    var firstClickY = 0
    var parentView: PlayerDraggingView? = null

    var list: RecyclerView? = null

    var canMinimize: OnMinimize? = null

    var mVelocityTracker: VelocityTracker? = null

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {

        if (canMinimize?.canMinimize() != true) {
            return super.dispatchTouchEvent(ev)
        }

        if (list != null && list!!.scrollState == RecyclerView.SCROLL_STATE_DRAGGING) {
            return super.dispatchTouchEvent(ev)
        }
        if (parentView?.nowStateScale == 1.0f && parentView?.isLandscape() == true || parentView?.scrubing == true) {
            return super.dispatchTouchEvent(ev)
        }

        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()

        if (firstClickY == 0) {
            firstClickY = y
        }
        if (firstClickY > DensityUtil.realH(context)) {
            firstClickY = DensityUtil.realH(context)
        }
        // A touch starting between mTopOriginalHeight and the screen height on a non-minimized
        // player is left to the children, for example y=900 with a top height of 600.
        if (firstClickY >= toSafe(parentView?.mTopOriginalHeight) && firstClickY <= DensityUtil.realH(context)) {
            if (parentView?.isMin() == false) {
                firstClickY = 0
                return super.dispatchTouchEvent(ev)
            }
        }

        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                mVelocityTracker?.addMovement(ev)
                // These are per-event deltas, because mLastX and mLastY are updated after every
                // handled event.
                dy = y - mLastY
                dx = x - mLastX

                // scrollYv ends up holding the accumulated vertical and horizontal drag distance
                scrollXv = abs(scrollYv) + abs(dy)
                scrollYv = abs(scrollXv) + abs(dx)

                // The total displacement since ACTION_DOWN picks the direction: moving 40 right
                // and 10 down takes the horizontal branch.
                val needDismissDX = (x - firstX_point).toInt()
                val needDismissY = (y - firstY_point).toInt()

                if (abs(needDismissDX) > abs(needDismissY)) {

                    if (!doingUp && parentView?.isMin() == true) {
                        doingLeft = true
                        val rightROffsetX = (ev.rawX - mLastX).toInt()
                        parentView?.updateDismissViewHorizontal(rightROffsetX, needDismissDX)
                        Logs.i("-------Left to Right swipe")
                    }

                } else { //UP
                    // Vertical handling starts only after the finger has moved more than touchSlop
                    // from the down y.
                    if (abs(y - mClickY) > touchSlop) {

                        if (dy + toSafe(parentView?.mBackgroundViewWrapper?.marginTop) > toSafe(
                                parentView?.mRangeScrollY
                            )
                        ) {
                            // At minimum scale with the margin already at mRangeScrollY, a further
                            // downward move is not passed to updateVideoView; the last points are
                            // stored here because this return skips the update at the end.
                            if (parentView?.nowStateScale == PlayerDraggingView.MIN_RATIO_HEIGHT ) {
                                if ((toSafe(parentView?.mBackgroundViewWrapper?.marginTop) >= toSafe(
                                        parentView?.mRangeScrollY?.toInt()
                                    ))
                                ) {
                                    mLastX = x
                                    mLastY = y

                                    if (!doingLeft) {
                                        // Swipe DOWN -> CLOSE
                                        Logs.i("-------CLOSE")
                                    }

                                    return super.dispatchTouchEvent(ev)
                                }
                            }
                        }
                        if (!doingLeft) {
                            doingUp = true
                            // This passes the proposed top margin and the total vertical
                            // displacement since down.
                            parentView?.updateVideoView(
                                dy + toSafe(parentView?.mBackgroundViewWrapper?.marginTop),
                                y - firstY_point,
                                true
                            )
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {

                firstClickY = 0

                var needDismissDX = (x - firstX_point).toInt()

                if (abs(scrollYv) > touchSlop) {
                    scrollYv = 0

                    // The units are pixels per 100 ms; the absolute values drop the sign, so
                    // direction comes from dy and needDismissDX.
                    mVelocityTracker?.computeCurrentVelocity(100)
                    val yVelocity = abs(toSafe(mVelocityTracker?.yVelocity))
                    var xVelocity = abs(toSafe(mVelocityTracker?.xVelocity))

                    mVelocityTracker?.clear()
                    // A MOVE without a preceding DOWN finds a null tracker and records nothing.
                    safeAction {
                        mVelocityTracker?.recycle()
                        mVelocityTracker = null
                    }
                    // A vertical gesture zeroes the horizontal velocity and offset, so
                    // confirmState sees vertical motion only.
                    if (doingUp) {
                        xVelocity = 0f
                        needDismissDX = 0
                    }

                    parentView?.confirmState(yVelocity, dy, xVelocity, needDismissDX)

                    doingLeft = false
                    doingUp = false
                    scrollYv = 0
                    // Returning without super means the children never receive this UP or CANCEL.
                    return true
                } else {
                    // A short gesture only resets the flags and dispatches normally, so taps reach
                    // the children.
                    doingLeft = false
                    doingUp = false
                    scrollYv = 0
                }
            }

            MotionEvent.ACTION_DOWN -> {
                mClickY = y
                mClickX = x

                firstX_point = ev.rawX
                firstY_point = ev.rawY

                // Any tracker left from an earlier gesture is recycled before a fresh one is
                // obtained.
                mVelocityTracker?.recycle()
                mVelocityTracker = VelocityTracker.obtain()
            }

        }

        mLastY = y
        mLastX = x
        return super.dispatchTouchEvent(ev)
    }

}
