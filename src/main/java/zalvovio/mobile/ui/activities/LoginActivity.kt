/*
 * Hosts the login screen by applying the saved orientation and theme before the base activity is
 * created, and supplies a new LoginFragment as the screen's fragment.
 */
package zalvovio.mobile.ui.activities

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.auth.LoginFragment
import zalvovio.mobile.base.activities.BaseAuthActivity

@AndroidEntryPoint(BaseAuthActivity::class)
class LoginActivity : Hilt_LoginActivity() {
    override fun getCurrentFragment(): Fragment = LoginFragment()

    companion object {
        var emailForgotPasswordText: String = ""
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val orientation = this.getOrientation()
        if (orientation != null) {
            this.requestedOrientation = orientation
        }
        // Theme mode 2 selects Dark and any other value selects Light. This must run before
        // super.onCreate so the theme is in place when views are built.
        if (SettingManager.getThemeMode(this) == 2) {
            setTheme(R.style.Dark)
        } else {
            setTheme(R.style.Light)
        }

        super.onCreate(savedInstanceState)
    }
}
