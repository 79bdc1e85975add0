package zalvovio.mobile.db

import androidx.room.Database
import androidx.room.RoomDatabase
import zalvovio.mobile.db.dao.LastSearchDao
import zalvovio.mobile.db.dao.ReminderDao
import zalvovio.mobile.models.LastSearchDbObject
import zalvovio.mobile.network.models.ReminderObject
import javax.inject.Singleton

@Singleton
@Database(
    entities = [ReminderObject::class, LastSearchDbObject::class],
    version = 2
)
/**
 * Reminders and the last searches; version 2 is the schema version Room checks.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun lastSearchDao(): LastSearchDao

    abstract fun reminderDao(): ReminderDao

}
