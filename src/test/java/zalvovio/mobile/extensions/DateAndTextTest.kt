/*
 * Checks the text helpers against the application context: programme end times, dates in Israel
 * time, day names, highlighted search matches, HTML stripping and the rules for empty values.
 */
package zalvovio.mobile.extensions

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zalvovio.mobile.R

@RunWith(RobolectricTestRunner::class)
class DateAndTextTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun aProgrammeEndsItsLengthAfterItsStartAndABadTimeGivesNothing() {
        // 5430 seconds is 90 minutes and 30 seconds, and the leftover seconds do not show in the
        // end time.
        assertEquals("21:30", 5430.addTimeStr("20:00"))
        assertEquals("20:45", 2700.addTimeStr("20:00"))
        // 23:30 plus 3600 seconds wraps past midnight to 00:30.
        assertEquals("00:30", "23:30".addShowLength(3600))
        assertEquals("", 600.addTimeStr("evening"))
        assertEquals("", "evening".addShowLength(600))
        assertEquals("", null.addShowLength(600))
    }

    @Test
    fun datesAreShownInIsraelTimeAndAMissingOrBadValueGivesNothing() {
        // 2023-11-14 22:13:20 UTC is already the 15th in Jerusalem
        assertEquals("15/11/2023", "1700000000".secondsToUnixDate())
        assertEquals("15/11", "1700000000".secondsToShortFormat())
        assertEquals("00:13", 1700000000L.secondsToHoursFormat())
        assertEquals("", "soon".secondsToUnixDate())
        assertEquals("", null.secondsToShortFormat())
    }

    @Test
    fun theDayNumbersOneToSixAreSundayToFridayAndAnyOtherIsSaturday() {
        assertEquals(context.getString(R.string.sunday), context.dayByGivenDate("1"))
        assertEquals(context.getString(R.string.friday), context.dayByGivenDate("6"))
        assertEquals(context.getString(R.string.saturday), context.dayByGivenDate("7"))
        // A null day number gives an empty string, not Saturday.
        assertEquals("", context.dayByGivenDate(null))
    }

    @Test
    fun searchTextMarksEveryMatchInAnyCaseAndTemplatesEmptyValues() {
        val text = context.spannableSearchText("news", "News at nine, sports news")
        val spans = text.getSpans(0, text.length, ForegroundColorSpan::class.java)
        // Matching ignores case: "News" at offset 0 and "news" at offset 21 are both marked, each
        // four characters long.
        assertEquals(listOf(0, 21), spans.map { text.getSpanStart(it) }.sorted())
        assertTrue(spans.all { text.getSpanEnd(it) - text.getSpanStart(it) == 4 && (text as Spanned).getSpanFlags(it) == Spanned.SPAN_EXCLUSIVE_EXCLUSIVE })
        // An empty search term marks nothing.
        assertEquals(0, context.spannableSearchText("", "news").getSpans(0, 4, Any::class.java).size)
        assertEquals("Tom & Jerry", "<b>Tom &amp; Jerry</b>".getTextHtml().trim())
        assertTrue(isNullOrEmptyValue("null") && isNullOrEmptyValue(null) && isNullOrEmptyValue(""))
        // Only the text "null", null and the empty string count as empty; "0" does not.
        assertFalse(isNullOrEmptyValue("0"))
        // A blank genre is shown as the no-info string.
        assertEquals(context.getString(R.string.no_info), " ".genreOrNoInfo())
        assertEquals("Drama", "Drama".genreOrNoInfo())
    }
}
