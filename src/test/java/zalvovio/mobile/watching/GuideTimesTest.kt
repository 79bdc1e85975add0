package zalvovio.mobile.watching

import org.junit.Assert.assertEquals
import org.junit.Test
import zalvovio.mobile.extensions.addSeconds
import zalvovio.mobile.extensions.addShowLength
import zalvovio.mobile.extensions.addTimeStr
import zalvovio.mobile.extensions.secondsToHoursFormat
import zalvovio.mobile.extensions.valueToHours

/** The times that the guide, the channel tiles and the recording rows show. */
class GuideTimesTest {

    @Test
    fun endTimesLengthsAndStartsAreShownInIsraelTime() {
        // End of a programme from its start and length, across midnight; bad input shows nothing
        assertEquals("21:30", 5400.addTimeStr("20:00"))
        assertEquals("00:15", 2700.addTimeStr("23:30"))
        assertEquals("", 1800.addTimeStr("soon"))
        assertEquals("01:00", "23:30".addShowLength(5400))
        assertEquals("", null.addShowLength(60))
        // Lengths in seconds as the rows show them
        assertEquals("01:30:00", 5400L.valueToHours())
        assertEquals("30m", 1800L.valueToHours(1))
        assertEquals("02h 05m", 7500L.valueToHours(1))
        // Starts in epoch seconds; 2024-01-01 10:00 UTC is 12:00 in Israel (winter time), 2024-07-01 10:00 UTC is 13:00
        assertEquals("12:00", 1704103200L.secondsToHoursFormat())
        assertEquals("13:00", 1719828000L.secondsToHoursFormat())
        assertEquals("13:30", 1719828000L.addSeconds(1800).secondsToHoursFormat())
    }
}
