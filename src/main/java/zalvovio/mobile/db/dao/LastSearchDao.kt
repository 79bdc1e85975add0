package zalvovio.mobile.db.dao

import androidx.room.Dao

/**
 * The database hands it out, but nothing calls it yet.
 */
@Dao
interface LastSearchDao
