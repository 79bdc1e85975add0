/*
 * Checks the first start against the test backend: the config fetch that leads to the login
 * screen, then an unreachable config address with its reconnect dialog and retry. It also checks
 * that offline mode is offered only once a session id is stored. The config.url system property
 * steers the fetch, and the finally block always puts it back.
 */
package zalvovio.mobile

import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.fragments.auth.LoginFragment
import zalvovio.mobile.ui.fragments.offline.OfflineVideoFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    @Test
    fun firstStartFetchesTheConfigAndOpensTheLogin() {
        val activity = AppHost.launch { it is LoginActivity && AppHost.visibleFragment(it) != null }
        assertTrue(activity is LoginActivity)
        assertTrue(AppHost.visibleFragment(activity) is LoginFragment)
        assertEquals(listOf(AppHost.backend.baseUrl()), TvApp.app!!.apiConfig.baseUrls)
    }

    /**
     * Gives the newest dialog only while it is a showing ReconnectDialog, so a dismissed one reads
     * as null.
     */
    private fun reconnectDialog() = (ShadowDialog.getLatestDialog() as? ReconnectDialog)?.takeIf { it.isShowing }

    @Test
    fun anUnreachableServerOffersRetryAndForASignedInAccountTheOfflineMode() {
        val configUrl = AppHost.backend.configUrl()
        try {
            // nothing listens on port 1 of this machine
            System.setProperty("config.url", "http://127.0.0.1:1/config")
            val splash = AppHost.launch { reconnectDialog() != null }
            // No session is stored yet, so the dialog has no offline button.
            assertTrue(reconnectDialog()!!.findViewById<View>(R.id.offline_mode) == null)
            // The real address is restored before Try again, so the retry reaches the backend.
            System.setProperty("config.url", configUrl)
            reconnectDialog()!!.findViewById<View>(R.id.try_again_btn)!!.performClick()
            assertTrue(AppHost.follow(splash) { it is LoginActivity } is LoginActivity)

            // With a session id stored, the same failure now offers offline mode, which opens the
            // offline videos on the main screen.
            SettingManager.setSid(RuntimeEnvironment.getApplication(), "a-session")
            System.setProperty("config.url", "http://127.0.0.1:1/config")
            val again = AppHost.launch { reconnectDialog() != null }
            reconnectDialog()!!.findViewById<View>(R.id.offline_mode)!!.performClick()
            val offline = AppHost.follow(again) { it is IsraelMainActivity && AppHost.visibleFragment(it) != null }
            assertTrue(AppHost.visibleFragment(offline) is OfflineVideoFragment)
        } finally {
            System.setProperty("config.url", configUrl)
        }
    }
}
