/*
 * Lets the user request a password reset by email. init wires the toolbar back arrow, a text
 * watcher and the send button. The button either marks an empty field in red or passes its text to
 * the injected presenter, and updateForgot turns a response's error code into a toast and, on
 * success, a return to LoginActivity. The text watcher and the button toggle the same title colour
 * and field border, so any edit undoes the red error state.
 */
package zalvovio.mobile.ui.fragments.auth

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ForgotPasswordFragmentBinding
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.network.models.response.ForgotResponse
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.presentation.login.ForgotPresenter
import zalvovio.mobile.ui.presentation.login.ForgotView
import zalvovio.mobile.ui.views.CustomToast
import javax.inject.Inject
import zalvovio.mobile.base.BindingBaseFragment

@AndroidEntryPoint(BindingBaseFragment::class)
class ForgotPassWordFragment : Hilt_ForgotPassWordFragment<ForgotPasswordFragmentBinding>(), ForgotView {

    @Inject
    lateinit var presenter: ForgotPresenter

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ForgotPasswordFragmentBinding =
        ForgotPasswordFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        // The toolbar's back arrow defers to the activity's back handling, so it acts like the
        // system back button.
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            activity?.onBackPressed()
        }
        binding?.emailForgotPassword?.addTextChangedListener(object : TextWatcher {
            // Any edit, including a deletion, restores the primary-colour title and grey border
            // that the send button switches to red on empty input.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                activity?.let {
                    val primaryColor = ContextCompat.getColor(it, R.color.primaryColor)
                    binding?.emailTitle?.setTextColor(primaryColor)
                }
                binding?.emailForgotPassword?.setBackgroundResource(R.drawable.border_grey)
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding?.sendForgotPassword?.setOnClickListener {
            // Only a fully empty field is rejected; a field holding just spaces counts as
            // non-empty and goes to the presenter unchanged.
            if (binding?.emailForgotPassword?.text.toString().isEmpty()) {
                CustomToast.toast(activity,
                    activity?.getString(R.string.enter_email).toString())
                activity?.let {
                    val primaryColor = ContextCompat.getColor(it, R.color.offline_red_color)
                    binding?.emailTitle?.setTextColor(primaryColor)
                }
                binding?.emailForgotPassword?.setBackgroundResource(R.drawable.border_red)
            } else forgotPassword()
        }
    }

    private fun forgotPassword() {
        presenter.forgotPassword(binding?.emailForgotPassword?.text.toString())
    }

    override fun updateForgot(model: ForgotResponse?) {
        // A null model has a null error, so it falls to the else branch and shows the
        // unknown-error toast, as does any code besides "0", "11008" and "11009".
        when(model?.error) {
            "0" -> {
                CustomToast.toast(requireActivity(),
                    getString(R.string.reset_password_success, binding?.emailForgotPassword?.text.toString()), 1)
                // LoginActivity receives the email twice, once through this shared field and once
                // as the "email" extra below.
                LoginActivity.emailForgotPasswordText = binding?.emailForgotPassword?.text.toString()
                startActivity(Intent(activity, LoginActivity::class.java).apply {
                    putExtra("email", binding?.emailForgotPassword?.text.toString())
                    // CLEAR_TASK together with NEW_TASK drops the task's existing activities, so
                    // back cannot return to this reset screen.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                })
            }
            "11008" -> CustomToast.toast(requireActivity(), getString(R.string.reset_password_error_11008).toString())
            "11009" -> CustomToast.infoToast(requireActivity() as Context, getString(R.string.reset_password_error_11009_title), getString(R.string.reset_password_error_11009))
            else -> {
                CustomToast.toast(requireActivity(), getString(R.string.unknown_error))
            }
        }
    }

    companion object {
        /**
         * Holds the class's fully qualified name.
         */
        var TAG_NAME: String? = ForgotPassWordFragment::class.java.name
    }
}
