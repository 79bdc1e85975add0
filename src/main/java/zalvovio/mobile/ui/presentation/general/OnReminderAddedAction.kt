/*
 * Callback for the result of adding a reminder.
 */
package zalvovio.mobile.ui.presentation.general

import zalvovio.mobile.network.models.response.ReminderResponse

interface OnReminderAddedAction {
    fun onReminderAdded(t: ReminderResponse.Add)
}
