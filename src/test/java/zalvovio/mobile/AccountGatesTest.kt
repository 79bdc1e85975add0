/*
 * Robolectric tests that sign in to the test backend as accounts it holds in a gated state, then
 * follow the screens the app opens for each gate. The gates are the device list when over the
 * limit, the payment screen when expired, the freeze dialog and the dialogs of some network codes;
 * logout is tested too. AppHost.signIn and AppHost.follow run the app until their predicate holds
 * and return the activity reached. The tests then check both the screens and what the backend
 * itself now answers.
 */
package zalvovio.mobile

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.databinding.DeviceItemBinding
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.ConfigActivity
import zalvovio.mobile.ui.activities.DeviceActivity
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginDeviceActivity
import zalvovio.mobile.ui.activities.PaymentsActivity
import zalvovio.mobile.ui.activities.tutorial.TutorialActivity
import zalvovio.mobile.ui.dialogs.LogoutDialog
import zalvovio.mobile.ui.dialogs.ProgressHUD
import java.net.URL

/** The gates on an account as the backend's data sets them: device limit, expired, frozen; and logout. */
@RunWith(RobolectricTestRunner::class)
class AccountGatesTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    /**
     * Null when no dialog was made or the latest was dismissed, so a closed dialog is never taken
     * for a new one.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Measures and lays out the list at a fixed 1080x1920 so view holders exist for its rows
     * before they are looked up.
     */
    private fun devices(activity: Activity): RecyclerView {
        val list = (activity as DeviceActivity).binding.recyclerView
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        return list
    }

    /** Opens the favourites of the main screen, whose list the backend answers with the account's gate. */
    private fun openFavourites(main: Activity) = main.findViewById<View>(R.id.favorite_container)!!.performClick()

    @Test
    fun aLoginOverTheDeviceLimitRemovesADeviceThenGoesOn() {
        // signIn stops on a DeviceActivity whose list holds three devices, the account's state
        // over its limit.
        val list = AppHost.signIn("limit@example.com", "limit1234") {
            it is DeviceActivity && devices(it).adapter?.itemCount == 3
        }
        assertTrue(list is DeviceActivity)
        // The device list was started from LoginDeviceActivity, which needs its result handed back
        // before it goes on.
        val parent = AppHost.opened.last { it is LoginDeviceActivity }
        val rows = (0 until 3).map { DeviceItemBinding.bind(devices(list).findViewHolderForAdapterPosition(it)!!.itemView) }
        rows.first { it.deviceName.text.contains("Bedroom TV") }.closeIcon.performClick()
        // the dialog deletes on its stay_btn
        shownDialog()!!.findViewById<View>(R.id.stay_btn)!!.performClick()
        AppHost.follow(list) { it.isFinishing }
        // Removing a device ends the list with RESULT_OK; returnResult passes that result to the
        // parent, which then goes on to the tutorial.
        assertEquals(Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(list).resultCode)
        AppHost.returnResult(list, parent)
        assertTrue(AppHost.follow(parent) { it is TutorialActivity } is TutorialActivity)
        val sid = SettingManager.getSid(parent)
        // The backend's raw device list, read straight over HTTP, now holds two "_id" entries,
        // down from three.
        assertEquals(2, Regex("\"_id\"").findAll(URL(AppHost.backend.baseUrl() + "auth/api/user/rdevice/list?sid=$sid").readText()).count())
    }

    @Test
    fun anExpiredPackageOpensThePaymentScreenWhichStaysUnpaid() {
        val main = AppHost.signIn("expired@example.com", "expired1234")
        openFavourites(main)
        // When the last of the six code boxes fills, the code has arrived.
        val pay = AppHost.follow(main) { it is PaymentsActivity && it.binding.w6.text.isNotEmpty() } as PaymentsActivity
        val code = with(pay.binding) { listOf(w1, w2, w3, w4, w5, w6).joinToString("") { it.text } }
        assertTrue(code.matches(Regex("\\d{6}")))
        assertTrue(pay.binding.urlText.text.isNotEmpty())
        // A predicate that never holds just lets the app run for a while; the screen must not
        // close on its own while nothing is paid.
        AppHost.follow(pay, 1500) { false }
        assertFalse(pay.isFinishing)
    }

    @Test
    fun aFrozenAccountIsUnfrozenWithItsPassword() {
        val main = AppHost.signIn("frozen@example.com", "frozen1234")
        // the list of sent invites gets the freeze answer too, and its progress is taken down
        MenuHost.drawer(main as IsraelMainActivity).layoutNavInviteFriend.performClick()
        AppHost.follow(main) { shownDialog()?.findViewById<View>(R.id.ok_popup_freeze) != null }
        assertTrue(ShadowDialog.getShownDialogs().none { it is ProgressHUD && it.isShowing })
        shownDialog()!!.dismiss()
        openFavourites(main)
        AppHost.follow(main) { shownDialog()?.findViewById<View>(R.id.ok_popup_freeze) != null }
        val dialog = shownDialog()!!
        val ok = dialog.findViewById<View>(R.id.ok_popup_freeze)!!
        val password = dialog.findViewById<TextView>(R.id.et_password)!!
        val passwordTitle = dialog.findViewById<TextView>(R.id.password_title)!!
        val title = dialog.findViewById<TextView>(R.id.title_text)!!
        val wrong = main.getString(R.string.wrong_password)
        // An empty password is refused at once, with no wait, so that check happens on the device.
        ok.performClick()
        assertEquals(wrong, passwordTitle.text.toString())
        password.text = "not-it"
        ok.performClick()
        // A wrong non-empty password goes to the backend, hence the wait before the same message
        // is checked.
        AppHost.follow(main) { passwordTitle.text.toString() == wrong }
        assertEquals(wrong, passwordTitle.text.toString())
        password.text = "frozen1234"
        ok.performClick()
        // The account's real password turns the title to success and shows the done image.
        AppHost.follow(main) { title.text.toString() == main.getString(R.string.success) }
        assertEquals(main.getString(R.string.success), title.text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.done_image)!!.visibility)
    }

    @Test
    fun suspendedAndBlockedNetworkCodesStopTheCallWithTheirDialog() {
        val main = AppHost.signIn("user@example.com", "user1234") as IsraelMainActivity
        // Each listed code makes checkCustomErrors return false and show the dialog that holds the
        // paired button; null and "0" return true.
        for ((code, button) in listOf("997" to R.id.ok_popup_suspend, "111" to R.id.ok_popup_vpn_message, "58403" to R.id.ok_popup_vpn_message)) {
            assertFalse(main.checkCustomErrors(code, ""))
            assertTrue(code, shownDialog()?.findViewById<View>(button) != null)
            shownDialog()!!.dismiss()
        }
        assertTrue(main.checkCustomErrors(null, ""))
        assertTrue(main.checkCustomErrors("0", ""))
    }

    @Test
    fun logOutFromTheDrawerEndsTheSessionAndStartsAgain() {
        val main = AppHost.signIn("user@example.com", "user1234") as IsraelMainActivity
        val sid = SettingManager.getSid(main)
        main.binding.mainMenu.layoutNavLogout.performClick()
        val dialog = shownDialog() as LogoutDialog
        // Confirming in LogoutDialog clears the session, so the app goes back to ConfigActivity
        // without authentication.
        dialog.findViewById<View>(R.id.log_out_btn)!!.performClick()
        val next = AppHost.follow(main) { it is ConfigActivity }
        assertTrue(next is ConfigActivity)
        assertFalse(SettingManager.isAuth(next))
        // The backend's loaduser answer for the old sid must now contain 911, so the session ended
        // on the server as well.
        assertTrue(URL(AppHost.backend.baseUrl() + "loaduser.php?sid=$sid").readText().contains("911"))
    }
}
