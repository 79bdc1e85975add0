/*
 * Draws segmentCount rounded bars across the width inside the padding, gapSize apart, filling the
 * first completedSegments with fillColor and the rest with containerColor. Count and colors come
 * from XML at construction and can be changed later, and each setter invalidates so the next draw
 * uses the new value. Corner radius and gap are fixed once read.
 */
package zalvovio.mobile.v2.views.segment

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

import zalvovio.mobile.R

/**
 * A row of segmentCount equal segments, gapSize apart, drawn in containerColor; the first
 * completedSegments of them are filled with fillColor.
 */
class SegmentedProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val cornerRadius: Float
    private val gapSize: Float

    var segmentCount: Int = 1
        set(value) {
            field = value
            invalidate()
        }
    /**
     * Not clamped: a negative value fills none, and anything at or above segmentCount fills all.
     */
    var completedSegments: Int = 0
        set(value) {
            field = value
            invalidate()
        }
    var containerColor: Int = Color.LTGRAY
        set(value) {
            field = value
            invalidate()
        }
    var fillColor: Int = Color.BLUE
        set(value) {
            field = value
            invalidate()
        }

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SegmentedProgressBar, defStyleAttr, 0)
        segmentCount = a.getInt(R.styleable.SegmentedProgressBar_segment_count, segmentCount)
        containerColor = a.getColor(R.styleable.SegmentedProgressBar_container_color, containerColor)
        fillColor = a.getColor(R.styleable.SegmentedProgressBar_fill_color, fillColor)
        cornerRadius = a.getDimension(R.styleable.SegmentedProgressBar_corner_radius, 0f)
        // Without the attribute the gap is 2dp converted to pixels.
        gapSize = a.getDimension(R.styleable.SegmentedProgressBar_gap_size, 2 * resources.displayMetrics.density)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This also keeps the width division below from dividing by zero.
        if (segmentCount <= 0) return
        val top = paddingTop.toFloat()
        val bottom = (height - paddingBottom).toFloat()
        // Width 320, padding 10 on each side, gap 4 and 5 segments give (320-20-16)/5 = 56.8 per
        // segment.
        val segmentWidth = (width - paddingLeft - paddingRight - gapSize * (segmentCount - 1)) / segmentCount
        // Segments are counted from the start side, so in right-to-left layouts they fill from the right.
        val rtl = layoutDirection == LAYOUT_DIRECTION_RTL
        for (i in 0 until segmentCount) {
            val offset = i * (segmentWidth + gapSize)
            // Mirrored from the right padding: with those numbers segment 0 spans 253.2 to 310 in
            // RTL and 10 to 66.8 otherwise.
            val left = if (rtl) width - paddingRight - offset - segmentWidth else paddingLeft + offset
            paint.color = if (i < completedSegments) fillColor else containerColor
            canvas.drawRoundRect(left, top, left + segmentWidth, bottom, cornerRadius, cornerRadius, paint)
        }
    }
}
