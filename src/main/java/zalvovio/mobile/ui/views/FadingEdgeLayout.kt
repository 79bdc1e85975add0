/*
 * Draws its children into an offscreen layer. For each flagged edge it then paints a gradient with
 * DST_IN, which keeps the children's pixels scaled by the gradient's alpha. The content therefore
 * fades to nothing at the edge and is untouched further in. Sizes default to 80dp.
 */
package zalvovio.mobile.ui.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout

import zalvovio.mobile.R

/**
 * Fades its content out towards the edges named by fel_edge (top, bottom, left, right), each over
 * its fel_size_* length.
 */
class FadingEdgeLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val edges: Int
    private val sizeTop: Int
    private val sizeBottom: Int
    private val sizeLeft: Int
    private val sizeRight: Int
    /**
     * DST_IN keeps the destination where the source is opaque and clears it where the source is
     * transparent.
     */
    private val paint = Paint().apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN) }

    init {
        // For example, at a density of 2 the default is 160 pixels.
        val defaultSize = (80 * resources.displayMetrics.density).toInt()
        val a = context.obtainStyledAttributes(attrs, R.styleable.FadingEdgeLayout, defStyleAttr, 0)
        // With no edge flags, the layout draws like a plain FrameLayout.
        edges = a.getInt(R.styleable.FadingEdgeLayout_fel_edge, 0)
        sizeTop = a.getDimensionPixelSize(R.styleable.FadingEdgeLayout_fel_size_top, defaultSize)
        sizeBottom = a.getDimensionPixelSize(R.styleable.FadingEdgeLayout_fel_size_bottom, defaultSize)
        sizeLeft = a.getDimensionPixelSize(R.styleable.FadingEdgeLayout_fel_size_left, defaultSize)
        sizeRight = a.getDimensionPixelSize(R.styleable.FadingEdgeLayout_fel_size_right, defaultSize)
        a.recycle()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Skips the offscreen layer when there is nothing to fade or no size yet.
        if (edges == 0 || width == 0 || height == 0) {
            super.dispatchDraw(canvas)
            return
        }
        val w = width.toFloat()
        val h = height.toFloat()
        // The children are drawn into a layer whose alpha each gradient then scales down.
        val saved = canvas.saveLayer(0f, 0f, w, h, null)
        super.dispatchDraw(canvas)
        if (edges and TOP != 0) fade(canvas, 0f, 0f, 0f, sizeTop.toFloat(), 0f, 0f, w, sizeTop.toFloat())
        // For example, with a height of 400 and a size of 160, the rectangle spans y 240 to 400:
        // opaque at 240 and transparent at 400.
        if (edges and BOTTOM != 0) fade(canvas, 0f, h, 0f, h - sizeBottom, 0f, h - sizeBottom, w, h)
        if (edges and LEFT != 0) fade(canvas, 0f, 0f, sizeLeft.toFloat(), 0f, 0f, 0f, sizeLeft.toFloat(), h)
        if (edges and RIGHT != 0) fade(canvas, w, 0f, w - sizeRight, 0f, w - sizeRight, 0f, w, h)
        // Restoring composites the faded layer onto the canvas beneath it.
        canvas.restoreToCount(saved)
    }

    /**
     * Transparent at (x0, y0), where the edge is, and opaque at (x1, y1), over the given rectangle.
     */
    private fun fade(canvas: Canvas, x0: Float, y0: Float, x1: Float, y1: Float,
                     left: Float, top: Float, right: Float, bottom: Float) {
        // A new gradient is made per edge and frame. CLAMP keeps the end colours past the two
        // points.
        paint.shader = LinearGradient(x0, y0, x1, y1, Color.TRANSPARENT, Color.BLACK, Shader.TileMode.CLAMP)
        canvas.drawRect(left, top, right, bottom, paint)
    }

    /**
     * Flags combine by OR; for example, top and bottom together give 3.
     */
    companion object {
        // The flag values of the fel_edge attribute.
        private const val TOP = 1
        private const val BOTTOM = 2
        private const val LEFT = 4
        private const val RIGHT = 8
    }
}
