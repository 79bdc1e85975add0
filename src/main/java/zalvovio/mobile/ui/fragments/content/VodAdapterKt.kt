/*
 * Adds a ViewPager2 extension that changes page by animating a fake drag, so the caller chooses
 * the duration and interpolator instead of the pager's default scroll. The animator produces a
 * running pixel offset, and each frame drags by the change since the previous frame.
 */
@file:JvmName("VodAdapterKt")

package zalvovio.mobile.ui.fragments.content

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.setCurrentItemRtlAware(item: Int, duration: Long, interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
                                      pagePxWidth: Int = width) {
    // A positive drag moves forward in right-to-left layouts, so left-to-right layouts flip the
    // sign.
    val rtlFactor = if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL) 1 else -1
    // With a 1000 px page, going from page 3 to page 0 gives -3000 px.
    val pxToDrag: Int = pagePxWidth * (item - currentItem)
    val animator = ValueAnimator.ofInt(0, pxToDrag)
    var previousValue = 0
    animator.addUpdateListener { valueAnimator ->
        val currentValue = valueAnimator.animatedValue as Int
        // fakeDragBy is relative, so only the difference since the last frame is applied.
        val currentPxToDrag = (currentValue - previousValue).toFloat()
        fakeDragBy(currentPxToDrag * rtlFactor)
        previousValue = currentValue
    }
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            // The fake drag must begin before the first fakeDragBy, and ending it lets the pager
            // settle on a page.
            beginFakeDrag()
        }

        override fun onAnimationEnd(animation: Animator) {
            endFakeDrag()
        }

        override fun onAnimationCancel(animation: Animator) { /* Ignored */
        }

        override fun onAnimationRepeat(animation: Animator) { /* Ignored */
        }
    })
    animator.interpolator = interpolator
    animator.duration = duration
    animator.start()
}
