/*
 * Picks one of two layouts by sign-in state and sends every button to dismiss first and then to
 * the matching OnRetryDialogClicked answer. With a null listener, the buttons only dismiss.
 */
package zalvovio.mobile.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.databinding.ReconnectDialogBinding
import zalvovio.mobile.databinding.ReconnectOfflineDialogBinding
import zalvovio.mobile.tools.SettingManager

/**
 * Full-screen dialog shown when the server can't be reached: try again, or cancel. A signed-in
 * user is also offered the offline mode, which plays the downloads.
 */
class ReconnectDialog(
    context: Context,
    private val onRetryDialogClicked: OnRetryDialogClicked?
) : Dialog(context, R.style.ProgressHUD) {

    init {
        // Sign-in is checked once, when the dialog is built.
        if (SettingManager.isAuth(context)) {
            val binding = ReconnectOfflineDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            // Only in the signed-in layout; its answer is onOfflineModeClick.
            binding.offlineMode.setOnClickListener {
                dismiss()
                onRetryDialogClicked?.onOfflineModeClick()
            }
            setButtons(binding.tryAgainBtn, binding.cancelBtn, binding.closeBtn)
        } else {
            val binding = ReconnectDialogBinding.inflate(layoutInflater)
            setContentView(binding.root)
            setButtons(binding.tryAgainBtn, binding.cancelBtn, binding.closeBtn)
        }

        // Only the buttons close it, so one of the listener's answers always follows.
        setCancelable(false)
        // A transparent background with a full-size window lets the layout cover the whole screen.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
    }

    private fun setButtons(tryAgainBtn: View, cancelBtn: View, closeBtn: View) {
        tryAgainBtn.setOnClickListener {
            dismiss()
            onRetryDialogClicked?.onRetryClick()
        }
        // Cancel and close give the same answer, onCancelClick.
        cancelBtn.setOnClickListener {
            dismiss()
            onRetryDialogClicked?.onCancelClick()
        }
        closeBtn.setOnClickListener {
            dismiss()
            onRetryDialogClicked?.onCancelClick()
        }
    }
}
