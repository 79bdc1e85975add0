/*
 * Reacts to an add-reminder response for one RecordMainAdapter row. On success it shows a toast
 * and stores the result in ReminderService. It then plays the bell animation on the row's bell
 * image. After two seconds it shows the filled bell icon with the resting padding instead. A
 * response with a nonzero error code changes nothing.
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

class ReminderAddedHandler(
    private val adapter: RecordMainAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val imgPaddingAnimationValue: Int,
    private val imgPaddingValue: Int,
    private val imgPaddingValueEnd: Int
) : OnReminderAddedAction {
    override fun onReminderAdded(t: ReminderResponse.Add) {
        // Only an error value that toSafeInt turns into zero counts as success.
        if (t.error.toSafeInt() == 0) {
            CustomToast.addedReminder(adapter.context.asActivityOrNull())
            ReminderService.addItem(t.result)
            (holder as RecordMainAdapter.BroadcastHolder).binding.bellImg.setPadding(
                imgPaddingAnimationValue, imgPaddingAnimationValue,
                imgPaddingAnimationValue, imgPaddingAnimationValue
            )
            (holder as RecordMainAdapter.BroadcastHolder).binding.bellImg.setImageResource(R.drawable.bell_animation)
            // The padding goes from the animation value on all four sides to the start and end
            // values, with zero top and bottom.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    (holder as RecordMainAdapter.BroadcastHolder).binding.bellImg.setImageResource(R.drawable.icon_bell_schedule_filled)
                    (holder as RecordMainAdapter.BroadcastHolder).binding.bellImg.setPadding(
                        imgPaddingValue,
                        0, imgPaddingValueEnd, 0
                    )
                }, 2000
            )
        }
    }
}
