/*
 * Robolectric tests of the screens behind the main drawer for a signed-in user: profile and
 * avatar, password change and its checks, devices, invoices, invites, contact and live support,
 * FAQ, speed test, settings, update and log sharing. MenuHost.signIn gives the main activity.
 * MenuHost.open taps a view and waits until the given fragment is shown, and also until a
 * predicate on it holds when one is passed. MenuHost.waitFor runs the app until its block gives a
 * non-null value and returns it, hence the many takeIf blocks. MenuHost.backend reads the test
 * backend's JSON, so tests check both what the server stored and what the screen shows.
 */
package zalvovio.mobile

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.HeaderViewListAdapter
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zalvovio.mobile.databinding.AllChannelFragmentBinding
import zalvovio.mobile.databinding.ChangePasswordFragmentBinding
import zalvovio.mobile.databinding.ContactUsFragmentBinding
import zalvovio.mobile.databinding.DeviceFragmentBinding
import zalvovio.mobile.databinding.DeviceItemBinding
import zalvovio.mobile.databinding.InviteFriendHeaderBinding
import zalvovio.mobile.databinding.InvoiceItemBinding
import zalvovio.mobile.databinding.InvoicingFragmentBinding
import zalvovio.mobile.databinding.ProfileFragmentBinding
import zalvovio.mobile.databinding.QuestionFragmentBinding
import zalvovio.mobile.databinding.QuestionItemBinding
import zalvovio.mobile.databinding.SettingsFragmentBinding
import zalvovio.mobile.databinding.SpeedTestFragmentBinding
import zalvovio.mobile.databinding.UpdateFragmentBinding
import zalvovio.mobile.models.QuestionObject
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.LiveSupportFragment
import zalvovio.mobile.tools.InstallResultReceiver
import zalvovio.mobile.ui.fragments.UpdateFragment
import zalvovio.mobile.ui.fragments.content.AllChannelsFragment
import zalvovio.mobile.ui.fragments.content.RecordsFragment
import zalvovio.mobile.ui.fragments.devices.DeviceFragment
import zalvovio.mobile.ui.fragments.menu.ChangePasswordFragment
import zalvovio.mobile.ui.fragments.menu.ContactUsFragment
import zalvovio.mobile.ui.fragments.menu.InviteFriendFragment
import zalvovio.mobile.ui.fragments.menu.InvoicingFragment
import zalvovio.mobile.ui.fragments.menu.MyProfileFragment
import zalvovio.mobile.ui.fragments.menu.QuestionsFragment
import zalvovio.mobile.ui.fragments.menu.RatioFragment
import zalvovio.mobile.ui.fragments.menu.SettingsFragment
import zalvovio.mobile.ui.fragments.menu.SpeedTestFragment

