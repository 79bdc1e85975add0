/*
 * A non-cancelable confirmation dialog with two action buttons and a close button, using the
 * ProgressHUD style. The constructor inflates the layout and makes the window transparent and full
 * screen. Callers then fill in the texts with setTitles and attach actions with setBtnListeners.
 * Every action button dismisses the dialog before it runs its listener.
 */
package zalvovio.mobile.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.WindowManager
import zalvovio.mobile.R
import zalvovio.mobile.databinding.DefaultDialogBinding
import zalvovio.mobile.tools.SettingManager

class DefaultDialog(context: Context) : Dialog(context, R.style.ProgressHUD) {

    var binding: DefaultDialogBinding? = null
    private val isPort: Boolean = true
    private val settings: SettingManager = SettingManager(context)



    init {
        initViews()
    }

    private fun initViews() {

        binding = DefaultDialogBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        // Back presses and outside taps do not close it, so only the three buttons can.
        setCancelable(false)

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)

    }

    fun setTitles(title: String?, msg: String?, firstBtn:String?, secondBtn:String?) {
        binding?.dialogTitle?.text = title
        binding?.bigText?.text = msg
        binding?.stayBtn?.text = firstBtn
        binding?.logOutBtn?.text = secondBtn
    }


    fun setBtnListeners(firstBtn: View.OnClickListener, secondBtn: View.OnClickListener) {
        binding?.logOutBtn?.setOnClickListener {
            dismiss()
            secondBtn.onClick(it)
        }

        binding?.stayBtn?.setOnClickListener {
            dismiss()
            firstBtn.onClick(it)
        }

        // The close button only dismisses and runs no caller action.
        binding?.closeBtn?.setOnClickListener {
            dismiss()

        }
    }
}
