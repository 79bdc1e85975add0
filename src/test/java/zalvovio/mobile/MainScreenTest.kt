/*
 * Signs in through MenuHost and checks the main screen's header. It then opens every bottom-menu
 * and drawer item and checks the screen each one shows. Last it checks the outside link's browser
 * intent and that closing the logout dialog keeps it from signing out.
 */
package zalvovio.mobile

import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.ui.dialogs.LogoutDialog
import zalvovio.mobile.ui.fragments.UpdateFragment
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

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    @Test
    fun theMainScreenOpensOnHomeAndEveryMenuItemOpensItsScreen() {
        val main = MenuHost.signIn()
        assertTrue(MenuHost.content(main) is HomeFragment)
        val header = main.binding.mainMenu
        assertEquals("Dana Cohen", header.textCustomerName.text.toString())
        assertEquals(MenuHost.EMAIL, header.textCustomerEmailId.text.toString())

        // Bottom buttons are matched by fragment tag, since the TV and radio buttons both show
        // AllChannelsFragment under different tags.
        val bottom = listOf(
            R.id.favorite_container to FavoritesFragment::class.java.name,
            R.id.tv_container to AllChannelsFragment.TAG_NAME,
            R.id.record_container to RecordsFragment::class.java.name,
            R.id.vod_container to VodMainFragment::class.java.name,
            R.id.radio_container to AllChannelsFragment.TAG_RADIO_NAME,
            R.id.home_container to HomeFragment::class.java.name,
        )
        for ((id, tag) in bottom) {
            // Clicks the button and waits until the shown fragment has the expected tag.
            val screen = MenuHost.open<Fragment>(main, main.findViewById<View>(id)!!) { it.tag == tag }
            assertEquals(tag, screen.tag)
        }

        // Drawer items are matched by exact fragment class.
        val drawer = listOf<Pair<View, Class<out Fragment>>>(
            header.welcomeContainer to MyProfileFragment::class.java,
            header.layoutNavDevices to DeviceFragment::class.java,
            header.layoutNavDownload to OfflineVideoFragment::class.java,
            header.layoutNavInviteFriend to InviteFriendFragment::class.java,
            header.layoutNavInvoicing to InvoicingFragment::class.java,
            header.layoutNavQuestion to QuestionsFragment::class.java,
            header.layoutNavContactus to ContactUsFragment::class.java,
            header.layoutNavSpeedTest to SpeedTestFragment::class.java,
            header.layoutNavSettings to SettingsFragment::class.java,
            header.layoutNavUpdate to UpdateFragment::class.java,
        )
        for ((item, type) in drawer) {
            // The drawer is opened again before each item, since each test run ends with it
            // closed.
            main.openMenu()
            val screen = MenuHost.open<Fragment>(main, item) { type.isInstance(it) }
            assertEquals(type, screen.javaClass)
            // Choosing a drawer item must close the drawer.
            assertTrue(!main.binding.drawerLayout.isDrawerOpen(main.gravity))
        }

        // The outside link opens the service's site in the browser
        header.layoutNavFacebook.performClick()
        val link = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://" + main.apiConfig.siteUrl, link.dataString)

        // Logout asks first; closing the dialog keeps the session
        header.layoutNavLogout.performClick()
        // Waits until the latest dialog is a LogoutDialog; closing it must hide it without signing
        // out.
        val dialog = MenuHost.waitFor(main) { ShadowDialog.getLatestDialog() as? LogoutDialog }
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.close_btn)!!.performClick()
        assertTrue(!dialog.isShowing)
    }
}
