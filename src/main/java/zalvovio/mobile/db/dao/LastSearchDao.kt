package zalvovio.mobile.db.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import zalvovio.mobile.models.LastSearchDbObject

/**
 * The searches typed on the search screen, oldest first. Searching a value again moves it to the end.
 */
@Dao
interface LastSearchDao {
    @Query("SELECT * FROM last_search ORDER BY rowid")
    suspend fun getAll(): List<LastSearchDbObject>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(item: LastSearchDbObject)

    @Query("DELETE FROM last_search")
    suspend fun clearTable()
}
