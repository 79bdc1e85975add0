/*
 * Room type converter that maps Date to and from epoch milliseconds and passes null through in
 * both directions.
 */
package zalvovio.mobile.db.converter

import androidx.room.TypeConverter
import java.util.Date

class TimestampConverter {
    @TypeConverter
    fun fromTimestamp(value: Long?): Date? = if (value == null) null else Date(value)

    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? = date?.time
}
