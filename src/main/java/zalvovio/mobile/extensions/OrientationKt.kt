/*
 * Tablet detection and orientation choice: screens classed large or xlarge count as tablets, and
 * only non-tablets get a fixed portrait orientation.
 */
package zalvovio.mobile.extensions

import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration

fun isTablet(context: Context) = (context.resources.configuration.screenLayout and
        Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE

/**
 * JvmName avoids a clash with isTablet(Context), since both compile to the same static signature.
 */
@JvmName("isTabletOf")
fun Context.isTablet() = isTablet(this)

/**
 * null means no orientation is forced, which is what tablets get.
 */
val Context.orientation:Int?
    get() = if(isTablet(this)){
        null
    }else {
        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    }

/**
 * Renamed because the property getter and getOrientation(context) share this JVM signature.
 */
@JvmName("orientationOf")
fun Context.getOrientation(): Int? = orientation

@JvmName("orientationOfContext")
fun getOrientation(context: Context): Int? = context.orientation
