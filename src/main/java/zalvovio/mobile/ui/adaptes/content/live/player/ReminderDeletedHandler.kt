/*
 * Handles a deleted reminder for one RecordMainAdapter row. It restores the outline bell icon,
 * removes the reminder for channelId and rdt from ReminderService, and shows a deleted-reminder
 * toast.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.ui.presentation.general.OnReminderDeletedAction
import zalvovio.mobile.ui.views.CustomToast

class ReminderDeletedHandler(
    private val holder: RecyclerView.ViewHolder,
    private val channelId: String,
    private val rdt: Long?,
    private val adapter: RecordMainAdapter
) : OnReminderDeletedAction {
    /**
     * Runs without any check of the response string t.
     */
    override fun onReminderDeleted(t: String) {
        (holder as RecordMainAdapter.BroadcastHolder).binding.bellImg.setImageResource(R.drawable.icon_bell_schedule)
        ReminderService.deleteItem(channelId, rdt.toSafe())
        CustomToast.toastWithX(adapter.context.asActivityOrNull() as Activity,adapter.context.getString(R.string.deleted_reminder))
    }
}
