/*
 * Converts between Unix timestamps in seconds, milliseconds, "HH:mm" clock strings and display
 * text, and formats most values in the Asia/Jerusalem zone. Many helpers accept nullable input and
 * return an empty string, zero or the current time instead of throwing. A few call toLong or
 * sdf.parse directly and can throw. Seconds become milliseconds by multiplying by 1000, usually
 * through toMillis, before a Date or Calendar is built. Time-of-day helpers parse "HH:mm", shift
 * it with Calendar.add and format it back, and several extensions have a @JvmName twin for Java
 * callers.
 */
package zalvovio.mobile.extensions

import android.content.Context
import zalvovio.mobile.R
import zalvovio.mobile.tools.SettingManager
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import kotlin.math.sign

/**
 * value in seconds format, convert to dd/mm
*/
fun String?.secondsToShortFormat(): String {
    if (this == null) {
        return ""
    }
    // A non-numeric string makes toLongOrNull return null, and the elvis returns "" early. For
    // example, "86400" is one day after the epoch and prints as "02/01".
    val date = Date(this.toLongOrNull()?.toMillis() ?: return "")
    val out = SimpleDateFormat("dd/MM", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return out.format(date)
}

/**
 * This Java-facing twin gives the same result as the extension, exposed under a distinct JVM name
 * that takes the value as an argument.
 */
@JvmName("secondsToShortFormatOf")
fun secondsToShortFormat(seconds: String?): String = seconds.secondsToShortFormat()

/**
 * Maps the Calendar.DAY_OF_WEEK numbering, where 1 is Sunday, to localized names. Null gives "",
 * and any value other than "1" to "6", including "7", "0" or text, falls through to Saturday.
 */
fun Context.dayByGivenDate(day: String?): String {
    return when {
        day == null -> ""
        day.equals("1", true) -> getString(R.string.sunday)
        day.equals("2", true) -> getString(R.string.monday)
        day.equals("3", true) -> getString(R.string.tuesday)
        day.equals("4", true) -> getString(R.string.wednesday)
        day.equals("5", true) -> getString(R.string.thursday)
        day.equals("6", true) -> getString(R.string.friday)
        else -> getString(R.string.saturday)
    }
}

@JvmName("dayByGivenDateOf")
fun dayByGivenDate(context: Context, day: String?): String = context.dayByGivenDate(day)

/**
 * date in "dd.MM.yyyy" prefixed with the day name
 */
fun Context.getDatesWithShortDaysName(dt: String?): String? =
    if (SettingManager(this).isHeb()) {
        // This branch parses dt as day.month.year and rebuilds the text from the parsed Calendar,
        // so the date part is reformatted rather than copied. With default lenient parsing, a day
        // of 32 rolls into the next month. A null or unparseable dt leaves c at the current
        // moment.
        val sdf = SimpleDateFormat("dd.MM.yyyy")
        val c = Calendar.getInstance()
        try {
            if (dt != null) c.time = sdf.parse(dt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        val textToShow = StringBuilder()
        // DAY_OF_WEEK runs from 1 to 7, so the else branch covers only 7. Each branch appends a
        // fixed prefix ending in a space, then the formatted date.
        when (c[Calendar.DAY_OF_WEEK]) {
            1 -> textToShow.append("\u05E8\u05D0\u05E9\u05D5\u05DF ")
                .append(sdf.format(c.time))
            2 -> textToShow.append("\u05E9\u05E0\u05D9 ")
                .append(sdf.format(c.time))
            3 -> textToShow.append("\u05E9\u05DC\u05D9\u05E9\u05D9 ")
                .append(sdf.format(c.time))
            4 -> textToShow.append("\u05E8\u05D1\u05D9\u05E2\u05D9 ")
                .append(sdf.format(c.time))
            5 -> textToShow.append("\u05D7\u05DE\u05D9\u05E9\u05D9 ")
                .append(sdf.format(c.time))
            6 -> textToShow.append("\u05E9\u05D9\u05E9\u05D9 ")
                .append(sdf.format(c.time))
            else -> textToShow.append("\u05E9\u05D1\u05EA ")
                .append(sdf.format(c.time))
        }
        textToShow.toString()
    } else {
        // Here the EEE pattern produces the abbreviated day name from the default locale, so no
        // lookup table is needed.
        val sdf = SimpleDateFormat("EEE dd.MM.yyyy")
        val c = Calendar.getInstance()
        try {
            // dt is parsed as dd.MM.yyyy and the day name is added when formatting. If parsing
            // fails, the current date is shown.
            if (dt != null) c.time = SimpleDateFormat("dd.MM.yyyy").parse(dt)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        sdf.format(c.time)
    }

@JvmName("getDatesWithShortDaysNameOf")
fun getDatesWithShortDaysName(context: Context, dt: String?): String? = context.getDatesWithShortDaysName(dt)

/**
 * @see System.currentTimeMillis convert milliseconds to seconds
 */
fun Long.toSeconds(): Long = this/1000

/**
 * Splits a seconds count into hours, minutes and seconds; null or non-numeric text returns "". For
 * example, "11190" gives 3 hours, a remainder of 390, 6 minutes and 30 seconds, so style 0 prints
 * "03:06:30" and style 1 prints "03h 06m". Under an hour, style 1 omits hours, so "390" prints
 * "06m". Hours are not capped at 24.
 */
fun String?.valueToHours(style:Int = 0): String {
    if (this == null) {
        return ""
    }
    val value = this.toLongOrNull() ?: return ""

    val hours = value / 3600
    val remainder = value % 3600
    val minutes = remainder / 60
    // value % 60 equals remainder % 60 because 3600 is a multiple of 60.
    val seconds = value % 60

    return when (style) {
        //short style , will show 03h 06m
        1 -> {
            if(hours==0L) {
                String.format("%02dm", minutes)
            } else {
                String.format("%02dh %02dm", hours, minutes)
            }
        }
        //long style , will show 03:06:30
        else -> {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}
/**
 * Uses the same arithmetic as the String version on a raw Long of seconds, without null or parse
 * checks. Any style other than 1 selects the long form.
 */
fun Long.valueToHours(style:Int = 0): CharSequence {
    val hours = this / 3600
    val remainder = this % 3600
    val minutes = remainder / 60
    val seconds = this % 60

    return when (style) {
        //short style , will show 03h 06m
        1 -> {
            if(hours==0L) {
                String.format("%02dm", minutes)
            } else {
                String.format("%02dh %02dm", hours, minutes)
            }
        }
        //long style , will show 03:06:30
        else -> {
            String.format("%02d:%02d:%02d", hours, minutes, seconds)
        }
    }
}

@JvmName("valueToHoursOf")
fun valueToHours(seconds: Long, style: Int = 0): CharSequence = seconds.valueToHours(style)

/**
 * Returns now minus the given seconds timestamp, in seconds, truncated toward zero; the result is
 * positive when the timestamp is in the past. Null counts as 0, which gives seconds since the
 * epoch. The zone set on both calendars does not change timeInMillis.
 */
fun Long?.diffForCurrentTime(): Long {
    val c1 = Calendar.getInstance()
    c1.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    val c2 = Calendar.getInstance()
    c2.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    c2.timeInMillis = (this ?: 0L).toMillis()
    return (c1.timeInMillis - c2.timeInMillis).toSeconds()
}

@JvmName("diffForCurrentTimeOf")
fun diffForCurrentTime(seconds: Long?): Long = seconds.diffForCurrentTime()

/**
 * Takes two seconds timestamps and returns their gap in milliseconds, so receiver 100 and time 160
 * give 60000. A null receiver counts as 0. When time precedes the receiver, the gap is measured
 * instead from the receiver to now plus one day, and a result still below zero is clamped to 0.
 */
fun Long?.diffForTime(time: Long): Long {
    val c1 = Calendar.getInstance()
    c1.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")

    val from = (this ?: 0L) * 1000
    val to = time * 1000

    var week = c1.timeInMillis
    var duration = (to - from)

    if (duration < 0) {
        c1.timeInMillis = week
        c1.add(Calendar.DAY_OF_MONTH, 1)
        duration = (c1.timeInMillis - from)
    }
    return if (duration >= 0) duration else 0

}

/**
 * @param duration may be null
 */
fun Long?.durationShow(duration: Int?): Long {
    // The receiver is a start in seconds and duration is an offset in seconds; the result is the
    // milliseconds from start to start plus duration. For example, start 1000 with duration 90
    // gives 90000. A null receiver gives 0, and a null duration counts as 0.
    val from = (this?.toLong() ?: 0) * 1000

    //to date adds the duration in seconds, duration may be null
    val to = this?.plus(duration ?: 0) ?: 0L

    val toSigned = to.sign
    val toByMillis = to * 1000

    var duration = (toByMillis - from)

    // Only a negative duration reaches here. The end is pushed one calendar day later in the
    // default zone and the absolute value is returned, so start 1000 with duration -60 yields
    // 86400000 minus 60000, or 86340000.
    if (duration < 0) {
        val toDate = Calendar.getInstance()
        toDate.timeInMillis = toByMillis
        toDate.add(Calendar.DAY_OF_MONTH, 1)
        duration = (toDate.timeInMillis - from)
    }

    return abs(duration)
}

@JvmName("durationShowOf")
fun durationShow(seconds: Long?, duration: Int?): Long = seconds.durationShow(duration)

/**
 * A null receiver yields 0 whatever the duration, and a null duration leaves the receiver
 * unchanged.
 */
fun Long?.addSeconds(duration: Int?): Long = (this?.plus(duration ?: 0) ?: 0L)

@JvmName("addSecondsOf")
fun addSeconds(seconds: Long?, duration: Int?): Long = seconds.addSeconds(duration)


/**
 * Mirrors addSeconds with subtraction and follows the same null rules.
 */
fun Long?.minusSeconds(duration: Int?): Long = (this?.minus(duration ?: 0) ?: 0L)


/**
 * @param String expected to be in "HH:mm" format
 * @return time in milliseconds
 */
@Throws(ParseException::class)
fun String.timeToMls(): Long {
    // SimpleDateFormat fills the fields missing from "HH:mm" from the epoch day, so the result is
    // that Jerusalem clock time on the epoch day. Parse failures propagate as the declared
    // ParseException.
    val sdf: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    val c = Calendar.getInstance()
    c.time = sdf.parse(this)
    return c.timeInMillis
}

/**
 * @param String , expected to be in "HH:mm" format
 * @return String to show in "HH:mm" format
 */
fun String?.addShowLength(showLength: Int): String {
     this?.let {
         val sdf: DateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
         sdf.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
         val c = Calendar.getInstance()
         // An unparseable time returns "" at once instead of throwing.
         c.time = try {sdf.parse(this)} catch(e:Exception){return ""}

         // Both branches add the whole hours and minutes of showLength and drop leftover seconds,
         // and the HH:mm output wraps past midnight. For example, "22:30" plus 5400 adds 1 hour
         // and 30 minutes and prints "00:00".
         if(showLength >= 3600) {
             val hours = showLength/3600
             val mins = (showLength%3600)/60
             c.add(Calendar.HOUR,hours)
             c.add(Calendar.MINUTE,mins)
         } else {
             val mins = (showLength%3600)/60
             c.add(Calendar.MINUTE,mins)
         }

         return sdf.format(c.time)
     }
     // Reached only for a null receiver.
     return ""
}

@JvmName("addShowLengthOf")
fun addShowLength(time: String?, showLength: Int): String = time.addShowLength(showLength)

/**
 * Formats a seconds timestamp as its Jerusalem wall-clock time and discards the date.
 */
fun Long.secondsToHoursFormat(): String {
    val out = SimpleDateFormat("HH:mm")
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    val c = Calendar.getInstance()
    c.timeInMillis = this*1000
    return out.format(c.timeInMillis)
}

@JvmName("secondsToHoursFormatOf")
fun secondsToHoursFormat(seconds: Long): String = seconds.secondsToHoursFormat()

/**
 * Returns the absolute gap between the seconds timestamp and now in whole days, truncated, so 36
 * hours ahead or behind both give 1. Null gives 0, and non-numeric text throws from toLong.
 */
fun String?.diffDaysBetweenCurrentDate(): Long? {
    this?.let {
        val out = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
        out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")

        val diff = (this.toLong() * 1000) - Date().time
        return TimeUnit.DAYS.convert(Math.abs(diff), TimeUnit.MILLISECONDS)
    }
    return 0
}

/**
 * value in seconds format, convert to HH:mm:ss dd-MM-yyyy
 *
 */
fun String?.secondsToFullDateFormat(): String {
    if (this == null) {
        return ""
    }
    // Unlike secondsToDateFormat, this passes a non-numeric string to toLong, which throws
    // NumberFormatException instead of returning "".
    val date = Date(this.toLong().toMillis())
    val out = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return out.format(date)

}

/**
 * value in seconds format, convert to dd-MM-yyyy
 *
 */
fun String?.secondsToDateFormat(): String {
    if (this == null) {
        return ""
    }
    val date = Date(this.toLongOrNull()?.toMillis() ?: return "")
    val out = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return out.format(date)

}

/**
 * value in seconds format, convert to HH:mm:ss dd-MM-yyyy
 *
 */
fun Long?.secondsToFullDateFormat(): String {
    // The Long overloads skip parsing, and only null returns "".
    if (this == null) {
        return ""
    }
    val date = Date(this.toMillis())
    val out = SimpleDateFormat("HH:mm:ss dd-MM-yyyy", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return out.format(date)

}

/**
 * value in seconds format, convert to dd-MM-yyyy
 *
 */
fun Long?.secondsToDateFormat(): String {
    if (this == null) {
        return ""
    }
    val date = Date(this.toMillis())
    val out = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return out.format(date)

}


/**
 * value in seconds format, convert to dd/MM/yyyy
 *
 */
fun String?.secondsToUnixDate(): String {
    if (this == null) {
        return ""
    }
    // Matches secondsToDateFormat except for the slash-separated pattern and the inline multiply
    // by 1000.
    val date = Date(this.toLongOrNull()?.let { it * 1000 } ?: return "")
    val out = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
    out.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    val showTime = out.format(date)

    return showTime

}

@JvmName("secondsToUnixDateOf")
fun secondsToUnixDate(seconds: String?): String = seconds.secondsToUnixDate()

/**
 * @param myTime should be in HH:mm format
 * @return end time from the timestamp in hhmm format
 * add duration function
 */
fun Int.addTimeStr(myTime: String?): String {
    // The receiver is a duration in seconds added to the HH:mm time. Any exception, such as from a
    // null or malformed myTime, is caught and returns "". For example, 9000 on "10:15" adds 2
    // hours 30 minutes and gives "12:45". Leftover seconds are dropped and the output wraps at
    // midnight.
    return try {
        val inFormat: DateFormat = SimpleDateFormat("HH:mm")
        inFormat.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        val date: Date = inFormat.parse(myTime)
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")

        cal.time = date
        if (this >= 3600) {
            val hours = this / 3600
            val mins = (this % 3600) / 60
            cal.add(Calendar.HOUR, hours)
            cal.add(Calendar.MINUTE, mins)

        } else {
            val mins = (this % 3600) / 60
            cal.add(Calendar.MINUTE, mins)
        }
        inFormat.format(cal.time)
    } catch (ex: Exception) {
        ex.printStackTrace()
        ""
    }
}

@JvmName("addTimeStrOf")
fun addTimeStr(seconds: Int, myTime: String?): String = seconds.addTimeStr(myTime)

/**
 * @param myTime should be in HH:mm format
 * @return end time from the timestamp in mls
 * add duration function
 */
fun Int.addTimeGetMls(myTime: String?): Long {
    // Applies the same shift as addTimeStr but returns epoch milliseconds. Because the parsed time
    // sits on the epoch day, a successful result lies near the epoch, while a failure returns the
    // current time.
    return try {
        val inFormat: DateFormat = SimpleDateFormat("HH:mm")
        inFormat.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
        val date: Date = inFormat.parse(myTime)
        val cal = Calendar.getInstance()
        cal.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")

        cal.time = date
        if (this >= 3600) {
            val hours = this / 3600
            val mins = (this % 3600) / 60
            cal.add(Calendar.HOUR, hours)
            cal.add(Calendar.MINUTE, mins)

        } else {
            val mins = (this % 3600) / 60
            cal.add(Calendar.MINUTE, mins)
        }
        cal.timeInMillis
    } catch (ex: Exception) {
        ex.printStackTrace()
        Calendar.getInstance().timeInMillis
    }
}

/**
 * Returns the current Jerusalem clock time, independent of the device zone.
 */
fun getIsraelTime(): String {
    val sdfPhone = SimpleDateFormat("HH:mm")
    sdfPhone.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return sdfPhone.format(Date())
}

fun getIsraelDate(): String {
    val sdfPhone = SimpleDateFormat("dd-MM-yyyy")
    sdfPhone.timeZone = TimeZone.getTimeZone("Asia/Jerusalem")
    return sdfPhone.format(Date())
}

/**
 * Recomputed on every read, so it always reflects the current date.
 */
val israelDate: String
    @JvmName("israelDate") get() = getIsraelDate()

/**
 * Widens to Long before multiplying, so the product is not limited to the Int range.
 */
fun Int.toMillis(): Long = toLong().toMillis()

/**
 * Converts seconds to milliseconds; toSeconds is its truncating inverse.
 */
fun Long.toMillis(): Long {
    return this.times(1000)
}
