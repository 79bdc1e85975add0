/*
 * Shows payment details and waits for the payment to complete. onCreate sets the theme and
 * orientation, inflates the layout, asks the presenter for payment info and starts a job that
 * polls payment status every 15 seconds. The presenter answers through getPaymentInfoResult, which
 * stores the purchase and login links and fills the screen. It also answers through
 * checkPaymentInfoResult, which finishes with RESULT_OK once payment is confirmed. onDestroy
 * cancels the polling job.
 */
package zalvovio.mobile.ui.activities

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.PaymentsFragmentBinding
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.models.response.CheckPaymentResponse
import zalvovio.mobile.network.models.response.PaymentResponse
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.presentation.general.PaymentPresenter
import zalvovio.mobile.ui.presentation.general.PaymentView

import javax.inject.Inject

import kotlinx.coroutines.Job
import zalvovio.mobile.base.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class PaymentsActivity : Hilt_PaymentsActivity(), PaymentView {

    val binding by lazy { PaymentsFragmentBinding.inflate(layoutInflater) }

    @Inject
    lateinit var presenter: PaymentPresenter

    /**
     * Both links are set from the latest payment info. Until that info arrives they are null, and
     * the buy and copy buttons do nothing.
     */
    private var globalUrl: String? = null
    private var globalLoginUrl: String? = null
    private var repeatJob: Job? = null

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    override fun onCreate(savedInstanceState: Bundle?) {

        if (SettingManager.getThemeMode(this) == 2)
            setTheme(R.style.Dark)
        else
            setTheme(R.style.Light)

        val orientation = this.getOrientation()
        if (orientation != null) {
            this.requestedOrientation = orientation
        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        initToolbar()

        presenter.getPaymentInfo()

        // The boolean extra "upgrade" swaps in the upgrade title and description. When the extra
        // is absent it defaults to false.
        if (intent.getBooleanExtra("upgrade", false)) {
            binding.titleText12.text = getString(R.string.payment_upgrade_title)
            binding.descriptionText.text = getString(R.string.payment_upgrade_description)
        }

        binding.buyNow.setOnClickListener {
            globalUrl?.let { startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it))) }
        }

        binding.copyIcon.setOnClickListener {
            globalLoginUrl?.let { copyTextToClipboard(it) }
        }

        // Calls checkPaymentInfo every 15000 ms. The job is kept so that onDestroy can stop it.
        repeatJob = RepeatManager.createRepeatingJob(15000L) {
            presenter.checkPaymentInfo()
        }
    }

    private fun copyTextToClipboard(copyText: String) {
        val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
        // The text is trimmed before it is placed on the clipboard.
        clipboard.setPrimaryClip(ClipData.newPlainText("userLabel", copyText.trim()))

        Toast.makeText(applicationContext, getString(R.string.copied_text), Toast.LENGTH_SHORT)
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        repeatJob?.cancel()
    }

    private fun initToolbar() {
        binding.israelToolbar.arrowOrMenuListener(true) {
            // Going back from the toolbar reports RESULT_CANCELED to the caller.
            setResult(RESULT_CANCELED)
            onBackPressed()

        }
    }

    override fun getPaymentInfoResult(t: PaymentResponse) {
        globalUrl = t.results?.authLink
        globalLoginUrl = t.results?.loginLink

        settingManager.paymentCreated = t.results?.created.toSafe()

        binding.urlText.text = t.results?.loginLink

        // Only a code of exactly six characters is shown, one character per box. For "482913", w1
        // gets "4" and w6 gets "3". A code of any other length leaves the boxes unchanged.
        if(t.results?.code != null && t.results!!.code?.length == 6) {
            binding.w1.text = "" + t.results!!.code!![0]
            binding.w2.text = "" + t.results!!.code!![1]
            binding.w3.text = "" + t.results!!.code!![2]
            binding.w4.text = "" + t.results!!.code!![3]
            binding.w5.text = "" + t.results!!.code!![4]
            binding.w6.text = "" + t.results!!.code!![5]
        }
    }

    override fun checkPaymentInfoResult(t: CheckPaymentResponse) {
        // Both conditions are required. An errorcode of "0" with paid false or null keeps the
        // screen open, and polling continues.
        if (t.errorcode == "0" && t.paid == true) {
            // all good

            setResult(RESULT_OK)

            finish()
        }
    }
}
