package zalvovio.mobile.extensions

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import israel.tv.network.extensions.px

/**
 * False hides the view with GONE, so it takes no space; see setVisibleStay.
 */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

@JvmName("setVisibility")
fun View.setVisible(visible: Boolean) {
    this.visible = visible
}

@JvmName("setVisibilityOf")
fun setVisible(view: View, visible: Boolean) = view.setVisible(visible)

/**
 * False hides the view with INVISIBLE, so it keeps its space in the layout.
 */
fun View.setVisibleStay(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/**
 * Margins in dp; a null value leaves that margin as it is. Positional order is left, top, right,
 * bottom; start and end are set by name.
 */
fun View.marginDp(
    left: Float? = null, top: Float? = null, right: Float? = null, bottom: Float? = null,
    start: Float? = null, end: Float? = null
) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    left?.let { params.leftMargin = it.px }
    top?.let { params.topMargin = it.px }
    right?.let { params.rightMargin = it.px }
    bottom?.let { params.bottomMargin = it.px }
    start?.let { params.marginStart = it.px }
    end?.let { params.marginEnd = it.px }
    layoutParams = params
}

/**
 * Sizes in pixels; without a height only the width changes.
 */
fun View.size(width: Int, height: Int? = null) {
    val params = layoutParams ?: return
    params.width = width
    height?.let { params.height = it }
    layoutParams = params
}

/**
 * Runs the action once, on the next global layout pass.
 */
fun View.doOnGlobalLayout(action: () -> Unit) {
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            viewTreeObserver.removeOnGlobalLayoutListener(this)
            action()
        }
    })
}

/**
 * Shows text with its first occurrence of clickable as a link that runs onClick.
 */
fun TextView.clickableText(context: Context, text: String, clickable: String, onClick: () -> Unit) {
    val spannable = SpannableString(text)
    val start = text.indexOf(clickable)
    if (start >= 0) {
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) = onClick()
        }, start, start + clickable.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    this.text = spannable
    movementMethod = LinkMovementMethod.getInstance()
}

fun View.hideSoftKeyboard() {
    (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(view: View) = view.hideSoftKeyboard()

/**
 * Shows the keyboard for the focused view, if there is one.
 */
fun Activity.showSoftKeyboard() {
    currentFocus?.let {
        (getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
    }
}

fun Activity.hideKeyboardMain() = (currentFocus ?: window.decorView).hideSoftKeyboard()

@JvmName("hideKeyboardMainOf")
fun hideKeyboardMain(activity: Activity) = activity.hideKeyboardMain()
