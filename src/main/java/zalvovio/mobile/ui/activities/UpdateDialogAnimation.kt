/*
 * Rewrites the downloading label with three, then two, then one trailing dot, holding each for 600
 * ms, so one full cycle takes 1.8 s. The loop stops only when a delay sees cancellation. The text
 * is set on the caller's dispatcher, which must be the UI thread for these view updates.
 */
package zalvovio.mobile.ui.activities

import zalvovio.mobile.R
import zalvovio.mobile.databinding.UpdateDialogBinding
import kotlinx.coroutines.delay

// Cycles the trailing dots of the downloading label until cancelled
suspend fun animateDownloadingText(
    dialogBinding: UpdateDialogBinding,
    activity: IsraelMainActivity
) {
    while (true) {
        dialogBinding.downloadingText.setText("${activity.getString(R.string.update_dialog_downloading)}...")
        delay(600)

        dialogBinding.downloadingText.setText("${activity.getString(R.string.update_dialog_downloading)}..")
        delay(600)

        dialogBinding.downloadingText.setText("${activity.getString(R.string.update_dialog_downloading)}.")
        delay(600)
    }
}
