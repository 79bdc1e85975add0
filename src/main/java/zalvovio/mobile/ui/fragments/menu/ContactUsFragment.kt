/*
 * Shows a contact form whose name and email fields are prefilled from the logged-in user, and
 * enables sending only while both topic and message are non-empty. On send it checks that all four
 * fields are filled, builds a SendContactRequest and passes it to the injected presenter. The
 * presenter replies through resultContactUs, which shows a success toast and leaves the screen.
 * The fragment also opens live support in whichever host activity it runs in, opens the site URL,
 * and sets the content's bottom padding after a delay depending on the mini player.
 */
package zalvovio.mobile.ui.fragments.menu

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import dagger.hilt.android.AndroidEntryPoint
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.BaseActivity
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ContactUsFragmentBinding
import zalvovio.mobile.extensions.hideSoftKeyboard
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.network.models.request.get.SendContactRequest
import zalvovio.mobile.network.models.response.SendContactUsResponse
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.fragments.LiveSupportFragment
import zalvovio.mobile.ui.presentation.general.ContactUsPresenter
import zalvovio.mobile.ui.presentation.general.ContactUsView
import zalvovio.mobile.ui.views.CustomToast
import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * Hilt generates Hilt_ContactUsFragment as a subclass of IsfmBaseFragment, so this class must
 * extend that generated class for injection to run.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class ContactUsFragment : Hilt_ContactUsFragment<ContactUsFragmentBinding>(),
    ContactUsView {

    /**
     * Set by Hilt during injection; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: ContactUsPresenter
    companion object {
        /**
         * Holds the fully qualified class name and is declared var, so other code can reassign it.
         */
        var TAG_NAME = ContactUsFragment::class.java.name
    }

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ContactUsFragmentBinding {
        // The inflated view is not attached to the container here; the fragment's view is attached
        // by the system when it is returned.
        return ContactUsFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()
        binding?.contactusTopic?.requestFocus()
        // With no logged-in user the safe calls pass null, and setText treats null as empty text.
        binding?.contactusFullName?.setText(settingManager.loginUser?.name)
        binding?.contactusEmail?.setText(settingManager.loginUser?.email)
        binding?.openWebsite?.setOnClickListener {
            // Live support opens through each host's own navigation method; in any other host
            // activity the click does nothing.
            if (activity is LoginActivity) {
                getLoginActivity()?.getFragment(LiveSupportFragment())
            } else if (activity is IsraelMainActivity) {
                (activity as? IsraelMainActivity)?.apply {
                    addFragment(LiveSupportFragment(), LiveSupportFragment.TAG_NAME)
                }
            }
        }
        // Starts disabled because topic and message start empty; the two watchers below recompute
        // the state on every edit.
        binding?.contactUsSend?.isEnabled = false
        // Sending is allowed only when both topic and message are filled in
        binding?.contactusMessage?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.contactUsSend?.isEnabled =
                    s != null && s.length > 0 && (binding?.contactusTopic?.length() ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })
        binding?.contactusTopic?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding?.contactUsSend?.isEnabled =
                    s != null && s.length > 0 && (binding?.contactusMessage?.length() ?: 0) > 0
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        binding?.contactUsSend?.setOnClickListener {
            val fullName = "${binding?.contactusFullName?.text}"
            val email = "${binding?.contactusEmail?.text}"
            val topic = "${binding?.contactusTopic?.text}"
            val message = "${binding?.contactusMessage?.text}"
            // Comparing to "" is only an emptiness check, so a field holding just spaces still
            // passes.
            if (!fullName.equals("", ignoreCase = true) &&
                !email.equals("", ignoreCase = true) &&
                !topic.equals("", ignoreCase = true) &&
                !message.equals("", ignoreCase = true)
            ) {
                // The name, email, topic and message in the form are sent.
                SendMessageContactUs(topic, "${binding?.contactusMessage?.text}")
            } else {

                val toast: Toast =  Toast.makeText(context, getString(R.string.please_complete_missing_fields), Toast.LENGTH_SHORT)
                val view: View? = toast.view
                // When toast.view is null, the lookup yields null and the toast shows in its
                // default text color.
                val text: TextView? = view?.findViewById<View>(android.R.id.message) as TextView?
                text?.setTextColor(Color.RED)
                toast.show()
            }
        }

        binding?.goWebSite?.setOnClickListener {
            (activity as? BaseActivity)?.apiConfig?.siteUrl?.let { url ->
                NetworkTools.openNewTabWindow("https://${url}", requireContext())
            }
        }
        onOpenFloatingWindow()
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            // Closes the keyboard for the view passed in by the toolbar before leaving, so it does
            // not stay open over the previous screen.
            hideSoftKeyboard(it)
            activity?.onBackPressed()
        }
    }
    private fun getLoginActivity(): LoginActivity? {
        // The cast throws if the host is another activity type; the only caller runs after the
        // LoginActivity check.
        return activity as LoginActivity?
    }

    private fun SendMessageContactUs(topic: String, message: String) {
        val sendContactRequest = SendContactRequest()
        // Name and email are taken from the form fields, which are prefilled from the logged-in
        // user when there is one.
        sendContactRequest.name = "${binding?.contactusFullName?.text}"
        sendContactRequest.email = "${binding?.contactusEmail?.text}"
        sendContactRequest.subject = topic
        sendContactRequest.message = message
        // The result comes back asynchronously through resultContactUs.
        presenter.contactUs(sendContactRequest)
    }

    fun onOpenFloatingWindow() {
        // After 500 ms the top padding is set to 10dp, and the bottom to 56dp plus
        // BOTTOM_PLAYER_PADDING when the mini player is shown, or 66dp otherwise.
        RepeatManager.createDelay(500L) {
            if (IsraelMainActivity.isMiniPlayer()) {
                binding?.contactUsMainContent?.setPadding(
                    0,
                    getPx(10),
                    0,
                    getPx(56) + BOTTOM_PLAYER_PADDING
                )
            } else {
                binding?.contactUsMainContent?.setPadding(
                    0,
                    getPx(10),
                    0,
                    getPx(66)
                )
            }
        }
    }

    override fun resultContactUs(t: SendContactUsResponse?) {
        // Only an errorcode of "0" counts as success; a null response or a null errorcode gives
        // false here, so nothing happens and the screen stays open.
        if (t?.errorcode.equals("0", ignoreCase = true)) {
            CustomToast.toastWithSuccessful(
                activity, getString(R.string.message_sent_successfully))
            activity?.onBackPressed()
        }
    }
}
