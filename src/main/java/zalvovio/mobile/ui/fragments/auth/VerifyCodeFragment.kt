/*
 * Handles the activation screen: the code field, its error styling, and two presenter calls.
 * verifyCode and resendEmail answer through verifyCodeResult and resendEmailResult. Each answer is
 * mapped from its error code to a toast. The success code "0" also stores the session and moves on
 * to the main screen.
 */
package zalvovio.mobile.ui.fragments.auth

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.BindingBaseFragment
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.VerifyCodeFragmentBinding
import zalvovio.mobile.extensions.getAvaId
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.network.models.response.ResendEmailResponse
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment
import zalvovio.mobile.ui.presentation.login.VerifyCodePresenter
import zalvovio.mobile.ui.presentation.login.VerifyCodeView
import zalvovio.mobile.ui.views.CustomToast
import javax.inject.Inject

/**
 * Activates a new account with the code sent to its e-mail, or sends that e-mail again. The login
 * screen opens it with the arguments "email" and "fullVersion"; an activated account is signed in
 * as the login screen signs in an active one.
 */
@AndroidEntryPoint(BindingBaseFragment::class)
class VerifyCodeFragment : Hilt_VerifyCodeFragment<VerifyCodeFragmentBinding>(), VerifyCodeView {

    /**
     * The getter is renamed on the JVM so that it doesn't clash with the getPresenter override
     * below.
     */
    @Inject
    @get:JvmName("getPresenter_2")
    lateinit var presenter: VerifyCodePresenter

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    /**
     * Missing arguments give an empty address, which is still shown and sent on resend.
     */
    private val email: String
        get() = arguments?.getString("email").orEmpty()

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): VerifyCodeFragmentBinding =
        VerifyCodeFragmentBinding.inflate(inflater, container, false)

    override fun init() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            activity?.onBackPressed()
        }
        binding?.emailAddress?.text = email
        // The watcher is added once in init and restyles the field on every change.
        binding?.verifyCode?.addTextChangedListener(object : TextWatcher {
            // Any edit clears the red error styling that an empty submit applies below.
            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
                activity?.let {
                    binding?.emailTitle?.setTextColor(ContextCompat.getColor(it, R.color.primaryColor))
                }
                binding?.verifyCode?.setBackgroundResource(R.drawable.border_grey)
            }

            override fun afterTextChanged(editable: Editable) {
            }

            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }
        })

        binding?.sendForgotPassword?.setOnClickListener {
            // The text is trimmed, so a code of only spaces counts as empty and gets the red
            // styling instead of a request.
            val code = binding?.verifyCode?.text.toString().trim()
            if (code.isEmpty()) {
                CustomToast.toast(activity, getString(R.string.verify_error_code_empty))
                activity?.let {
                    binding?.emailTitle?.setTextColor(ContextCompat.getColor(it, R.color.offline_red_color))
                }
                binding?.verifyCode?.setBackgroundResource(R.drawable.border_red)
            } else presenter.verifyCode(code)
        }
        binding?.verifyTvResendCode?.setOnClickListener {
            // Each click sends a new request. The result codes, including any limit, come back
            // through resendEmailResult.
            presenter.resendEmail(email)
        }
        binding?.verifyTvContactus?.setOnClickListener {
            (activity as? LoginActivity)?.getFragment(ContactUsFragment(), true)
        }
    }

    override fun verifyCodeResult(result: LoginResponse?) {
        // A null result has a null error, so it falls to the generic message.
        when (result?.error) {
            "0" -> {
                settingManager.avaType = result.avatar?.getAvaId()
                // When the argument or the arguments are missing, the account is treated as the
                // full version.
                settingManager.isFullVersion = arguments?.getBoolean("fullVersion", true) ?: true
                settingManager.loginUser = UserInfo(result)
                // The settings are all written before the main activity starts, so its onCreate
                // reads the new user and session.
                settingManager.sid = result.sid
                CustomToast.toastWithSuccessful(activity, getString(R.string.verify_success))
                // Finishing the login activity first leaves the main screen with no login screen
                // to go back to.
                activity?.finish()
                startActivity(Intent(activity, IsraelMainActivity::class.java))
            }
            "58117" -> CustomToast.toast(activity, getString(R.string.verify_error_58117))
            "58119" -> CustomToast.toast(activity, getString(R.string.verify_error_58119))
            else -> CustomToast.toast(activity, getString(R.string.verify_errortext))
        }
    }

    override fun resendEmailResult(result: ResendEmailResponse?) {
        // Reads errorcode, unlike verifyCodeResult's error field. A null result shows the
        // unknown-error message.
        when (result?.errorcode) {
            "0" -> CustomToast.toastWithSuccessful(activity, getString(R.string.verify_sent_times))
            "58118" -> CustomToast.toast(activity, getString(R.string.verify_error_58118))
            "58119" -> CustomToast.toast(activity, getString(R.string.verify_error_58119))
            "58200" -> CustomToast.toast(activity, getString(R.string.verify_error_58200))
            else -> CustomToast.toast(activity, getString(R.string.unknown_error))
        }
    }
}
