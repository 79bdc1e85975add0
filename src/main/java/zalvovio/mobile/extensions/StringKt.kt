package zalvovio.mobile.extensions

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.core.text.BidiFormatter
import zalvovio.mobile.R
import zalvovio.mobile.tools.Tools

/**
 * Plain text of an HTML string: tags dropped and entities decoded (Tools.getTextHtml).
 */
fun String.getTextHtml(): String = Tools.getTextHtml(this)

@JvmName("getTextHtmlOf")
fun getTextHtml(text: String): String = text.getTextHtml()

val String.textHtml: String
    @JvmName("textHtml") get() = getTextHtml()

/**
 * Null, empty and the text "null" (what a template makes of a missing value) count as empty.
 */
fun isNullOrEmptyValue(value: String?): Boolean = value.isNullOrEmpty() || value == "null"

/**
 * Wraps the text in direction marks, so times and numbers keep their order in both right-to-left
 * and left-to-right layouts.
 */
fun String.toAnyRtl_LTP(): String = BidiFormatter.getInstance().unicodeWrap(this)

@JvmName("toAnyRtl_LTPOf")
fun toAnyRtl_LTP(text: String): String = text.toAnyRtl_LTP()

/**
 * The text with every occurrence of the search keyword, in any case, in the primary colour.
 */
fun Context.spannableSearchText(keyword: String?, text: String?): Spannable {
    val spannable = SpannableString(text ?: "")
    if (keyword.isNullOrEmpty()) return spannable
    var start = spannable.indexOf(keyword, ignoreCase = true)
    while (start >= 0) {
        spannable.setSpan(
            ForegroundColorSpan(color(R.color.primaryColor)), start, start + keyword.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        start = spannable.indexOf(keyword, start + keyword.length, ignoreCase = true)
    }
    return spannable
}

@JvmName("spannableSearchTextOf")
fun spannableSearchText(context: Context, keyword: String?, text: String?) =
    context.spannableSearchText(keyword, text)
