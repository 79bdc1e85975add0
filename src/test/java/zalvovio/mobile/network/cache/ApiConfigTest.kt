/*
 * Checks how ApiConfig picks a base URL for a request path from its list, and how upBaseForTag
 * steps that pick for each path.
 */
package zalvovio.mobile.network.cache

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ApiConfigTest {

    /**
     * JUnit builds a new test instance for each test method, so every test starts from a fresh
     * config.
     */
    private val config = ApiConfig().apply { baseUrls = listOf("http://a/", "http://b/", "http://c/") }

    @Test
    fun upBaseForTagMovesThroughTheBaseUrlsAndWrapsToTheFirst() {
        // The first step selects the first URL and each further step moves one along. The step
        // past the last returns false and wraps back to the first.
        assertTrue(config.upBaseForTag("slogin.php"))
        assertEquals("http://a/", config.getBaseApi("slogin.php"))
        assertTrue(config.upBaseForTag("slogin.php"))
        assertTrue(config.upBaseForTag("slogin.php"))
        assertEquals("http://c/", config.getBaseApi("slogin.php"))
        assertFalse(config.upBaseForTag("slogin.php"))
        assertEquals("http://a/", config.getBaseApi("slogin.php"))
    }

    @Test
    fun pathsWithVariablePartsShareOneCounter() {
        // Two steps select the second URL, and a longer path with an id at its end shares that
        // counter. A path never stepped keeps the first URL.
        config.upBaseForTag("auth/api/user/rdevice")
        config.upBaseForTag("auth/api/user/rdevice")
        assertEquals("http://b/", config.getBaseApi("auth/api/user/rdevice/delete/7"))
        assertEquals("http://a/", config.getBaseApi("channels.php"))
    }

    @Test
    fun withoutBaseUrlsEveryTagUsesTheBuiltInHost() {
        assertEquals("backend.example", ApiConfig().getBaseApi("channels.php"))
    }
}
