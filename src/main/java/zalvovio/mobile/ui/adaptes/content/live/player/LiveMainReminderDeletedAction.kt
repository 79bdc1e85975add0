/*
 * Handles a confirmed reminder deletion for a broadcast row. It resets the bell to the empty
 * schedule icon, removes the reminder from ReminderService by channel id and the given time value,
 * then shows a toast with the deleted_reminder text. The holder must be a
 * LiveMainAdapter.BroadcastHolder for the cast to succeed.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import androidx.recyclerview.widget.RecyclerView

import zalvovio.mobile.R
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction
import zalvovio.mobile.ui.views.CustomToast

class LiveMainReminderDeletedAction(
    private val holder: RecyclerView.ViewHolder,
    private val finalChannelId: String,
    private val finalRdt: Long?,
    private val adapter: LiveMainAdapter,
) : OnReminderDeletedAction {

    override fun onReminderDeleted(t: String) {
        (holder as LiveMainAdapter.BroadcastHolder).binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)
        // Deletion is keyed by the channel id and finalRdt passed through toSafe, so they must
        // match the values used when the reminder was added.
        ReminderService.deleteItem(
            finalChannelId,
            finalRdt.toSafe()
        )
        CustomToast.toastWithX(
            adapter.context.asActivityOrNull(),
            adapter.context.getString(R.string.deleted_reminder)
        )
    }
}
