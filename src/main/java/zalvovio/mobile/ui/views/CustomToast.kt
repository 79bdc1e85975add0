/*
 * Inflates custom toast layouts from view bindings and shows them 100 px above the bottom centre,
 * except errorLogin, which spans the bottom edge. Methods taking Activity? cast it to Activity, so
 * a null argument throws. infoToast and addedReminder accept any Context; when asActivityOrNull
 * gives no activity, their binding is null and the toast gets a null view.
 */
package zalvovio.mobile.ui.views

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.widget.Toast

import zalvovio.mobile.databinding.DefaultToastBinding
import zalvovio.mobile.databinding.ErrorLoginToastBinding
import zalvovio.mobile.databinding.InfoToastBinding
import zalvovio.mobile.databinding.ReminderToastBinding
import zalvovio.mobile.databinding.SuccessfullToastBinding
import zalvovio.mobile.databinding.ToastWithXBinding
import zalvovio.mobile.extensions.asActivityOrNull

object CustomToast {

    /**
     * duration goes straight to Toast; the default 0 matches Toast.LENGTH_SHORT, the value the
     * other methods hard-code.
     */
    fun toast(context: Activity?, title: String, duration: Int = 0) {
        val layoutInflater = (context as Activity).layoutInflater
        val binding = DefaultToastBinding.inflate(layoutInflater)
        binding.toastText2.text = title
        // The Toast is built on the application context while its layout comes from the activity's
        // inflater.
        val toast = Toast(context.applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = duration
        toast.view = binding.root
        toast.show()
    }

    /**
     * Same flow as toast, with the success layout and a fixed short duration.
     */
    fun toastWithSuccessful(context: Activity?, title: String) {
        val layoutInflater = (context as Activity).layoutInflater
        val binding = SuccessfullToastBinding.inflate(layoutInflater)
        binding.toastText2.text = title
        val toast = Toast(context.applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = 0
        toast.view = binding.root
        toast.show()
    }

    fun toastWithX(context: Activity?, title: String) {
        val layoutInflater = (context as Activity).layoutInflater
        val binding = ToastWithXBinding.inflate(layoutInflater)
        binding.toastText2.text = title
        val toast = Toast(context.applicationContext)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = 0
        toast.view = binding.root
        toast.show()
    }

    /**
     * title fills titleText and msg fills toastText; the Toast uses the given context, not its
     * application context.
     */
    fun infoToast(context: Context?, title: String, msg: String) {
        val activity = context?.asActivityOrNull()
        val layoutInflater = activity?.layoutInflater
        val binding = layoutInflater?.let { InfoToastBinding.inflate(it) }
        binding?.titleText?.text = title
        binding?.toastText?.text = msg
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = 0
        toast.view = binding?.root
        toast.show()
    }

    /**
     * Shows the reminder layout unchanged; no text is set.
     */
    fun addedReminder(context: Context?) {
        val activity = context?.asActivityOrNull()
        val layoutInflater = activity?.layoutInflater
        val binding = layoutInflater?.let { ReminderToastBinding.inflate(it) }
        val toast = Toast(context)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 100)
        toast.duration = 0
        toast.view = binding?.root
        toast.show()
    }


    fun errorLogin(context: Activity?, text: String) {
        val layoutInflater = (context as Activity).layoutInflater
        val binding = ErrorLoginToastBinding.inflate(layoutInflater)
        binding.toastText.text = text
        val toast = Toast(context.applicationContext)
        // FILL_HORIZONTAL with no offset stretches this toast across the width, flush against the
        // bottom.
        toast.setGravity(Gravity.BOTTOM or Gravity.FILL_HORIZONTAL, 0, 0)
        toast.duration = 0
        toast.view = binding.root
        toast.show()
    }

}
