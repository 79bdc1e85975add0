/*
 * Hilt module in the singleton component that builds one Room database file, "fm-database", and
 * hands out its two DAOs. The DAO providers are unscoped, so each injection asks the shared
 * database for its DAO again.
 */
package zalvovio.mobile.db

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import zalvovio.mobile.db.dao.LastSearchDao
import zalvovio.mobile.db.dao.ReminderDao
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class DatabaseModule {

    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // Without migrations, a schema version change drops and recreates the tables, which loses
        // stored reminders and last searches.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "fm-database"
        ).fallbackToDestructiveMigration().build()
    }

    @Provides
    fun provideChannelDao(appDatabase: AppDatabase): LastSearchDao {
        return appDatabase.lastSearchDao()
    }

    @Provides
    fun provideReminderDao(appDatabase: AppDatabase): ReminderDao {
        return appDatabase.reminderDao()
    }
}
