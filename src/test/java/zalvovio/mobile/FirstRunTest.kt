/*
 * Checks the first run: the config screen picks the light theme and English, and Next leads to the
 * login screen. The test then checks that the chosen language and theme were applied to the login
 * screen and that the config screen is no longer needed.
 */
package zalvovio.mobile

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import zalvovio.mobile.databinding.ConfigFragmentBinding
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.ConfigActivity
import zalvovio.mobile.ui.activities.LoginActivity
import zalvovio.mobile.ui.fragments.auth.LoginFragment

@RunWith(RobolectricTestRunner::class)
class FirstRunTest {
    @get:Rule val windows = AppHost.ClosesWindows()

    @Test
    fun theFirstRunChoosesLanguageAndThemeThenStartsAgainToTheLogin() {
        // firstRun = true makes AppHost start as a new install, so the config screen comes first.
        val config = AppHost.launch(firstRun = true) { it is ConfigActivity && AppHost.visibleFragment(it) != null }
        assertTrue(config is ConfigActivity)
        ConfigFragmentBinding.bind(AppHost.visibleFragment(config)!!.requireView()).apply {
            ligthContainer.performClick()
            // Unchecking the switch picks English, so the button must already read "Next".
            languageSwitcher.isChecked = false
            assertEquals("Next", nextBtnContainer.text.toString())
            nextBtnContainer.performClick()
        }
        val login = AppHost.follow(config) { it is LoginActivity && AppHost.visibleFragment(it) != null }
        assertTrue(AppHost.visibleFragment(login) is LoginFragment)
        assertEquals("en", login.resources.configuration.locales[0].language)
        // The light theme chosen stays light on the next screen
        assertEquals(login.getColor(R.color.container_border), AttrsHelper.getColorFromAttr(login, R.attr.container_border))
        assertFalse(SettingManager.needToShowConfig(login))
    }
}
