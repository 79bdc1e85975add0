package zalvovio.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.fragments.auth.LoginFragment

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun firstStartFetchesTheConfigAndOpensTheLogin() {
        val activity = AppHost.launch { it is LoginActivity && AppHost.visibleFragment(it) != null }
        assertTrue(activity is LoginActivity)
        assertTrue(AppHost.visibleFragment(activity) is LoginFragment)
        assertEquals(listOf(AppHost.backend.baseUrl()), TvApp.app!!.apiConfig.baseUrls)
    }
}
