/*
 * Wraps ReminderDao so that each call launches its own coroutine on Dispatchers.Default and
 * returns at once. Separate calls have no guaranteed order, and getReminders delivers its list to
 * the callback on that background thread.
 */
package zalvovio.mobile.db.repositories

import zalvovio.mobile.db.dao.ReminderDao
import zalvovio.mobile.network.models.ReminderObject
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ReminderRepositoryImpl @Inject constructor(private val reminderDao: ReminderDao) {

    fun getReminders(result: (List<ReminderObject>) -> Unit) {
        CoroutineScope(Dispatchers.Default).launch {
            val reminders = reminderDao.getAll()
            result(reminders)
        }
    }

    fun clearReminders() {
        CoroutineScope(Dispatchers.Default).launch {
            reminderDao.clearTable()
        }
    }

    fun deleteReminder(deleteObj: ReminderObject?) {
        CoroutineScope(Dispatchers.Default).launch {
            // A null deleteObj passes a null id to deleteById.
            reminderDao.deleteById(deleteObj?.dbId)
        }
    }

    fun addReminder(result: ReminderObject?) {
        CoroutineScope(Dispatchers.Default).launch {
            // A null reminder still launches a coroutine, but it inserts an empty list.
            result?.initKey()
            reminderDao.insertAll(listOfNotNull(result))
        }
    }

    fun addReminders(reminders: List<ReminderObject>?) {
        CoroutineScope(Dispatchers.Default).launch {
            // initKey runs on every reminder before the table is replaced. A null list still
            // clears the table and inserts nothing.
            reminders?.map { it.initKey() }
            reminderDao.clearTable()
            reminderDao.insertAll(reminders.orEmpty())
        }
    }
}
