/*
 * Runs the login screen. It checks the email and password fields, asks LoginPresenter to sign in,
 * and routes the reply through updateLogin and then checkDevices to a verification fragment, the
 * tutorial, or the device-selection activity. The host activity is captured in onAttach and reused
 * for colors, toasts and fragment navigation through LoginActivity. Keyboard events from EventBus
 * arrive only between onStart and onStop and show or hide header views. The language buttons store
 * a language in SettingManager and recreate the activity to apply it.
 */
package zalvovio.mobile.ui.fragments.auth

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Paint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.LoginFragmentBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getAvaId
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.models.events.KeyboardEvent
import zalvovio.mobile.network.models.response.DevicesResponse
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.activities.LoginDeviceActivity
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity
import zalvovio.mobile.ui.dialogs.ErrorDialogs
import zalvovio.mobile.ui.presentation.login.LoginPresenter
import zalvovio.mobile.ui.presentation.login.LoginView
import zalvovio.mobile.ui.views.CustomToast
import zalvovio.mobile.ui.views.RtlEditText
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * Hilt generates the Hilt_LoginFragment superclass on top of IsfmBaseFragment, and that superclass
 * performs the field injection of presenter.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class LoginFragment : Hilt_LoginFragment<LoginFragmentBinding>(),
    LoginView {

    /**
     * Set in onAttach and never cleared. It is nullable, so every use goes through ?. and does
     * nothing when no activity has been captured.
     */
    private var attachedActivity: Activity? = null

    /**
     * The JvmName keeps this property's generated getter from clashing with the getPresenter()
     * override below, which has the same JVM signature.
     */
    @Inject
    @get:JvmName("getPresenter_2")
    lateinit var presenter: LoginPresenter

    /**
     * Yields null while attachedActivity is null. A non-null host that is not a LoginActivity
     * makes this cast throw.
     */
    private val loginActivity: LoginActivity?
        get() = attachedActivity as LoginActivity?
    val viewModel: LoginViewModel by viewModels()

    /**
     * Hands the injected presenter to the base class in BaseContract form via toBase().
     */
    override fun getPresenter() = presenter.toBase()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Whatever baseContext() returns is cast to Activity, so a context that does not resolve
        // to an Activity throws here.
        attachedActivity = context.baseContext() as Activity
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop, so keyboard events reach this
        // fragment only while it is started.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop so that no event is delivered during teardown.
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * MAIN thread mode delivers on the UI thread, which the view updates require. ON_SHOW shows
     * all five views. Any other message hides only the logo and the two titles, so the button and
     * the reset link keep their current visibility.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardState(event: KeyboardEvent) {
        if (event.message == KeyboardEvent.KeyboardEvents.ON_SHOW) {
            binding?.btnLogin?.setVisible(true)
            binding?.forgotPassword?.setVisible(true)
            binding?.imgLogo?.setVisible(true)
            binding?.title1?.setVisible(true)
            binding?.title2?.setVisible(true)
        } else {
            binding?.imgLogo?.setVisible(false)
            binding?.title1?.setVisible(false)
            binding?.title2?.setVisible(false)
        }
    }

    /**
     * attachToParent is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): LoginFragmentBinding =
        LoginFragmentBinding.inflate(inflater, container, false)

    /**
     * Runs in this order: prefill and focus, wire the listeners, apply the intent's email extra,
     * set up the language buttons, then observe the background image. Because the intent email is
     * applied after the forgot-password text, it wins when both are present.
     */
    override fun init() {
        logAct = this
        val locale = Locale.getDefault().language
        val lange = settingManager.language
        // Prefills the username only when the shared emailForgotPasswordText holds text, and moves
        // focus to the password field for that case.
        if (!LoginActivity.emailForgotPasswordText.equals("", ignoreCase = true)) {
            binding?.etUsername?.setText(LoginActivity.emailForgotPasswordText)
            binding?.etPassword?.requestFocus()
        }
        // login() runs before the keyboard is hidden, so the keyboard closes whether or not
        // validation passes.
        binding?.btnLogin?.setOnClickListener {
            login()
            val inputManager: InputMethodManager =
                activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
            val binder = binding?.etPassword?.windowToken
            inputManager.hideSoftInputFromWindow(binder, 0)
        }

        // Returning false leaves the action unconsumed, so the IME's default Done handling still
        // runs after login().
        binding?.etPassword?.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE) {

                login()

            }
            false
        }
        binding?.etUsername?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Any edit clears the red error styling that login() may have put on the email title
            // and border.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                attachedActivity?.let {
                    binding?.emailTitle?.setTextColor(
                        ContextCompat.getColor(
                            it,
                            R.color.primaryColor
                        )
                    )
                }
                binding?.emailTitle?.text = getString(R.string.email_text)
                binding?.etUsername?.setBackgroundResource(R.drawable.border_grey)
            }

            override fun afterTextChanged(editable: Editable) {

            }
        })

        binding?.etPassword?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {

            }

            // Same reset as for the username, applied to the password title and border.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i1: Int, i2: Int) {
                attachedActivity?.let {
                    binding?.passwordTitle?.setTextColor(ContextCompat.getColor(it, R.color.primaryColor))
                }
                binding?.passwordTitle?.text = getString(R.string.password_text)
                binding?.etPassword?.setBackgroundResource(R.drawable.border_grey)
            }

            override fun afterTextChanged(editable: Editable) {

                // Runs after every edit, so the visibility toggle stays enabled once anything has
                // been typed.
                binding?.passwordTil?.isPasswordVisibilityToggleEnabled = true

            }
        })

        // Masks the password with asterisks instead of the default dots.
        binding?.etPassword?.transformationMethod = RtlEditText.AsteriskPasswordTransformationMethod()//for show passwordEditText hidden asterisks

        binding?.forgotPassword?.let {
            // Adds the underline flag to the link's existing paint flags instead of replacing
            // them.
            binding?.forgotPassword?.paintFlags = it.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        binding?.forgotPassword?.text = getString(R.string.password_reset)
        binding?.forgotPassword?.setOnClickListener {
            // The second argument to getFragment is true, the same value used for the verification
            // fragment.
            loginActivity?.getFragment(ForgotPassWordFragment(), true)
        }
        val intent = attachedActivity?.intent
        if (intent != null && intent.hasExtra("email")) {
            val email = attachedActivity?.intent?.getStringExtra("email")
            binding?.etUsername?.setText(email)
            // Replacing the intent with an empty one keeps the same email from being applied again
            // on a later init.
            attachedActivity?.intent = Intent()
        }
        initLangBtns()
        // background image
        viewModel.loginLiveData.observe(viewLifecycleOwner) {
            // Glide loads the image into mainBg only when the emitted value has a non-null path.
            it?.path?.let { path ->
                binding?.mainBg?.let {
                    Glide.with(it)
                        .load(path)
                        .into(it)
                }
            }
        }
    }

    /**
     * The button for the current language is disabled and dimmed to half alpha. Every value other
     * than en is treated like iw. The click handlers also check the stored language, so a click
     * switches only when the language actually differs.
     */
    private fun initLangBtns() {
        when (settingManager.languageEnum) {
            SettingManager.Language.en -> {
                binding?.changeLangEn?.isEnabled = false
                binding?.changeLangEn?.alpha = 0.5f
                binding?.changeLangHeb?.isEnabled = true
            }
            else -> {
                binding?.changeLangEn?.isEnabled = true
                binding?.changeLangHeb?.isEnabled = false
                binding?.changeLangHeb?.alpha = 0.5f
            }
        }
        binding?.changeLangHeb?.setOnClickListener {
            if (settingManager.languageEnum == SettingManager.Language.en) {
                settingManager.setLanguage(SettingManager.Language.iw)


                changeLan()

            }
        }
        binding?.changeLangEn?.setOnClickListener {
            if (settingManager.languageEnum == SettingManager.Language.iw) {
                settingManager.setLanguage(SettingManager.Language.en)
                changeLan()
            }
        }
    }

    private fun changeLan() {
        // Reads the language back through a fresh SettingManager and lowercases it. The result
        // then becomes the process default Locale before recreate() rebuilds the activity with the
        // new language.
        val lang: String = SettingManager(requireContext()).language.lowercase(Locale.getDefault())
        val locale = Locale(lang)
        Locale.setDefault(locale)
        val cfg = Configuration()
        cfg.locale = locale
        requireActivity().createConfigurationContext(cfg)
        requireActivity().recreate()
    }

    private fun login() {
        if (binding?.etUsername?.text.toString().isEmpty() && binding?.etPassword?.text.toString()
                .isEmpty()
        ) {
            attachedActivity?.let {
                binding?.emailTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_red_color
                    )
                )
            }
            binding?.emailTitle?.text = getString(R.string.wrong_email)
            binding?.etUsername?.setBackgroundResource(R.drawable.border_red)

            attachedActivity?.let {
                binding?.passwordTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_red_color
                    )
                )
            }
            binding?.passwordTitle?.text = getString(R.string.wrong_password)
            binding?.etPassword?.setBackgroundResource(R.drawable.border_red)
        } else if (binding?.etUsername?.text.toString()
                .isEmpty() || (binding?.etUsername?.text?.length ?: 0) < 3
        ) {
            attachedActivity?.let {
                binding?.emailTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_red_color
                    )
                )
            }
            binding?.emailTitle?.text = getString(R.string.wrong_email)
            binding?.etUsername?.setBackgroundResource(R.drawable.border_red)
        } else if (binding?.etPassword?.text.toString().isEmpty() ||
            (binding?.etPassword?.text?.length ?: 0) < 3
        ) {
            attachedActivity?.let {
                binding?.passwordTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.offline_red_color
                    )
                )
            }
            binding?.passwordTitle?.text = getString(R.string.wrong_password)
            binding?.etPassword?.setBackgroundResource(R.drawable.border_red)
        } else {
            attachedActivity?.let {
                binding?.emailTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.primaryColor
                    )
                )
            }
            binding?.emailTitle?.text = getString(R.string.email_text)
            binding?.etUsername?.setBackgroundResource(R.drawable.border_grey)

            attachedActivity?.let {
                binding?.passwordTitle?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.primaryColor
                    )
                )
            }
            binding?.passwordTitle?.text = getString(R.string.password_text)
            binding?.etPassword?.setBackgroundResource(R.drawable.border_grey)
            // Only the email is trimmed. The password is sent exactly as typed, including any
            // leading or trailing spaces.
            val email: String = binding?.etUsername?.text.toString().trim()
            val password: String = binding?.etPassword?.text.toString()
            presenter.login(email, password, NetworkTools.getDeviceName())
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears any error set on the fields while the fragment was away.
        binding?.etPassword?.error = null
        binding?.etUsername?.error = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the static reference that init set.
        logAct = null
    }

    override fun updateLogin(model: LoginResponse) {
        // The error is matched as a string. Each listed code shows its own dialog or toast and
        // returns early; any other value continues to the account-state check below.
        when (model.error.toString()) {
            "429" -> {
                context?.apply { ErrorDialogs.errorLoginDialog(this) }
                return
            }
            "11009" -> {
                CustomToast.errorLogin(
                    attachedActivity,
                    getString(R.string.account_doesnt_exist)
                )
                return
            }
            "11301" -> {
                CustomToast.errorLogin(
                    attachedActivity,
                    getString(R.string.login_with_interactive_user)
                )
                return
            }
            "11302" -> {
                CustomToast.errorLogin(
                    attachedActivity,
                    getString(R.string.invalide_email_or_pass)
                )
                return
            }
            "58403" -> {
                context?.apply { ErrorDialogs.vpnDialog(this) }
                return
            }
            else -> {
            }
        }
        // An inactive account opens VerifyCodeFragment with the raw username and a fullVersion
        // flag. The flag is false only for the exact, untrimmed username "tester1".
        if (!model.isActive()) {
            val fragment = VerifyCodeFragment()
            val bundle = Bundle()
            bundle.putString("email", binding?.etUsername?.text.toString())
            bundle.putBoolean("fullVersion", binding?.etUsername?.text.toString() != "tester1")
            fragment.arguments = bundle
            loginActivity?.getFragment(fragment, true)
        } else {
            // For an active account, the avatar id and the full-version flag are stored before the
            // device list is requested with the returned sid.
            settingManager.avaType = model.avatar?.getAvaId()
            settingManager.isFullVersion = (binding?.etUsername?.text.toString() != "tester1" )
            // checkDevices signs the account in, or sends it on when its device limit is reached
            presenter.getDevices(model.sid, model)
        }
    }

    override fun checkDevices(t: DevicesResponse, model: LoginResponse) {
        // A missing or non-numeric deviceLimit becomes 0. Example: 2 devices with a limit of "3"
        // proceeds to the tutorial, while 3 devices with "3" goes to LoginDeviceActivity.
        if (t.devices?.size.toSafe() < (model.packageObject?.deviceLimit?.toIntOrNull()
                ?: 0)
        ) {
            // The current activity finishes before the sign-in is saved. The user and sid are
            // written to settings before the tutorial starts.
            activity?.finish()
            val manager = SettingManager(parentActivity)
            manager.loginUser = UserInfo(model)
            manager.sid = model.sid
            startActivity(Intent(activity, TutorialActivity::class.java))
        } else {
            val intent = Intent(activity, LoginDeviceActivity::class.java)
            // The whole LoginResponse is passed to LoginDeviceActivity under the "model" key.
            intent.putExtra("model", model as Serializable)
            startActivity(intent)
        }
    }

    override fun onErrorListener(
        e: Throwable,
        onErrorRetry: BaseContract.OnErrorRetry?,
        cancelListener: BaseContract.OnErrorCancel?
    ) {
        // Shows the throwable's localized message, or its toString() when that message is null.
        CustomToast.errorLogin(
            attachedActivity,
            e.localizedMessage ?: e.toString()
        )
    }

    companion object {
        /**
         * Set to the live fragment in init and cleared in onDestroy, so it is null outside that
         * span.
         */
        var logAct: LoginFragment? = null
    }
}
