/*
 * Runs the signed-in main screen. onCreate sets the orientation and theme before super, then wires
 * the drawer, the bottom menu and the drawer menu, and opens the first screen. Unless the activity
 * was started offline, it then starts ReminderService and asks the presenter for the update,
 * reminders, system message and user. Content screens go into fragment_container, players into
 * floating_frame_area and the reminder overlay into reminder_container. The presenter answers
 * through the IsraelMainView callbacks, which store their data and pass it to HomeFragment when
 * that is the shown content. The companion's static flags hold player state that onBackPressed and
 * showReminders read.
 */
package zalvovio.mobile.ui.activities

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.BaseActivity
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.IsraelMainActivityBinding
import zalvovio.mobile.databinding.UpdateDialogBinding
import zalvovio.mobile.extensions.getAvaImageRes
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.UserInfo
import zalvovio.mobile.models.enums.BottomMenuTypes
import zalvovio.mobile.network.models.ReminderObject
import zalvovio.mobile.network.models.response.GetSystemMsgResponse
import zalvovio.mobile.network.models.response.GetUpdateResponse
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.network.models.response.ReminderResponse
import zalvovio.mobile.service.ReminderService
import zalvovio.mobile.tools.NetworkTools
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.dialogs.LogoutDialog
import zalvovio.mobile.ui.fragments.UpdateFragment
import zalvovio.mobile.ui.fragments.UpdateViewModel
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment
import zalvovio.mobile.ui.fragments.content.FavoritesFragment
import zalvovio.mobile.ui.fragments.content.HomeFragment
import zalvovio.mobile.ui.fragments.content.RecordsFragment
import zalvovio.mobile.ui.fragments.content.VodMainFragment
import zalvovio.mobile.ui.fragments.devices.DeviceFragment
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment
import zalvovio.mobile.ui.fragments.menu.InviteFriendFragment
import zalvovio.mobile.ui.fragments.menu.InvoicingFragment
import zalvovio.mobile.ui.fragments.menu.MyProfileFragment
import zalvovio.mobile.ui.fragments.menu.QuestionsFragment
import zalvovio.mobile.ui.fragments.menu.SettingsFragment
import zalvovio.mobile.ui.fragments.menu.SpeedTestFragment
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment
import zalvovio.mobile.ui.presentation.general.IsraelMainPresenter
import zalvovio.mobile.ui.presentation.general.IsraelMainView
import zalvovio.mobile.ui.views.IsraelBottomMenuView
import zalvovio.mobile.ui.views.mini.PlayerDraggingView
import zalvovio.mobile.ui.views.reminders.ReminderDialogFragment
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The main screen: content fragments above the bottom menu, the drawer menu, the draggable player
 * and the reminder overlay. The companion holds the playback state that lists and players share.
 */
