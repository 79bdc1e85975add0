/*
 * Room data access for stored reminders. The calls are not suspend functions, so callers must run
 * them off the main thread unless the database allows main-thread queries.
 */
package zalvovio.mobile.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import zalvovio.mobile.network.models.ReminderObject

@Dao
interface ReminderDao {
    @Query("SELECT * FROM reminders")
    fun getAll(): List<ReminderObject>

    /**
     * A reminder whose primary key is already stored replaces that row instead of failing the
     * insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(reminders: List<ReminderObject>)

    /**
     * In SQL, a null dbId compares as unknown, so this deletes nothing.
     */
    @Query("DELETE FROM reminders WHERE dbId = :dbId")
    fun deleteById(dbId: String?)

    @Query("DELETE FROM reminders")
    fun clearTable()
}