/** Jobs 28-38: the drawer's account, support and settings screens, signed in as user@example.com. */
@RunWith(RobolectricTestRunner::class)
class AccountMenuTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * A new SettingManager is made on each read, so each check sees what the app has stored by
     * then.
     */
    private val settings get() = SettingManager(app)

    private fun text(view: View) = (view as TextView).text.toString()
    private fun visible(view: View) = view.visibility == View.VISIBLE
    /**
     * A list with no adapter yet counts as empty.
     */
    private fun rows(list: RecyclerView) = list.adapter?.itemCount ?: 0

    /**
     * Holders exist only for laid-out positions, so it scrolls there first and waits until the
     * holder for that position is bound.
     */
    private fun row(main: IsraelMainActivity, list: RecyclerView, position: Int): View = MenuHost.waitFor(main) {
        list.scrollToPosition(position)
        list.findViewHolderForAdapterPosition(position)?.itemView
    }

    private fun profile(main: IsraelMainActivity): ProfileFragmentBinding {
        val screen = MenuHost.open<MyProfileFragment>(main, MenuHost.drawer(main).welcomeContainer) {
            // The profile counts as loaded once its email field shows the signed-in account's
            // email.
            ProfileFragmentBinding.bind(it.requireView()).emailMyprofile.text.toString() == MenuHost.EMAIL
        }
        return ProfileFragmentBinding.bind(screen.requireView())
    }

    private fun changePasswordForm(main: IsraelMainActivity): ChangePasswordFragmentBinding {
        // The password form is reached from the profile's changePassword view, not from the
        // drawer.
        val screen = MenuHost.open<ChangePasswordFragment>(main, profile(main).changePassword)
        return ChangePasswordFragmentBinding.bind(screen.requireView())
    }

    /**
     * Fills the three fields and submits; the field checks run on the click itself, which lets the
     * validation test assert right after it with no wait.
     */
    private fun ChangePasswordFragmentBinding.submit(old: String, new: String, confirm: String) {
        oldPassword.setText(old)
        newPassword.setText(new)
        confirmNewPassword.setText(confirm)
        btnChange.performClick()
    }

    private fun inviteForm(main: IsraelMainActivity): Pair<InviteFriendFragment, InviteFriendHeaderBinding> {
        val screen = MenuHost.open<InviteFriendFragment>(main, MenuHost.drawer(main).layoutNavInviteFriend) {
            // Waits until the friends already invited are loaded before reading the form.
            it.allFriendArrayObject.isNotEmpty()
        }
        val list = screen.requireView().findViewById<ListView>(R.id.invite_friendlist)!!
        // The invite form is the list's header, so the header adapter's view at position 0 is the
        // form itself.
        return screen to InviteFriendHeaderBinding.bind((list.adapter as HeaderViewListAdapter).getView(0, null, list))
    }

    private fun InviteFriendHeaderBinding.send(name: String, email: String) {
        sendFriendName.setText(name)
        sendFriendEmailto.setText(email)
        sendBtn.performClick()
    }

    @Test
    fun profileShowsTheAccountAndSavesANewAvatar() {
        val main = MenuHost.signIn()
        val profile = profile(main)
        assertEquals("Dana Cohen", text(profile.fullNameMyprofile))
        assertEquals(MenuHost.EMAIL, text(profile.emailMyprofile))
        assertEquals(app.getString(R.string.active_subscription), text(profile.statusMyprofile))

        profile.profileImage.performClick()
        assertTrue(visible(profile.iconsContainer))
        // After the dog icon is picked and changePassword is tapped, the backend's loaduser answer
        // must reach dog.png as the avatar.
        profile.dogIcon.performClick()
        profile.changePassword.performClick()
        MenuHost.waitFor(main) { "dog.png".takeIf { MenuHost.backend("loaduser.php")["avatar"].asString == it } }
        // Locally the choice is stored as avatar type 4, and the picker gives way to the main info
        // panel again.
        assertEquals(4, settings.avaType)
        assertTrue(visible(profile.mainInfoContainer))
    }

    @Test
    fun changingThePasswordStoresItAndSignsInAgain() {
        val main = MenuHost.signIn()
        val oldSid = settings.sid
        val form = changePasswordForm(main)
        form.submit(MenuHost.PASSWORD, "fresh5678", "fresh5678")
        // A successful change signs in again: the wait ends once the stored sid differs from the
        // old one and the success panel shows.
        MenuHost.waitFor(main) { settings.sid?.takeIf { it != oldSid && visible(form.laySuccess) } }
        // The backend now takes the new password: setting the old one back proves it
        assertEquals("0", MenuHost.backend("resetpassword.php?oldpassword=fresh5678&newpassword=${MenuHost.PASSWORD}")["errorcode"].asString)
        // Afterwards the content goes back to the profile screen.
        MenuHost.waitFor(main) { MenuHost.content(main) as? MyProfileFragment }
    }

    @Test
    fun thePasswordFormChecksEachFieldAndTheOldPassword() {
        val main = MenuHost.signIn()
        val form = changePasswordForm(main)
        // One case per field check, each with the error view and message it must show; the last
        // pair differs only in letter case, so the confirm comparison is case-sensitive.
        val cases = listOf(
            Triple(listOf("", "newpass1", "newpass1"), form.layOldError, R.string.verify_error_code_empty),
            Triple(listOf(MenuHost.PASSWORD, "", "newpass1"), form.layNewError, R.string.verify_error_code_empty),
            Triple(listOf(MenuHost.PASSWORD, "abc", "abc"), form.layNewError, R.string.register_password_length_error),
            Triple(listOf(MenuHost.PASSWORD, "newpass1", ""), form.layConfirmError, R.string.verify_error_code_empty),
            Triple(listOf(MenuHost.PASSWORD, "newpass1", "Newpass1"), form.layConfirmError, R.string.register_password_equalto_error),
        )
        for ((fields, error, message) in cases) {
            form.submit(fields[0], fields[1], fields[2])
            assertTrue(visible(error))
            assertEquals(app.getString(message), text(error))
        }
        // A wrong old password passes the local checks and is refused by the backend, shown by the
        // general error panel while the success panel stays hidden.
        form.submit("wrong-old", "newpass1", "newpass1")
        MenuHost.waitFor(main) { form.layError.takeIf { visible(it) } }
        assertFalse(visible(form.laySuccess))
    }

    @Test
    fun devicesAreListedAndOneIsDeleted() {
        val main = MenuHost.signIn()
        val screen = MenuHost.open<DeviceFragment>(main, MenuHost.drawer(main).layoutNavDevices) {
            // The account starts with two devices.
            rows(DeviceFragmentBinding.bind(it.requireView()).recyclerView) == 2
        }
        val list = DeviceFragmentBinding.bind(screen.requireView()).recyclerView
        // Rows are found by device name, so their order in the list doesn't matter.
        val other = (0..1).map { DeviceItemBinding.bind(row(main, list, it)) }
            .first { text(it.deviceName).contains("Living room TV") }
        other.closeIcon.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.stay_btn)!!.performClick()
        // The deletion is checked first on the backend's list, then on the screen's list, both
        // going from two to one.
        MenuHost.waitFor(main) { true.takeIf { MenuHost.backend("auth/api/user/rdevice/list")["devices"].asJsonArray.size() == 1 } }
        MenuHost.waitFor(main) { true.takeIf { rows(list) == 1 } }
    }

    @Test
    fun invoicesAreListedByYearAndOpenInTheBrowser() {
        val main = MenuHost.signIn()
        val screen = MenuHost.open<InvoicingFragment>(main, MenuHost.drawer(main).layoutNavInvoicing) {
            rows(InvoicingFragmentBinding.bind(it.requireView()).recyclerView) > 0
        }
        val invoices = InvoicingFragmentBinding.bind(screen.requireView())
        // Invoices are grouped by year, with at least two year entries in the category list.
        assertTrue(rows(invoices.categoryList) >= 2)
        val first = InvoiceItemBinding.bind(row(main, invoices.recyclerView, 0))
        assertEquals("100103", text(first.transactionText))
        // The card number shows as three masked groups followed by its last four digits.
        assertEquals("xxxx  xxxx  xxxx  1234", text(first.cardText))
        first.viewBtn.performClick()
        // Tapping view hands the invoice to the browser with ACTION_VIEW, on a link built from
        // apiConfig.invoiceUrl, the transaction number and the session id.
        val page = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, page.action)
        assertEquals("https://${main.apiConfig.invoiceUrl}/he/download-invoice-mobile/100103?sid=${settings.sid}", page.dataString)
    }

    @Test
    fun inviteAFriendWithACodeAndSeeTheList() {
        val main = MenuHost.signIn()
        val (screen, form) = inviteForm(main)
        // Two friends were invited before.
        assertEquals(listOf("Eli", "Ronit"), screen.allFriendArrayObject.map { it.friend_name })
        form.send("Gal", "gal@example.com")
        MenuHost.waitFor(main) { true.takeIf { screen.allFriendArrayObject.size == 3 && visible(form.laySuccess) } }
        // The new invite is listed first, and the backend now holds three.
        assertEquals("gal@example.com", screen.allFriendArrayObject.first().emailto)
        assertEquals(3, MenuHost.backend("listinvitecode.php")["results"].asJsonArray.size())
    }

    @Test
    fun theInviteFormChecksTheFieldsAndTheBackendRefusesAKnownAddress() {
        val main = MenuHost.signIn()
        val (_, form) = inviteForm(main)
        // The checks run on the click: an empty email, a name of spaces only, a well-formed
        // five-character address and a malformed address each show their own message.
        val cases = listOf(
            Triple("Gal", "", R.string.not_empty_value),
            Triple("  ", "gal@example.com", R.string.not_empty_value),
            Triple("Gal", "a@b.c", R.string.too_short_value_must_more6),
            Triple("Gal", "not-an-email", R.string.invalid_email),
        )
        for ((name, email, message) in cases) {
            form.send(name, email)
            assertTrue(visible(form.layError))
            assertEquals(app.getString(message), text(form.txtError))
        }
        // An address the backend already knows passes the local checks and is refused by the
        // server with its own message.
        form.send("Ronit", "ronit@example.com")
        MenuHost.waitFor(main) {
            true.takeIf { visible(form.layError) && text(form.txtError) == app.getString(R.string.email_already_registred_in_system) }
        }
    }

    @Test
    fun contactUsSendsTheMessageAndOpensLiveSupport() {
        val main = MenuHost.signIn()
        val form = ContactUsFragmentBinding.bind(MenuHost.open<ContactUsFragment>(main, MenuHost.drawer(main).layoutNavContactus).requireView())
        assertEquals("Dana Cohen", text(form.contactusFullName))
        // Send stays disabled until both the topic and the message hold text.
        assertFalse(form.contactUsSend.isEnabled)
        form.contactusTopic.setText("Picture")
        assertFalse(form.contactUsSend.isEnabled)
        form.contactusMessage.setText("The picture stops at night")
        assertTrue(form.contactUsSend.isEnabled)
        form.contactUsSend.performClick()
        // After sending, the screen leaves the contact form and a custom toast confirms the send.
        MenuHost.waitFor(main) { true.takeIf { MenuHost.content(main) !is ContactUsFragment } }
        val toast = ShadowToast.getLatestToast().view!!.findViewById<TextView>(R.id.toast_text2)
        assertEquals(app.getString(R.string.message_sent_successfully), text(toast!!))

        val again = ContactUsFragmentBinding.bind(MenuHost.open<ContactUsFragment>(main, MenuHost.drawer(main).layoutNavContactus).requireView())
        // The openWebsite view opens live support, whose web view loads the chat host from
        // apiConfig.charUrl.
        val chat = MenuHost.open<LiveSupportFragment>(main, again.openWebsite)
        val page = chat.requireView().findViewById<WebView>(R.id.webview_live_support)!!
        assertEquals("https://${main.apiConfig.charUrl}", shadowOf(page).lastLoadedUrl)
    }

    @Test
    fun theFaqChangesCategoryOpensAnAnswerAndLinksToTheSpeedTest() {
        val main = MenuHost.signIn()
        val screen = MenuHost.open<QuestionsFragment>(main, MenuHost.drawer(main).layoutNavQuestion)
        val faq = QuestionFragmentBinding.bind(screen.requireView())
        // The first category shows at the start, with all of its questions.
        assertEquals(QuestionObject.valueById(0).size, rows(faq.recyclerView))
        // The third category row is tapped through its container view, which swaps in the
        // questions of that category.
        row(main, faq.categoryList, 2).findViewById<View>(R.id.container)!!.performClick()
        val technical = QuestionObject.valueById(2)
        assertEquals(technical.size, rows(faq.recyclerView))
        // The question is found by its index in the technical list; its answer stays hidden until
        // the question is tapped.
        val item = QuestionItemBinding.bind(row(main, faq.recyclerView, technical.indexOf(QuestionObject.TECHNICAL_SUPPORT_CAN_I_DO)))
        assertFalse(visible(item.answerText))
        item.questionContainer.performClick()
        assertTrue(visible(item.answerText))
        // Tapping this question's answer text opens the speed test.
        MenuHost.open<SpeedTestFragment>(main, item.answerText)
    }

    // The screen's placeholder layout stacks all its views; a tall screen leaves room for the result list
    @Test
    @Config(qualifiers = "h900dp")
    fun theSpeedTestMeasuresEachServerAndSavesTheResult() {
        val main = MenuHost.signIn()
        val screen = MenuHost.open<SpeedTestFragment>(main, MenuHost.drawer(main).layoutNavSpeedTest)
        val test = SpeedTestFragmentBinding.bind(screen.requireView())
        test.startContainer.performClick()
        // A full run can take long, hence the 90000 wait; it ends when the start button reads
        // re-check.
        MenuHost.waitFor(main, 90000) { true.takeIf { text(test.startText) == app.getString(R.string.re_check_speed_test) } }
        // The result is saved in the user's configuration on the backend, with the srv-2 server,
        // an end flag, ten latency samples and a positive speed.
        val saved = MenuHost.backend("loaduser.php")["userconf"].asJsonObject["speed"].asJsonObject
        assertEquals("srv-2", saved["id"].asString)
        assertTrue(saved["end"].asBoolean)
        assertEquals(10, saved["latency"].asJsonArray.size())
        assertTrue(saved["speed"].asDouble > 0)
        assertEquals(2, rows(test.speedTestResult))
    }

    @Test
    fun speedTestFiguresComeFromBytesAndTime() {
        val main = MenuHost.signIn()
        val presenter = MenuHost.open<SpeedTestFragment>(main, MenuHost.drawer(main).layoutNavSpeedTest).speedTestPresenter
        // 512 of 2048 bytes is 25 percent; a total of 0 gives 0 rather than dividing by zero.
        assertEquals(25.0, presenter.calculateDownloadProgress(512, 2048), 0.0)
        assertEquals(0.0, presenter.calculateDownloadProgress(512, 0), 0.0)
        val now = System.currentTimeMillis()
        // 5,000,000 bytes over the 2000 ms since the start give 20, which is 5,000,000 × 8 bits
        // over 2 seconds in millions; the 0.5 tolerance covers time passing during the call.
        assertEquals(20.0, presenter.calculateDownloadSpeed(5_000_000, 5_000_000, now - 2000), 0.5)
        // The first sample comes before any byte and any time has passed
        assertEquals(0.0, presenter.calculateDownloadSpeed(0, 0, now + 1000), 0.0)
    }

    @Test
    fun settingsChangeThemeSeekStepRatioAndLanguage() {
        val main = MenuHost.signIn()
        var settingsScreen = MenuHost.open<SettingsFragment>(main, MenuHost.drawer(main).layoutNavSettings)
        var form = SettingsFragmentBinding.bind(settingsScreen.requireView())
        // The user's language starts as Hebrew.
        assertTrue(form.hebrewSwitcher.isChecked)

        form.seekBar.setProgress(30)
        // Moving the seek bar stores the step at once, with no save button.
        assertEquals(30, settings.playerSeekSec)

        form.selectRatio.performClick()
        val ratio = MenuHost.waitFor(main) { MenuHost.content(main) as? RatioFragment }
        // Taps whichever ratio is not the current one, so the setting always flips.
        ratio.requireView().findViewById<View>(if (settings.isFitToScreen) R.id.stretch_container else R.id.fit_container)!!.performClick()
        val fit = settings.isFitToScreen
        ratio.requireView().findViewById<View>(R.id.back_arrow)!!.performClick()
        // Going back recreates the settings view, so the binding must be taken again from the new
        // view.
        settingsScreen = MenuHost.waitFor(main) { (MenuHost.content(main) as? SettingsFragment)?.takeIf { it.view != null } }
        form = SettingsFragmentBinding.bind(settingsScreen.requireView())
        assertEquals(app.getString(if (fit) R.string.fit_to_screen else R.string.stretch_horizontal), text(form.selectedRatio))

        // The theme applies at once: the activity is made again in the other style
        val created = mutableListOf<Activity>()
        // Records every created activity, to catch the main activity made again after the theme
        // switch.
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { created.add(a) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
        val dark = form.darkModeSwitcher.isChecked
        form.darkModeSwitcher.performClick()
        val again = MenuHost.waitFor(main) { created.lastOrNull() as? IsraelMainActivity }
        // If the switch was on, the click turns dark mode off and the new activity must resolve
        // container_border to the color container_border; otherwise it must resolve to
        // container_border_nm.
        val border = if (dark) R.color.container_border else R.color.container_border_nm
        assertEquals(app.getColor(border), AttrsHelper.getColorFromAttr(again, R.attr.container_border))

        // English restarts the app from Splash, in English and in the theme chosen
        val restarted = MenuHost.waitFor(again) { (MenuHost.content(again) as? SettingsFragment)?.view }
        // The recreated activity restores its settings screen, and the wait above ends once its
        // view exists.
        SettingsFragmentBinding.bind(restarted).englishSwitcher.performClick()
        // The restart is done when a main activity other than the one before shows the update
        // dialog.
        val english = AppHost.follow(again) { it is IsraelMainActivity && it !== again && MenuHost.updateDialog() != null }
        assertEquals(SettingManager.Language.en, settings.languageEnum)
        assertEquals("en", english.resources.configuration.locales[0].language)
        // The theme chosen before survives the restart.
        assertEquals(app.getColor(border), AttrsHelper.getColorFromAttr(english, R.attr.container_border))
    }

    @Test
    fun theUpdateScreenChecksTheVersionAndDownloadsThePackage() {
        val main = MenuHost.signIn()
        val screen = MenuHost.open<UpdateFragment>(main, MenuHost.drawer(main).layoutNavUpdate) {
            // The screen counts as loaded once it shows the backend's newer version next to the
            // installed one.
            UpdateFragmentBinding.bind(it.requireView()).newVersion.text.toString() == "3.0.146"
        }
        val update = UpdateFragmentBinding.bind(screen.requireView())
        assertEquals("3.0.145", text(update.currentVersion))

        // Without the right to install, the system's setting for it opens first
        update.goToStore.performClick()
        assertEquals(android.provider.Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, shadowOf(main).nextStartedActivity.action)
        // The update dialog opened as well and is closed before the second try.
        MenuHost.updateDialog()!!.dismiss()

        shadowOf(app.packageManager).setCanRequestPackageInstalls(true)
        update.goToStore.performClick()
        // With the right granted, the download starts and the dialog shows its progress.
        assertTrue(visible(MenuHost.updateDialog()!!.findViewById<View>(R.id.progress_container)!!))
        // the package comes down from the backend's TLS port, is written to an installer session and
        // committed, and the installer's result comes back to InstallResultReceiver
        val result = MenuHost.waitFor(main, 30000) {
            shadowOf(app).broadcastIntents.firstOrNull { it.component?.className == InstallResultReceiver::class.java.name }
        }
        // The result broadcast carries the installer session id; -1 is only the default used when
        // the extra is missing.
        assertTrue(result.getIntExtra("sessionId", -1) != -1)
    }

    @Test
    fun theSystemMessageShowsOnTheTvAndRecordingsScreensAndTheLogsAreShared() {
        val main = MenuHost.signIn()
        val tv = AllChannelFragmentBinding.bind(MenuHost.open<AllChannelsFragment>(main, main.findViewById<View>(R.id.tv_container)!!).requireView())
        // The expected message is the contents of the first notice the backend returns, read
        // straight over HTTP.
        val notice = java.net.URL(AppHost.backend.baseUrl() + "notice.php").readText()
        val contents = com.google.gson.JsonParser.parseString(notice).asJsonArray[0].asJsonObject["contents"].asString
        MenuHost.waitFor(main) { true.takeIf { text(tv.systemMain) == contents } }
        // The banner container shows as well, not only its text.
        assertTrue(visible(tv.systemContainer))
        // and on the recordings screen
        val records = AllChannelFragmentBinding.bind(MenuHost.open<RecordsFragment>(main, main.findViewById<View>(R.id.record_container)!!).requireView())
        MenuHost.waitFor(main) { true.takeIf { text(records.systemMain) == contents } }
        assertTrue(visible(records.systemContainer))

        MenuHost.drawer(main).sendLogs.performClick()
        // Collecting the logs can take long, so the share intent gets up to 30000 to start.
        val share = MenuHost.startedIntent(main, 30000)
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps an ACTION_SEND whose stream is the appLogs.txt file.
        val send = share.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, android.net.Uri::class.java).toString().endsWith("appLogs.txt"))
    }
}
