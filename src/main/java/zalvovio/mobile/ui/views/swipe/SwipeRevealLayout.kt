package zalvovio.mobile.ui.views.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

import zalvovio.mobile.R

import kotlin.math.abs

/**
 * Holds two children: the first is the secondary view behind, the second the main view on top. A
 * horizontal drag of the main view from the dragEdge side reveals the secondary view; it opens or
 * closes on release. In mode same_level the secondary view slides in beside the main view.
 */
class SwipeRevealLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val dragEdge: Int
    private val sameLevel: Boolean
    private val flingVelocity: Int
    private val minDistRequestDisallowParent: Int
    private var closedLeft = 0
    private var downX = 0f

    var isOpened = false
        private set

    /**
     * Told of every open and close, with the new state; ViewBinderHelper keeps its states by it.
     */
    var onStateChanged: ((opened: Boolean) -> Unit)? = null

    private val mainView: View?
        get() = if (childCount > 1) getChildAt(1) else null
    private val secondaryView: View?
        get() = if (childCount > 1) getChildAt(0) else null

    private val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int) = child == mainView

        override fun getViewHorizontalDragRange(child: View) = secondaryView?.width ?: 0

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            val range = secondaryView?.width ?: 0
            return if (dragEdge == DRAG_EDGE_RIGHT) left.coerceIn(closedLeft - range, closedLeft)
            else left.coerceIn(closedLeft, closedLeft + range)
        }

        override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
            if (sameLevel) secondaryView?.offsetLeftAndRight(dx)
            ViewCompat.postInvalidateOnAnimation(this@SwipeRevealLayout)
        }

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val towardsOpen = if (dragEdge == DRAG_EDGE_RIGHT) -xvel else xvel
            val open = when {
                towardsOpen > flingVelocity -> true
                towardsOpen < -flingVelocity -> false
                else -> abs(releasedChild.left - closedLeft) > (secondaryView?.width ?: 0) / 2
            }
            if (open) open(true) else close(true)
        }
    })

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SwipeRevealLayout)
        dragEdge = a.getInt(R.styleable.SwipeRevealLayout_dragEdge, DRAG_EDGE_LEFT)
        flingVelocity = a.getInt(R.styleable.SwipeRevealLayout_flingVelocity, 300)
        minDistRequestDisallowParent = a.getDimensionPixelSize(
            R.styleable.SwipeRevealLayout_minDistRequestDisallowParent,
            (1 * resources.displayMetrics.density).toInt()
        )
        sameLevel = a.getInt(R.styleable.SwipeRevealLayout_mode, MODE_NORMAL) == MODE_SAME_LEVEL
        a.recycle()
    }

    fun open(animation: Boolean) {
        setState(true, animation)
    }

    fun close(animation: Boolean) {
        setState(false, animation)
    }

    private fun setState(opened: Boolean, animation: Boolean) {
        isOpened = opened
        val main = mainView
        if (animation && main != null && main.width > 0) {
            dragHelper.smoothSlideViewTo(main, targetLeft(), main.top)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            requestLayout()
        }
        onStateChanged?.invoke(opened)
    }

    private fun targetLeft(): Int {
        if (!isOpened) return closedLeft
        val range = secondaryView?.width ?: 0
        return if (dragEdge == DRAG_EDGE_RIGHT) closedLeft - range else closedLeft + range
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val main = mainView ?: return
        val secondary = secondaryView ?: return
        closedLeft = main.left
        main.offsetLeftAndRight(targetLeft() - closedLeft)
        // Normal mode keeps the secondary view still at its edge; same level puts it beside the main view.
        val secondaryLeft = when {
            !sameLevel && dragEdge == DRAG_EDGE_RIGHT -> width - paddingRight - secondary.width
            !sameLevel -> paddingLeft
            dragEdge == DRAG_EDGE_RIGHT -> main.right
            else -> main.left - secondary.width
        }
        secondary.offsetLeftAndRight(secondaryLeft - secondary.left)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        keepParentOff(ev)
        return dragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        keepParentOff(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    /**
     * Once a drag has gone minDistRequestDisallowParent sideways, a scrolling parent stops taking
     * the gesture.
     */
    private fun keepParentOff(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> downX = ev.x
            MotionEvent.ACTION_MOVE -> if (abs(ev.x - downX) > minDistRequestDisallowParent) {
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    companion object {
        // The values of the dragEdge flags and the mode enum in the SwipeRevealLayout styleable.
        const val DRAG_EDGE_LEFT = 1
        const val DRAG_EDGE_RIGHT = 2
        const val MODE_NORMAL = 0
        const val MODE_SAME_LEVEL = 1
    }
}