@AndroidEntryPoint(BaseActivity::class)
class IsraelMainActivity : Hilt_IsraelMainActivity(), IsraelMainView,
    IsraelBottomMenuView.OnMenuItemClicked {

    /**
     * Injected by Hilt during super.onCreate, so onCreate uses it only after that call.
     */
    @Inject
    lateinit var presenter: IsraelMainPresenter

    /**
     * The first read is in setContentView, after setTheme, so the views inflate with the chosen
     * theme.
     */
    val binding by lazy { IsraelMainActivityBinding.inflate(layoutInflater) }
    /**
     * Scoped to this activity's ViewModel store, so it outlives configuration changes; here it
     * only runs checkCache at start-up.
     */
    private val homeViewModel by ViewModelLazy(
        HomeViewModel::class, DefaultStoreProvider(this), DefaultFactoryProvider(this), DefaultExtrasProvider(null, this)
    )
    /**
     * Downloads the APK that the update dialog offers.
     */
    private val updateViewModel by ViewModelLazy(
        UpdateViewModel::class, DefaultStoreProvider2(this), DefaultFactoryProvider2(this), DefaultExtrasProvider2(null, this)
    )

    /**
     * Read from the settings on each use, so the drawer side follows a changed setting without a
     * restart.
     */
    val gravity: Int
        get() = settingManager.getDrawerGravity()

    /**
     * Becomes true once newVersionUpdate accepts a newer version.
     */
    var showUpdate = false
    /**
     * The system message in the chosen language; both stay null until one arrives.
     */
    var systemMsgTitle: String? = null
    var systemMsgText: String? = null
    /**
     * Non-null while a reminder overlay is shown. showReminders reuses it, and removeReminder
     * clears it.
     */
    var remindDialog: ReminderDialogFragment? = null
    /**
     * Null until setPlayerView is called, and openPlayer does nothing while it is null.
     */
    private var playerView: PlayerDraggingView? = null

    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> = presenter.toBase()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Orientation and theme are set before super.onCreate, so the first layout already uses
        // them. A theme mode of 2 gives Dark, and any other value gives Light.
        getOrientation(this)?.let { requestedOrientation = it }
        if (SettingManager.getThemeMode(this) == 2) setTheme(R.style.Dark) else setTheme(R.style.Light)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        attachKeyboardListeners(binding.root)

        binding.drawerLayout.addDrawerListener(IsraelMainDrawerToggle(this, binding.content, binding.drawerLayout))
        binding.bottomMenu.onMenuItemClicked = this
        initMenu()
        updateHeader()

        // On recreation the fragment manager restores the shown fragments. A first screen is
        // opened only when there is no saved state: the downloads as a root when offline,
        // otherwise the first bottom item.
        val offline = intent.getBooleanExtra(OFFLINE, false)
        if (savedInstanceState == null) {
            if (offline) openRoot(OfflineVideoFragment(), OfflineVideoFragment.TAG_NAME)
            else binding.bottomMenu.goTo(0)
        }
        // These calls run on every creation, rotations included. An offline start skips every
        // server call and the reminder service.
        if (!offline) {
            startService(Intent(this, ReminderService::class.java))
            presenter.checkUpdate()
            presenter.getReminders()
            presenter.getSystemMsg()
            presenter.loadUserInfo()
            homeViewModel.checkCache()
        }
        // A reminder passed in the launching intent is shown at once.
        showReminderFromIntent(intent)
    }

    /**
     * The activity is reused with a new intent instead of being created, so that intent's reminder
     * is shown here.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        showReminderFromIntent(intent)
    }

    override fun onStart() {
        super.onStart()
        // Registered only between onStart and onStop, so reminder events posted while the screen
        // is stopped don't reach it.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    /**
     * Each row runs its open action first and then its close action. The first six rows get their
     * own close action, and the rest share one.
     */
    private fun initMenu() = with(binding.mainMenu) {
        menuItem(welcomeContainer, CloseDrawerAction4(this@IsraelMainActivity)) {
            addFragment(MyProfileFragment(), MyProfileFragment.TAG_NAME)
        }
        menuItem(layoutNavDevices, CloseDrawerAction6(this@IsraelMainActivity)) {
            addFragment(DeviceFragment(), DeviceFragment.TAG_NAME)
        }
        menuItem(layoutNavDownload, CloseDrawerAction7(this@IsraelMainActivity)) {
            addFragment(OfflineVideoFragment(), OfflineVideoFragment.TAG_NAME)
        }
        menuItem(layoutNavInviteFriend, CloseDrawerAction10(this@IsraelMainActivity)) {
            addFragment(InviteFriendFragment(), InviteFriendFragment.TAG_NAME)
        }
        menuItem(layoutNavInvoicing, CloseDrawerAction12(this@IsraelMainActivity)) {
            addFragment(InvoicingFragment(), InvoicingFragment.TAG_NAME)
        }
        menuItem(layoutNavQuestion, CloseDrawerAction13(this@IsraelMainActivity)) {
            addFragment(QuestionsFragment(), QuestionsFragment.TAG_NAME)
        }
        val close = IsraelMainActivityCloseDrawer(this@IsraelMainActivity)
        menuItem(layoutNavContactus, close) { addFragment(ContactUsFragment(), ContactUsFragment.TAG_NAME) }
        menuItem(layoutNavSpeedTest, close) { addFragment(SpeedTestFragment(), SpeedTestFragment.TAG_NAME) }
        menuItem(layoutNavSettings, close) { addFragment(SettingsFragment(), SettingsFragment.TAG_NAME) }
        menuItem(layoutNavUpdate, close) { addFragment(UpdateFragment(), UpdateFragment.TAG_NAME) }
        menuItem(layoutNavFacebook, close) {
            // siteUrl comes without a scheme, so https is prefixed. Without a siteUrl the row only
            // runs its close action.
            apiConfig.siteUrl?.let { NetworkTools.openNewTabWindow("https://$it", this@IsraelMainActivity) }
        }
        menuItem(layoutNavLogout, close) { logoutDialog() }
        menuItem(sendLogs, close) {
            // The progress is shown on the main thread, then the log is shared on the IO
            // dispatcher. lifecycleScope cancels that work if the activity is destroyed.
            showProgress()
            lifecycleScope.launch(Dispatchers.IO) { shareAppLog(this@IsraelMainActivity) }
        }
    }

    /**
     * open runs before close, so the fragment transaction is queued before the drawer action
     * starts.
     */
    private fun menuItem(view: View, close: () -> Unit, open: () -> Unit) {
        view.setOnClickListener {
            open()
            close()
        }
    }

    private fun updateHeader() {
        // A null user leaves the name and e-mail blank, and a null avatar type falls back to 0.
        val user = settingManager.loginUser
        binding.mainMenu.textCustomerName.text = user?.name
        binding.mainMenu.textCustomerEmailId.text = user?.email
        binding.mainMenu.userImg.setImageResource((settingManager.avaType ?: 0).getAvaImageRes())
    }

    /**
     * Each choice builds a new fragment. TV and radio share AllChannelsFragment with a flag but
     * use different tags, so each can be found by tag.
     */
    override fun onMenuItemClicked(bottomMenuTypes: BottomMenuTypes) {
        when (bottomMenuTypes) {
            BottomMenuTypes.HOME -> openRoot(HomeFragment(), HomeFragment.TAG_NAME)
            BottomMenuTypes.FAVORITES -> openRoot(FavoritesFragment(), FavoritesFragment.TAG_NAME)
            BottomMenuTypes.TV ->
                openRoot(AllChannelsFragment().apply { setRadioFlag(false) }, AllChannelsFragment.TAG_NAME)
            BottomMenuTypes.RECORD -> openRoot(RecordsFragment(), RecordsFragment.TAG_NAME)
            BottomMenuTypes.VOD -> openRoot(VodMainFragment(), VodMainFragment.TAG_NAME)
            BottomMenuTypes.RADIO ->
                openRoot(AllChannelsFragment().apply { setRadioFlag(true) }, AllChannelsFragment.TAG_RADIO_NAME)
        }
    }

    // A bottom-menu screen starts a new history
    private fun openRoot(fragment: Fragment, tag: String?) {
        // Popping with a null name and INCLUSIVE empties the whole back stack. The replace that
        // follows is committed after it, so the new root has no history beneath it.
        supportFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit()
    }

    /**
     * The tag is also the back-stack name, so back returns to the content that was shown before.
     */
    fun addFragment(fragment: Fragment, tag: String?) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, tag)
            .addToBackStack(tag)
            .commit()
    }

    // Players open in the draggable player above the content; a new one replaces the last
    fun addPlayerFragment(fragment: Fragment, tag: String?) {
        // The player isn't put on the back stack; onBackPressed removes it explicitly.
        supportFragmentManager.beginTransaction().replace(R.id.floating_frame_area, fragment, tag).commit()
    }

    fun setPlayerView(view: PlayerDraggingView?) {
        playerView = view
    }

    /**
     * Expands the draggable player to full size.
     */
    fun openPlayer() {
        playerView?.goMax()
    }

    fun closeFloating() {
        // A minimised player is expanded rather than closed. Without a mini player nothing
        // happens.
        if (isMiniPlayer) openPlayer()
    }

    /**
     * Java callers see this as allowClickValue.
     */
    @JvmName("allowClickValue")
    fun setAllowClick(allow: Boolean) {
        allowClick = allow
    }

    /**
     * position is the index of the bottom-menu item to mark as current.
     */
    fun updateBottomMenu(position: Int) {
        binding.bottomMenu.setCurrentItem(position)
    }

    fun hideBottomMenu() {
        binding.bottomMenu.setVisible(false)
    }

    fun showBottomMenu() {
        binding.bottomMenu.setVisible(true)
    }

    fun openMenu() {
        binding.drawerLayout.openDrawer(gravity)
    }

    /**
     * Unlike openMenu, the caller picks the side and whether the close animates.
     */
    fun closeDrawer(gravity: Int, animate: Boolean) {
        binding.drawerLayout.closeDrawer(gravity, animate)
    }

    fun logout() {
        logoutPresenter.logout(LogoutAction(this))
    }

    fun logoutDialog() {
        // Confirming in the dialog runs logout.
        LogoutDialog(this).apply { setLogOut { logout() } }.show()
    }

    /**
     * A full-size player closes on back, and a minimised one only when closePlayer is set; the
     * rest goes to the drawer and then to the content history.
     */
    override fun onBackPressed() {
        // Case by case: a full-size player is removed. A minimised one is removed only when
        // closePlayer is set; otherwise back goes on to close an open drawer, or else to the
        // content history.
        val player = supportFragmentManager.findFragmentById(R.id.floating_frame_area)
        when {
            player != null && (closePlayer || !isMiniPlayer) -> {
                isMiniPlayer = false
                supportFragmentManager.beginTransaction().remove(player).commit()
            }
            binding.drawerLayout.isDrawerOpen(gravity) -> closeDrawer(gravity, true)
            else -> super.onBackPressed()
        }
        // The flag is reset after every press, so setting it affects only the next back press.
        closePlayer = false
    }

    // Where the device has no logcat (a JVM host), the file stays as it is and is shared all the same
    fun captureLog(context: Context, fileName: String) {
        // logcat -d dumps the buffer and exits, and -f writes it into the cache file. waitFor
        // blocks the calling thread until logcat ends, and any failure is swallowed by
        // runCatching.
        runCatching { Runtime.getRuntime().exec(arrayOf("logcat", "-d", "-f", File(context.cacheDir, fileName).path)).waitFor() }
    }

    fun shareLogFile(context: Context, fileName: String) {
        // getUriForFile accepts only files under the paths that the provider with this authority
        // exposes. The read-permission flag lets the chosen app open the content URI.
        val uri = FileProvider.getUriForFile(context, "israeltv.mobile.provider", File(context.cacheDir, fileName))
        val intent = Intent(Intent.ACTION_SEND).setType("text/plain")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        startActivity(Intent.createChooser(intent, getString(R.string.app_name)))
    }

    /**
     * Only the content area is checked, never the player or reminder containers.
     */
    private fun currentFragment() = supportFragmentManager.findFragmentById(R.id.fragment_container)

    override fun newVersionUpdate(response: GetUpdateResponse) {
        // With no result nothing changes. Only a server version above 655 counts, the same number
        // the dialog prints as the current version; for example, 656 shows the dialog.
        val update = response.result ?: return
        if (update.version.toSafe() <= 655) return
        showUpdate = true
        // Kept in the companion, so the version, its name and its URL outlive this activity
        // instance.
        storeVersion = update.version.toSafe()
        appNameCode = update.versionName
        urlDownloading = update.url
        (currentFragment() as? HomeFragment)?.showUpdate()
        showUpdateDialog()
    }

    private fun showUpdateDialog() {
        val dialogBinding = UpdateDialogBinding.inflate(layoutInflater)
        // The current version is fixed text; only the new version comes from the response.
        dialogBinding.updateOldVersion.text = getString(R.string.current_version) + " 3.0.145(655)"
        dialogBinding.updateNewVersion.text = getString(R.string.new_version) + " $appNameCode($storeVersion)"
        val dialog = AlertDialog.Builder(this).setView(dialogBinding.root).show()
        // The animation runs in lifecycleScope and is cancelled when the dialog is dismissed, so
        // it stops with the dialog.
        val dots = lifecycleScope.launch { animateDownloadingText(dialogBinding, this@IsraelMainActivity) }
        dialog.setOnDismissListener { dots.cancel() }
        // logOutBtn only dismisses the dialog; stayBtn starts the download.
        dialogBinding.logOutBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.stayBtn.setOnClickListener {
            // When checkPermission returns false, the click does nothing further.
            if (checkPermission()) {
                dialogBinding.updateContainer.setVisible(false)
                dialogBinding.progressContainer.setVisible(true)
                updateViewModel.downloadApk(urlDownloading, UpdateDownloadListener(dialogBinding, dialog, this))
            }
        }
    }

    override fun updateReminders(response: ReminderResponse.Get) {
        // Each reminder is handed to ReminderService; a null result adds none.
        response.result?.forEach { ReminderService.addItem(it) }
    }

    override fun updateSystemMsg(response: List<GetSystemMsgResponse>) {
        // Only the first message is used. The Hebrew or the English title and text are chosen by
        // the language setting.
        val msg = response.firstOrNull() ?: return
        systemMsgTitle = if (settingManager.isHeb()) msg.title else msg.title_en
        systemMsgText = if (settingManager.isHeb()) msg.contents else msg.contents_en
        (currentFragment() as? HomeFragment)?.showSystemMsg(systemMsgTitle, systemMsgText)
    }

    override fun updateUserInfo(response: LoadUserResponse) {
        // The stored user is replaced before the header is rebuilt from it.
        settingManager.loginUser = UserInfo(response)
        updateHeader()
    }

    // Reminders due in the next minutes, posted by ReminderService
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReminders(list: ArrayList<ReminderObject>) {
        // ThreadMode.MAIN makes EventBus deliver this on the main thread, so it can commit
        // fragment transactions.
        showReminders(list)
    }

    /**
     * A missing extra, or an "item" that isn't a ReminderObject, shows nothing.
     */
    private fun showReminderFromIntent(intent: Intent?) {
        (intent?.getSerializableExtra("item") as? ReminderObject)?.let { showReminders(listOf(it)) }
    }

    private fun showReminders(list: List<ReminderObject>) {
        // With an overlay already shown, it gets the new list and the live channel's id, or ""
        // when nothing live is playing, instead of a second overlay.
        val shown = remindDialog
        if (shown != null) {
            shown.setData(if (livePlaying) liveId else "", list)
            return
        }
        val dialog = ReminderDialogFragment()
        // The list is copied into an ArrayList so that it can be put into the Bundle.
        dialog.arguments = bundleOf("list" to ArrayList(list))
        remindDialog = dialog
        // Not put on the back stack, so back never closes the overlay; removeReminder does.
        supportFragmentManager.beginTransaction().replace(R.id.reminder_container, dialog).commit()
    }

    fun removeReminder() {
        // commitAllowingStateLoss lets the removal go through even after the state is saved.
        // Clearing the field makes the next reminder build a new overlay.
        remindDialog?.let { supportFragmentManager.beginTransaction().remove(it).commitAllowingStateLoss() }
        remindDialog = null
    }

    companion object {
        const val BACK_FLOW_TAG = "BACK_FLOW"
        private const val OFFLINE = "offline"

        /**
         * True while the player is minimised; onBackPressed and closeFloating branch on it.
         */
        @JvmField var isMiniPlayer = false
        /**
         * Set just before a back press to make that press close even a minimised player.
         */
        @JvmField var closePlayer = false
        @JvmField var playing = false
        @JvmField var livePlaying = false
        @JvmField var liveId = ""
        @JvmField var recordPlaying = false
        @JvmField var recordId = ""
        @JvmField var recordChannel = ""
        @JvmField var moviePlaying = false
        @JvmField var playingMovieId = ""
        @JvmField var tvShowPlaying = false
        @JvmField var playingTvShowId = ""
        /**
         * Filled by newVersionUpdate and shown in the update dialog.
         */
        @JvmField var storeVersion = 0
        @JvmField var appNameCode: String? = null
        @JvmField var urlDownloading: String? = null

        fun isMiniPlayer() = isMiniPlayer
        fun getRecordPlaying() = recordPlaying
        fun setClosePlayer(value: Boolean) { closePlayer = value }
        fun setPlaying(value: Boolean) { playing = value }
        fun setLivePlaying(value: Boolean) { livePlaying = value }
        fun setLiveId(value: String) { liveId = value }
        fun setRecordPlaying(value: Boolean) { recordPlaying = value }
        fun setRecordId(value: String) { recordId = value }
        fun setRecordChannel(value: String) { recordChannel = value }
        fun setTvShowPlaying(value: Boolean) { tvShowPlaying = value }
        fun setPlayingTvShowId(value: String) { playingTvShowId = value }

        /**
         * Opens the main screen on the downloaded videos, without calling the server.
         */
        fun startOffline(context: Context) {
            val intent = Intent(context, IsraelMainActivity::class.java).putExtra(OFFLINE, true)
            // CLEAR_TASK works only together with NEW_TASK; it empties the task first, so onCreate
            // sees no saved state and opens the downloads as the only screen.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }
    }
}
