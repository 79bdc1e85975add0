package zalvovio.mobile.ui.views.mini

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/**
 * Screen sizes in pixels. getScreenW/H give the area the app window may use; realW/H give the
 * whole display, system bars included.
 */
object DensityUtil {
    fun dip2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun getScreenW(context: Context): Int = context.resources.displayMetrics.widthPixels

    fun getScreenH(context: Context): Int = context.resources.displayMetrics.heightPixels

    fun realW(context: Context): Int = realMetrics(context).widthPixels

    fun realH(context: Context): Int = realMetrics(context).heightPixels

    @Suppress("DEPRECATION")
    private fun realMetrics(context: Context) = DisplayMetrics().also {
        (context.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getRealMetrics(it)
    }
}
