/*
 * Callback receiving the string returned after deleting a reminder.
 */
package zalvovio.mobile.ui.presentation.general

interface OnReminderDeletedAction {
    fun onReminderDeleted(t: String)
}
