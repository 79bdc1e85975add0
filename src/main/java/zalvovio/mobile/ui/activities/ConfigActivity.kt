/*
 * Hosts ConfigFragment inside the auth base activity and applies the saved theme mode before
 * creation.
 */
package zalvovio.mobile.ui.activities

import android.os.Bundle
import androidx.fragment.app.Fragment
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.auth.ConfigFragment
import zalvovio.mobile.base.activities.BaseAuthActivity

@AndroidEntryPoint(BaseAuthActivity::class)
class ConfigActivity : Hilt_ConfigActivity() {

    override fun getCurrentFragment(): Fragment {
        return ConfigFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate inflates views; mode 2 selects Dark, and any
        // other value selects Light.
        if(SettingManager.getThemeMode(this) == 2)
            setTheme(R.style.Dark)
        else
            setTheme(R.style.Light)
        super.onCreate(savedInstanceState)
    }

}
