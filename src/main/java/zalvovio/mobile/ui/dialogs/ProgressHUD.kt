/*
 * A single shared loading dialog, tracked by string keys. show() records the key, creates and
 * shows a dialog only when none is showing, and otherwise returns the instance already on screen.
 * The dialog and the key list live in the companion, so all callers share them. hideDialog(type)
 * releases one key and dismisses only when no keys remain, while hideDialog() releases all keys at
 * once.
 */
package zalvovio.mobile.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import zalvovio.mobile.R
import zalvovio.mobile.databinding.ProgressHudBinding

class ProgressHUD : Dialog {

    /**
     * A null context passes the nullable parameter but fails at the !! with a
     * NullPointerException.
     */
    constructor(context: Context?) : super(context!!)

    constructor(context: Context?, theme: Int) : super(context!!, theme)

    companion object {

        private const val TAG = "DevoloProgress"
        private var dialog: ProgressHUD? = null
        // Keys that still want the dialog, with no duplicates. Example: show(a), show(b), show(a)
        // leaves [a, b]; hideDialog(a) keeps the dialog up, and hideDialog(b) then dismisses it.
        private val activeItems = mutableListOf<String>()

        fun show(context: Context?, type: String): ProgressHUD? {
            if (!activeItems.contains(type)) {
                activeItems.add(type)
            }

            if (dialog?.isShowing == true) {
                try {
                    if (context is Activity && !context.isFinishing) {
                        dialog?.show()
                    } else {
                        dialog?.show()
                    }
                } catch (e: Exception) {
                }
            } else {
                // The window settings below give a centred dialog that dims the screen behind it
                // at 0.2.
                dialog = ProgressHUD(context, R.style.ProgressHUD)
                val binding = ProgressHudBinding.inflate(LayoutInflater.from(context))
                dialog?.setTitle("")
                dialog?.setContentView(binding.root)
                dialog?.setCancelable(true)

                dialog?.window?.attributes?.gravity = Gravity.CENTER
                dialog?.window?.attributes?.dimAmount = 0.2f
                dialog?.window?.let {
                    dialog?.window!!.attributes = dialog?.window!!.attributes
                }

                // Exceptions from show() are swallowed, and the new instance is still returned.
                try {
                    if (context is Activity && !context.isFinishing) {
                        dialog?.show()
                    } else {
                        dialog?.show()
                    }
                } catch (e: Exception) {
                }
            }
            return dialog
        }

    }

    fun hideDialog() {
        // After the clear, the size check always passes, so any dialog that is showing gets
        // dismissed. The shared reference is then reset so the next show() builds a fresh dialog.
        activeItems.clear()
        try {
            if (dialog != null) {
                if (dialog?.isShowing == true && activeItems.size == 0) {
                    dialog?.dismiss()
                    dialog = null
                }
            }
        } catch (e: IllegalArgumentException) {
            //ignore exception
        }
    }

    fun hideDialog(type: String) {
        activeItems.remove(type)
        try {
            if (dialog != null) {
                if (dialog?.isShowing == true) {
                    // On dismissal this removes the key again; removing a key that is not in the
                    // list has no effect.
                    dialog?.setOnDismissListener { activeItems.remove(type) }

                    // The dialog closes and the reference is reset only when this was the last
                    // outstanding key.
                    if (activeItems.size == 0) {
                        dialog?.dismiss()
                        dialog = null
                    }
                }
            }
        } catch (e: IllegalArgumentException) {
            //ignore exception
        }
    }
}
