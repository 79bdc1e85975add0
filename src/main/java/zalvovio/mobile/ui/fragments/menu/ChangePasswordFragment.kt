/*
 * Lets a signed-in user change their password: the change button checks three text fields locally,
 * then passes the old and new password to the injected presenter. The presenter answers through
 * changePasswordResponse. On error code "0" the fragment shows the success banner and asks the
 * presenter to log in again with the stored email and the new password. loginResult then either
 * stores the new session or sends the user to the login screen. newPassword is set in the click
 * handler and read again when the change response arrives, and EventBus registration lasts only
 * from onStart to onStop.
 */
package zalvovio.mobile.ui.fragments.menu

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.WindowManager
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ChangePasswordFragmentBinding
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.models.events.KeyboardEvent
import zalvovio.mobile.network.models.response.ChangePasswordResponse
import zalvovio.mobile.network.models.response.LoginResponse
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.fragments.auth.ForgotPassWordFragment
import zalvovio.mobile.ui.presentation.general.ChangePasswordPresenter
import zalvovio.mobile.ui.presentation.general.ChangePasswordView
import zalvovio.mobile.ui.views.CustomToast
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment<ChangePasswordFragmentBinding>(), ChangePasswordView{
    companion object {
        var TAG_NAME = ChangePasswordFragment::class.java.name
    }

    // The getter is renamed so it does not clash with getPresenter() below
    @Inject
    @get:JvmName("getChangePasswordPresenter")
    lateinit var presenter: ChangePasswordPresenter
    /**
     * Hold the values from the last submit; newPassword must keep its value until
     * changePasswordResponse, because the follow-up login reads it there.
     */
    private var oldPassword: String = ""
    private var newPassword: String = ""
    private var confirmNewPassword: String = ""
    /**
     * Returns the injected presenter converted with toBase, so the base class can drive it as a
     * generic BaseContract presenter.
     */
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangePasswordFragmentBinding {
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        return ChangePasswordFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // Starts with every banner and field error hidden.
        initLayout()
        getBinding()?.closeError?.setOnClickListener {
            getBinding()?.layError?.setVisible(false)
        }
        getBinding()?.closeSuccess?.setOnClickListener {
            getBinding()?.laySuccess?.setVisible(false)
        }
        // Swallows clicks so they do not reach mainLayout
        getBinding()?.unclickedView?.setOnClickListener {

        }
        // Tapping the backdrop closes the screen, the same as the close button.
        getBinding()?.mainLayout?.setOnClickListener {
            getMainMenuActivity()?.onBackPressed()
        }
        getBinding()?.btnClose?.setOnClickListener {
            getMainMenuActivity()?.onBackPressed()
        }
        getBinding()?.btnForgotPassword?.setOnClickListener {
            // Opens the forgot-password screen on top of this one through the main menu activity.
            val forgotPassWordFragment = ForgotPassWordFragment()
            getMainMenuActivity()?.addFragment(forgotPassWordFragment, ForgotPassWordFragment.TAG_NAME)
        }
        getBinding()?.btnChange?.setOnClickListener {
            // Clears errors left from an earlier attempt, so only the current failure shows.
            initLayout()
            oldPassword = getBinding()?.oldPassword?.text.toString()
            newPassword = getBinding()?.newPassword?.text.toString()
            confirmNewPassword = getBinding()?.confirmNewPassword?.text.toString()

            // The checks run in order and stop at the first failure, so at most one error label is
            // visible; for example old "abc", new "12" stops at the length check with only
            // layNewError shown.
            if (oldPassword.equals("", ignoreCase = true)) {
                getBinding()?.layOldError?.setVisible(true)
                getBinding()?.layOldError?.setText(getString(R.string.verify_error_code_empty))
                return@setOnClickListener
            }

            if (newPassword.equals("", ignoreCase = true)) {
                getBinding()?.layNewError?.setVisible(true)
                getBinding()?.layNewError?.setText(getString(R.string.verify_error_code_empty))
                return@setOnClickListener
            }

            // Fewer than four characters is rejected: "123" fails, "1234" passes.
            if (newPassword.length < 4) {
                getBinding()?.layNewError?.setVisible(true)
                getBinding()?.layNewError?.setText(getString(R.string.register_password_length_error))
                return@setOnClickListener
            }

            if (confirmNewPassword.equals("", ignoreCase = true)) {
                getBinding()?.layConfirmError?.setVisible(true)
                getBinding()?.layConfirmError?.setText(getString(R.string.verify_error_code_empty))
                return@setOnClickListener
            }

            // A case-sensitive comparison, so "Abcd" and "abcd" do not match.
            if (!(newPassword.equals(confirmNewPassword))) {
                getBinding()?.layConfirmError?.setVisible(true)
                getBinding()?.layConfirmError?.setText(getString(R.string.register_password_equalto_error))
                return@setOnClickListener
            }
            changePassword()
        }
    }

    private fun initLayout() {
        getBinding()?.layError?.setVisible(false)
        getBinding()?.laySuccess?.setVisible(false)
        getBinding()?.layOldError?.setVisible(false)
        getBinding()?.layNewError?.setVisible(false)
        getBinding()?.layConfirmError?.setVisible(false)
    }
    /**
     * on key virtual menu events
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeyboardState(event: KeyboardEvent) {
        // The bottom menu is shown when the keyboard opens and hidden for any other keyboard
        // event.
        if (event.message == KeyboardEvent.KeyboardEvents.ON_SHOW) {
            getMainMenuActivity()?.showBottomMenu()
        } else {
            getMainMenuActivity()?.hideBottomMenu()
        }
    }


    override fun onStart() {
        super.onStart()
        // Resize mode is set while this screen is visible, so the layout shrinks when the keyboard
        // opens; onStop sets pan mode again.
        getMainMenuActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        // Unregisters before super.onStop, the reverse order of onStart, so keyboard events stop
        // once the screen is no longer visible.
        EventBus.getDefault().unregister(this)
        super.onStop()
        getMainMenuActivity()?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
    }

    private fun toLoginActivity() {
        // Opens the login screen and finishes the main activity, so going back does not return to
        // it.
        startActivity(Intent(getMainMenuActivity() as Context?, LoginActivity::class.java))
        getMainMenuActivity()?.finish()
    }

    private fun changePassword() {
        presenter.changePassword(oldPassword, newPassword)
    }

    override fun loginResult(model: LoginResponse) {
        // An empty session id counts as a failed re-login: the user sees a toast and is sent to
        // the login screen.
        if (model.sid.equals("")) {
            CustomToast.toast(getMainMenuActivity(), getString(R.string.unknown_error))
            toLoginActivity()
        } else {
            getSettingManager().sid = model.sid
            getSettingManager().loginUser = UserInfo(model)
            // Saves the new session and user, then closes the screen after 2000 ms, which leaves
            // the success banner visible until then.
            RepeatManager.createDelay(2000) { getMainMenuActivity()?.onBackPressed() }
        }
    }

    override fun changePasswordResponse(model: ChangePasswordResponse) {
        // A null errorcode matches neither code and falls through to the unknown-error
        // toast.
        if (model?.errorcode.equals("7777", ignoreCase = true)) {
            // Error code "7777" shows the error banner and nothing else happens.
            getBinding()?.layError?.setVisible(true)
        } else if (model?.errorcode.equals("0", ignoreCase = true)) {
            getBinding()?.laySuccess?.setVisible(true)
            // Logs in again with the stored email and the new password; the result comes back in
            // loginResult.
            presenter.login(getSettingManager().loginUser?.email, newPassword, NetworkTools.deviceName)
        } else {
            CustomToast.toast(getMainMenuActivity(), getString(R.string.unknown_error))
        }
    }
}
