/*
 * Handles the reply to adding a reminder from a broadcast row. On success it shows a toast,
 * records the reminder in ReminderService and plays the bell animation. Two seconds later it swaps
 * in the filled bell icon with the row's normal padding. The holder must be a
 * LiveMainAdapter.BroadcastHolder, since both the immediate and the delayed update cast to it.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.os.Handler
import android.os.Looper

import androidx.recyclerview.widget.RecyclerView

import zalvovio.mobile.R
import zalvovio.mobile.extensions.asActivityOrNull
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.ui.presentation.general.OnReminderAddedAction
import zalvovio.mobile.ui.views.CustomToast

class LiveMainReminderAddedAction(
    private val adapter: LiveMainAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val imgPaddingAnimationValue: Int,
    private val imgPaddingValue: Int,
    private val imgPaddingValueEnd: Int,
) : OnReminderAddedAction {

    override fun onReminderAdded(t: ReminderResponse.Add) {
        // A non-zero error, as read through toSafeInt, leaves the bell and the stored reminders
        // unchanged.
        if (t.error.toSafeInt() == 0) {
            CustomToast.addedReminder(adapter.context.asActivityOrNull())
            ReminderService.addItem(t.result)

            (holder as LiveMainAdapter.BroadcastHolder).binding.bellImg.setPadding(
                imgPaddingAnimationValue,
                imgPaddingAnimationValue,
                imgPaddingAnimationValue,
                imgPaddingAnimationValue
            )
            holder.binding.bellImg.setImageResource(R.drawable.bell_animation)

            val handler = Handler(Looper.getMainLooper())
            // The position is captured now so that the delayed step can skip a holder that was
            // recycled for another row within the 2000 ms. Otherwise that row would get a filled
            // bell it does not own.
            val position = holder.adapterPosition
            handler.postDelayed(
                {
                    if (holder.adapterPosition != position) return@postDelayed
                    (holder as LiveMainAdapter.BroadcastHolder).binding.bellImg.setImageResource(
                        R.drawable.icon_bell_schedule_filled
                    )
                    holder.binding.bellImg.setPadding(
                        imgPaddingValue,
                        0,
                        imgPaddingValueEnd,
                        0
                    )
                }, 2000
            )
        }
    }
}
