/*
 * Abstract base activity that applies the saved language to its context, ties an optional
 * presenter to the view between onStart and onStop, and turns presenter errors into dialogs.
 * onErrorListener sends each failure to the reconnect dialog with retry, cancel and offline
 * callbacks, except Redirect891Exception, which gets a plain OK dialog. checkCustomErrors maps
 * server error codes to dialogs, payment or device screens, logout or an unfreeze flow, and tells
 * the caller whether to go on. It also toggles the status bar and installs an APK by first
 * checking unknown-source permission, then streaming the file into a PackageInstaller session
 * whose result goes to InstallResultReceiver.
 */
package zalvovio.mobile.base.activities

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageInstaller
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.extensions.hideSoftKeyboard
import zalvovio.mobile.extensions.setAppLocale
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.events.PaymentEvent
import zalvovio.mobile.network.cache.ApiConfig
import zalvovio.mobile.network.exception.HttpCallFailureException
import zalvovio.mobile.network.exception.NoNetworkException
import zalvovio.mobile.network.exception.Redirect891Exception
import zalvovio.mobile.network.exception.ServerUnreachableException
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.InstallResultReceiver
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.DeviceActivity
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.PaymentsActivity
import zalvovio.mobile.ui.activities.Splash
import zalvovio.mobile.ui.dialogs.DialogHelper
import zalvovio.mobile.ui.dialogs.ErrorDialogs
import zalvovio.mobile.ui.dialogs.ProgressHUD
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.presentation.general.LogoutPresenter
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter
import java.io.File
import java.io.InputStream
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseActivity : BaseKeyboardActivity(), BaseContract.View {

    /**
     * These lateinit fields must be set before onErrorListener, checkCustomErrors, showRetryDialog
     * or checkErrorForNextApi read them, or Kotlin throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var apiConfig: ApiConfig
    @Inject lateinit var logoutPresenter: LogoutPresenter
    @Inject lateinit var settingManager: SettingManager
    @Inject lateinit var unfreezePresenter: UnfreezePresenter

    /**
     * Holds only the last dialog returned by showProgress, so a second showProgress replaces the
     * reference and later hide calls reach only the newest one.
     */
    protected var progressHUD: ProgressHUD? = null

    var unfreezeClick: ((String) -> Unit)? = null

    /**
     * Keeps just the requested uiMode and copies everything else from the base context's
     * configuration, so the locale set in attachBaseContext is not overwritten; for example a
     * night-mode override yields the saved locale plus the night uiMode.
     */
    override fun applyOverrideConfiguration(overrideConfiguration: Configuration?) {
        if (overrideConfiguration != null) {
            val uiMode = overrideConfiguration.uiMode
            overrideConfiguration.setTo(baseContext.resources.configuration)
            overrideConfiguration.uiMode = uiMode
        }
        super.applyOverrideConfiguration(overrideConfiguration)
    }

    /**
     * attachBaseContext runs before onCreate, so the language is read through a SettingManager
     * built from newBase rather than the injected settingManager field.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = newBase.setAppLocale(SettingManager(newBase).language)
        super.attachBaseContext(ContextWrapper(context))
    }

    /**
     * The view is bound in onStart and unbound in onStop, so presenter callbacks reach it only
     * while the activity is started; with the default getPresenter returning null both calls do
     * nothing.
     */
    override fun onStart() {
        getPresenter()?.bindView(this)
        super.onStart()
    }

    override fun onStop() {
        getPresenter()?.unbindView()
        super.onStop()
    }

    /**
     * Hides any open progress dialog when the activity leaves the foreground.
     */
    override fun onPause() {
        super.onPause()
        progressHUD?.hideDialog()
    }

    override fun showProgress(type: String) {
        progressHUD = ProgressHUD.show(this, type)
    }

    override fun hideProgress(type: String) {
        progressHUD?.hideDialog(type)
    }

    /**
     * Passes the tag to apiConfig.upBaseForTag and hands its Boolean straight back to the caller.
     */
    override fun checkErrorForNextApi(tag: String): Boolean {
        return apiConfig.upBaseForTag(tag)
    }

    override fun onErrorListener(
        e: Throwable,
        onErrorRetry: BaseContract.OnErrorRetry?,
        cancelListener: BaseContract.OnErrorCancel?
    ) {
        // Branches are tested in order: the redirect exception first, then the three network
        // failure types, then everything else.
        when {
            e is Redirect891Exception -> {
                val msg = getString(R.string.network_error_891)
                showDialog(message = msg)
            }
            e is HttpCallFailureException ||
                    e is ServerUnreachableException ||
                    e is NoNetworkException -> {
                val msg = getString(R.string.something_failed)
                // Retry and cancel only forward to the caller's listeners, and do nothing when
                // those are null; offline mode opens IsraelMainActivity in offline mode instead.
                showRetryDialog(value = msg, onRetryDialogClicked = object : OnRetryDialogClicked {
                    override fun onRetryClick() {
                        onErrorRetry?.onErrorRetry()
                    }

                    override fun onCancelClick() {
                        cancelListener?.onErrorCancel()
                    }

                    override fun onOfflineModeClick() {
                        IsraelMainActivity.startOffline(this@BaseActivity)
                    }
                })
            }
            else -> {
                // String concatenation turns a null e.message into the text "null" at the end of
                // msg.
                val msg = getString(R.string.something_failed) + " " + e.message
                showRetryDialog(value = msg, onRetryDialogClicked = object : OnRetryDialogClicked {
                    override fun onRetryClick() {
                        onErrorRetry?.onErrorRetry()
                    }

                    override fun onCancelClick() {
                        cancelListener?.onErrorCancel()
                    }

                    override fun onOfflineModeClick() {
                        IsraelMainActivity.startOffline(this@BaseActivity)
                    }
                })
            }
        }
    }

    /**
     * The dialog can be closed by back or outside touch, and its single OK button only dismisses
     * it.
     */
    override fun showDialog(title: String?, message: String) {
        AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(android.R.string.ok) { dialogInterface, _ ->
                    dialogInterface.dismiss()
                }.create().show()
    }

    override fun showRetryDialog(
        title: String,
        value: String,
        onRetryDialogClicked: OnRetryDialogClicked?
    ) {
        settingManager.isDarkMode()
        ReconnectDialog(this, onRetryDialogClicked).show()
    }

    /**
     * return - true, continue executing code
     * false, stop execution
     */
    override fun checkCustomErrors(type: String?, extraText: String): Boolean {
        // Returns true for a null type and for any code not listed below; every listed code
        // returns false even when its branch shows nothing, as the IsraelMainActivity-only
        // branches do on any other activity.
        when (type) {
            null -> {
                return true
            }
            "111" -> { //VPN
                ErrorDialogs.vpnDialog(this)
                return false
            }
            "58403" -> {//VPN
                ErrorDialogs.vpnDialog(this)
                return false
            }
            "10004" -> {
                if (this is IsraelMainActivity) {
                    // The dialog callback opens DeviceActivity and, when it finishes, posts a
                    // PaymentEvent whose done flag is true only for RESULT_OK.
                    DialogHelper.devicesMaxLimit(this, {
                        val intent = Intent(this, DeviceActivity::class.java)
                        activityLauncher.launch(intent) {
                            EventBus.getDefault()
                                .post(PaymentEvent().apply { this.done = it.resultCode == Activity.RESULT_OK })
                        }
                    })
                }
                return false
            }
            "101" -> {
                if (this is IsraelMainActivity) {
                    // This branch and the next differ only in the "upgrade" extra, true here and
                    // false there; both report the result as a PaymentEvent.
                    val intent = Intent(this, PaymentsActivity::class.java)
                    intent.putExtra("upgrade", true)
                    activityLauncher.launch(intent) {
                        EventBus.getDefault()
                            .post(PaymentEvent().apply { this.done = it.resultCode == Activity.RESULT_OK })
                    }
                }
                return false
            }
            "999" -> {
                if (this is IsraelMainActivity) {
                    val intent = Intent(this, PaymentsActivity::class.java)
                    intent.putExtra("upgrade", false)
                    activityLauncher.launch(intent) {
                        EventBus.getDefault()
                            .post(PaymentEvent().apply { this.done = it.resultCode == Activity.RESULT_OK })
                    }
                }
                return false
            }
            "99", "912" -> {
                // Cleanup runs only in the logout callback: reminder items and settings are
                // cleared before Splash is started.
                logoutPresenter.logout {
                    ReminderService.deleteItems()
                    SettingManager.logout(this)
                    Splash.startActivity(this)
                }
                return false
            }
            "997" -> { //suspended
                ErrorDialogs.suspendedDialog(this)
                return false
            }
            "998" -> { //freezed

                // The user id may be null when no loginUser is stored; it is passed on unchanged
                // together with the typed password.
                ErrorDialogs.unfreezeDialog(this, { alert, binding, password ->
                    unfreezePresenter.unfreeze(
                        settingManager.loginUser?.id,
                        password
                    ) {

                        // Only an error value of "0" counts as success; any other value, including
                        // null, takes the wrong-password branch.
                        if (it.error == "0") {
                            binding.etPassword.hideSoftKeyboard()
                            binding.titleText.text = getString(R.string.success)
                            binding.okPopupFreeze.text = getString(R.string.enojoi_watching_now)
                            binding.okPopupFreeze.setOnClickListener {
                                // The success button goes back and then dismisses the alert, and
                                // the password fields are hidden in favour of the done image.
                                onBackPressed()
                                alert.dismiss()
                            }

                            binding.forgotPassword.setVisible(false)
                            binding.subtitleText.setVisible(false)
                            binding.passwordTitle.setVisible(false)
                            binding.passwordTil.setVisible(false)
                            binding.doneImage.setVisible(true)
                        } else {
                            // On failure the dialog stays open and marks the password as wrong,
                            // showing the forgot-password link so the user can try again.
                            binding.passwordTitle.setTextColor(
                                ContextCompat.getColor(
                                    this,
                                    R.color.offline_red_color
                                )
                            )
                            binding.passwordTitle.text = getString(R.string.wrong_password)
                            binding.etPassword.setBackgroundResource(R.drawable.border_red)
                            binding.forgotPassword.setVisible(true)
                        }
                    }
                })
                return false
            }
        }
        return true
    }

    /**
     * Only the status bar is hidden; a swipe brings it back for a short time without leaving full
     * screen.
     */
    fun openFullScreen() {
        WindowInsetsControllerCompat(window, window.decorView)
                .apply {
                    hide(WindowInsetsCompat.Type.statusBars())
                    systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                }
    }

    fun hideFullScreen() {
        val windowInsetsController =
                WindowInsetsControllerCompat(window, window.decorView)
        windowInsetsController.show(WindowInsetsCompat.Type.statusBars())
    }

    /**
     * On Android O and later, returns false and opens the unknown-sources settings screen when
     * installs are not yet allowed, so the caller has to check again after the user comes back;
     * below O it always returns true.
     */
    fun checkPermission(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            with(packageManager) {
                if (!canRequestPackageInstalls()) {

                    Uri.parse("package:israeltv.mobile").also { packageURI ->
                        Intent(
                            Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES,
                            packageURI
                        ).apply {
                            // FLAG_ACTIVITY_NEW_TASK starts the settings screen as its own task.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }.also { intent ->
                            startActivity(intent)
                        }
                    }

                    return false
                }
            }
        }
        return true
    }

    fun openApk(path: String) {
        val file = File(path)

        // The authority must match a FileProvider declared for the app, and getUriForFile throws
        // IllegalArgumentException for a file outside that provider's configured paths.
        val fileUri = FileProvider.getUriForFile(
            this,
            "israeltv.mobile.provider",
            file
        )
        lifecycleScope.launch(Dispatchers.IO) {
            // The stream is opened on the IO dispatcher; if the resolver returns null, no install
            // is started and nothing is reported.
            contentResolver.openInputStream(fileUri)?.let {
                install("israeltv.mobile", listOf(it))
            }
        }
    }

    /**
     * Creates a full-install session, writes each stream into it, then commits with a broadcast
     * PendingIntent so the outcome arrives later at InstallResultReceiver.
     */
    suspend private fun install(
        packageName: String,
        inputStream: List<InputStream>
    ) {
        val packageInstaller = packageManager.packageInstaller
        val params = PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL)
        params.setAppPackageName(packageName)
        // set params
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            params.setOriginatingUid(android.os.Process.myUid())
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            params.setRequireUserAction(PackageInstaller.SessionParams.USER_ACTION_NOT_REQUIRED)
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            params.setPackageSource(PackageInstaller.PACKAGE_SOURCE_STORE)
        }

        val sessionId = packageInstaller.createSession(params)
        val session = packageInstaller.openSession(sessionId)
        inputStream.forEach { stream ->
            session.openWrite("$packageName.${UUID.randomUUID()}", 0, -1).use { output ->
                stream.copyTo(output)
                stream.close()
                // fsync flushes the written bytes to the session before the output is closed by
                // use.
                session.fsync(output)
            }
        }

        val intent = Intent(this, InstallResultReceiver::class.java)
        intent.putExtra("sessionId", sessionId)
        // Request code 0 with the same target means later installs reuse the same PendingIntent
        // identity, and the sessionId extra lets the receiver tell which session reported.
        val pendingIntent = PendingIntent.getBroadcast(
            this,
            0,
            intent,
            NetworkTools.getPendingIntentFlags(true)
        )
        // The session is committed before close; close only releases this handle, while the
        // install goes on and reports through the intent sender.
        session.commit(pendingIntent.intentSender)
        session.close()
    }

    /**
     * Subclasses override this to supply the presenter that onStart binds and onStop unbinds.
     */
    open fun getPresenter(): BaseContract.Presenter<BaseContract.View>? {
        return null
    }
}
