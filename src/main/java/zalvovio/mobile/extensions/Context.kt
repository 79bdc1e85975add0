/*
 * Collects context helpers: unwrapping Hilt fragment wrappers to reach the activity, building
 * dialogs, choosing a blur backend by API level, reading default-display size, checking running
 * services and switching locale. Several Kotlin extensions have @JvmName top-level twins so Java
 * code can pass the context as an argument. Each display helper queries the window manager again,
 * so its values follow the current orientation.
 */
package zalvovio.mobile.extensions

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.appcompat.app.AlertDialog

import dagger.hilt.android.internal.managers.ViewComponentManager

import eightbitlab.com.blurview.BlurAlgorithm
import eightbitlab.com.blurview.RenderEffectBlur
import eightbitlab.com.blurview.RenderScriptBlur

import zalvovio.mobile.R

import java.util.Locale

// Resolves the activity, also when the context is a Hilt fragment context wrapper.
fun Context.asActivityOrNull(): Activity? {
    return when (this) {
        is Activity -> this
        is ViewComponentManager.FragmentContextWrapper -> baseContext as? Activity
        else -> null
    }
}

/**
 * Unwraps one Hilt fragment wrapper level only; any other context is returned as is.
 */
fun Context.baseContext(): Context {
    return if (this is ViewComponentManager.FragmentContextWrapper) {
        this.baseContext
    } else this
}

@JvmName("baseContextOf")
fun baseContext(context: Context): Context = context.baseContext()

fun Context.customAlert(view: View): AlertDialog.Builder {
    // The caller still has to create and show the dialog from the returned builder.
    val builder = AlertDialog.Builder(this, R.style.ProgressHUD)
    builder.setView(view)
    return builder
}

fun String.alphaNumericOnly(): String {
    // Keeps only ASCII letters, digits and spaces, so "Héllo-1!" becomes "Hllo1".
    val reg = "[^A-Za-z0-9 ]".toRegex()
    return reg.replace(this, "")
}

fun Context.getBlurAlgorithm(): BlurAlgorithm =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
        // RenderEffect-based blur, available from S.
        RenderEffectBlur()
    } else {
        // RenderScript-based blur for older versions.
        RenderScriptBlur(this)
    }

fun Context.getDisplayWidth(): Int = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    .let { display -> DisplayMetrics().also { display.getMetrics(it) } }
    .widthPixels

/**
 * Picks the shorter side, so a 1080x2400 screen gives 1080 in either orientation.
 */
fun Context.getDisplayWidthSmaller(): Int = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    .let { display -> DisplayMetrics().also { display.getMetrics(it) } }
    .let { displayMetrics -> if(displayMetrics.widthPixels < displayMetrics.heightPixels)
        displayMetrics.widthPixels else displayMetrics.heightPixels }

@JvmName("getDisplayWidthSmallerOf")
fun getDisplayWidthSmaller(context: Context): Int = context.getDisplayWidthSmaller()

val Context.displayWidthSmaller: Int
    @JvmName("displayWidthSmaller") get() = getDisplayWidthSmaller()

fun Context.getDisplayHeight(): Int = (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay
    .let { display -> DisplayMetrics().also { display.getMetrics(it) } }
    .heightPixels

fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    // Matches by fully qualified class name against every entry the system returns.
    for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

fun Context.setAppLocale(language: String): Context {
    val locale = Locale(language)
    // Sets the JVM default locale for the whole process, not just for this context.
    Locale.setDefault(locale)

    val config: Configuration = resources.configuration
    config.setLocale(locale)
    // Layout direction follows the locale, so a right-to-left language such as "ar" flips layouts.
    config.setLayoutDirection(locale)

    // Callers must use the returned context, since its resources carry the updated locale.
    return createConfigurationContext(config)
}

@JvmName("setAppLocaleOf")
fun setAppLocale(context: Context, language: String): Context = context.setAppLocale(language)
