/*
 * Mirrors update-download events in the update dialog. Progress events fill the bar and the
 * percent label. An error or a success dismisses the dialog, if present, and zeroes the bar, and a
 * success then passes the downloaded path to the activity's openApk.
 */
package zalvovio.mobile.ui.activities

import android.app.AlertDialog
import zalvovio.mobile.databinding.UpdateDialogBinding
import zalvovio.mobile.ui.fragments.UpdateViewModel

class UpdateDownloadListener(
    private val dialogBinding: UpdateDialogBinding,
    private val alertDialog: AlertDialog?,
    private val activity: IsraelMainActivity
) : UpdateViewModel.DownloadStateListener {

    override fun showProgress(progress: Int) {
        dialogBinding.progressBar2.progress = progress
        // The value is shown as given, for example 42 becomes "42%", with no clamping applied.
        dialogBinding.progressValue.setText("${progress}%")

    }

    override fun showError() {
        alertDialog?.dismiss()
        dialogBinding.progressBar2.progress = 0
    }

    override fun showSuccess(path: String) {
        dialogBinding.progressBar2.progress = 0
        alertDialog?.dismiss()
        activity.openApk(path)
    }
}
