/*
 * Static helpers that each inflate one layout, show it at once in an AlertDialog and wire its
 * buttons; nothing is kept between calls. All of them except unfreezeDialog ask the Activity to go
 * back whenever the dialog is dismissed, so closing the dialog also leaves the current screen.
 * Several of them show or hide extra text lines according to SettingManager.isFullVersion().
 * unfreezeDialog checks its password field locally and hands any non-empty input, together with
 * the dialog and binding, to the caller's callback.
 */
package zalvovio.mobile.ui.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import zalvovio.mobile.R
import zalvovio.mobile.databinding.BasicPackageDialogBinding
import zalvovio.mobile.databinding.LoginErrorDialogBinding
import zalvovio.mobile.databinding.PackageExpiredDialogBinding
import zalvovio.mobile.databinding.PackageSuspendDialogBinding
import zalvovio.mobile.databinding.PackageVpnDialogBinding
import zalvovio.mobile.databinding.UnfreezeDialogBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.tools.SettingManager

class ErrorDialogs {

    companion object {

        fun basicPackageDialog(context: Context) {
            val binding = BasicPackageDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()
                

            // This runs for every way the dialog can close, including both buttons and back or
            // outside taps, since the dialog stays cancelable. It then calls onBackPressed on the
            // context from baseContext; the cast throws ClassCastException if that context is not
            // an Activity.
            dialog.setOnDismissListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }
            // On the full version all three text lines are shown; otherwise all three are hidden.
            if(SettingManager(context).isFullVersion()){
                binding.text1.setVisible(true)
                binding.text2.setVisible(true)
                binding.text3.setVisible(true)

            }else{
                binding.text1.setVisible(false)
                binding.text2.setVisible(false)
                binding.text3.setVisible(false)
            }
            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.okBasicPackage.setOnClickListener {
                dialog.dismiss()
            }

        }

        /**
         * Same flow as basicPackageDialog for an expired package, with two lines toggled by the
         * full-version flag.
         */
        fun expirePackageDialog(context: Context) {
            val binding = PackageExpiredDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()

            dialog.setOnDismissListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }
            if(SettingManager(context).isFullVersion()){
                binding.text1.setVisible(true)
                binding.text2.setVisible(true)

            }else{
                binding.text1.setVisible(false)
                binding.text2.setVisible(false)
            }
            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.okPopupExpired.setOnClickListener {
                dialog.dismiss()
            }

        }

        /**
         * Suspended-package variant: one line follows the full-version flag directly, and every
         * dismissal still sends a back press.
         */
        fun suspendedDialog(context: Context) {
            val binding = PackageSuspendDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()

            dialog.setOnDismissListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }

            val settingManager = SettingManager(context)

            binding.text1.setVisible(settingManager.isFullVersion())

            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.okPopupSuspend.setOnClickListener {
                dialog.dismiss()
            }

        }

        /**
         * If unfreezeClick is null, pressing OK with a password does nothing. error = true opens
         * the dialog already in the wrong-password state.
         */
        fun unfreezeDialog(context: Context,
                           unfreezeClick:((dialog: AlertDialog,binding: UnfreezeDialogBinding, password: String)->Unit )? = null,
                           error:Boolean = false) {
            val binding = UnfreezeDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()

            // Unlike the package dialogs, dismissing this one keeps the current screen; only the
            // forgot-password link leaves it.
            dialog.setOnDismissListener {
                dialog.dismiss()

            }
            val settingManager = SettingManager(context)
            binding.imageView12.setVisible(settingManager.isFullVersion())

            // With error = true the title turns red and reads wrong_password, and the field gets a
            // red border; otherwise both show the normal primary-colour state.
            if(error){
                val messageColor = ContextCompat.getColor(context, R.color.offline_red_color)
                binding.passwordTitle.setTextColor(messageColor)
                binding.passwordTitle.text = context.getString(R.string.wrong_password)
                binding.etPassword.setBackgroundResource(R.drawable.border_red)
            }else{
                val messageColor = ContextCompat.getColor(context, R.color.primaryColor)
                binding.passwordTitle.setTextColor(messageColor)
                binding.passwordTitle.text = context.getString(R.string.password_text)
                binding.etPassword.setBackgroundResource(R.drawable.border_grey)
            }
            binding.closeIcon.setOnClickListener {
                dialog.dismiss()

            }

            binding.forgotPassword.setOnClickListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }
        // Any edit, including clearing the field, restores the normal colours, border and title,
        // so an error shown earlier goes away as soon as the user types.
        binding.etPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                val messageColor = ContextCompat.getColor(context, R.color.primaryColor)
                binding.etPassword.setTextColor(messageColor)
                binding.passwordTitle.setTextColor(messageColor)
                binding.etPassword.setBackgroundResource(R.drawable.border_grey)
                binding.passwordTitle.text = context.getString(R.string.password_text)
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
            binding.okPopupFreeze.setOnClickListener {
                val password = binding.etPassword.text.toString()
                // Empty input gets the same red state as error = true. Any non-empty text, even a
                // single space, goes to the callback unchecked, and the dialog stays open unless
                // the callback dismisses it.
                if(password.isNotEmpty()){
                    unfreezeClick?.invoke(dialog, binding, password)
                }else{
                    val messageColor = ContextCompat.getColor(context, R.color.offline_red_color)
                    binding.passwordTitle.setTextColor(messageColor)
                    binding.passwordTitle.text = context.getString(R.string.wrong_password)
                    binding.etPassword.setBackgroundResource(R.drawable.border_red)
                }

            }

        }

        /**
         * VPN notice: one line follows the full-version flag, and every dismissal sends a back
         * press.
         */
        fun vpnDialog(context: Context) {
            val binding = PackageVpnDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()

            dialog.setOnDismissListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }
            val settingManager = SettingManager(context)

            binding.text1.setVisible(settingManager.isFullVersion())


            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.okPopupVpnMessage.setOnClickListener {
                dialog.dismiss()
            }

        }

        /**
         * Login-error notice with no full-version toggle; closing it by any route also sends a
         * back press.
         */
        fun errorLoginDialog(context: Context) {
            val binding = LoginErrorDialogBinding.inflate(LayoutInflater.from(context))
            val dialog = AlertDialog.Builder(context)
                .setView(binding.root)
                .show()

            dialog.setOnDismissListener {
                dialog.dismiss()
                (baseContext(context) as Activity).onBackPressed()
            }

            binding.closeIcon.setOnClickListener {
                dialog.dismiss()
            }
            binding.okPopupLoginError.setOnClickListener {
                dialog.dismiss()
            }

        }

    }
}
