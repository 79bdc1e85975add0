/*
 * Shows the device-login screen. It picks the theme from settings, sets the base layout and puts a
 * DeviceLoginFragment into the fragment container.
 */
package zalvovio.mobile.ui.activities

import android.os.Bundle

import androidx.fragment.app.Fragment

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.databinding.BaseActivityBinding
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.devices.DeviceLoginFragment
import zalvovio.mobile.base.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class LoginDeviceActivity : Hilt_LoginDeviceActivity() {

    /**
     * Inflated on first access, which happens in onCreate after the theme is set.
     */
    val binding by lazy { BaseActivityBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {

        if (SettingManager.getThemeMode(this) == 2) {
            setTheme(R.style.Dark)
        } else {
            setTheme(R.style.Light)
        }

        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        getFragment(DeviceLoginFragment())

    }

    /**
     * When the container is empty, the fragment is added first. In both cases a replace with the
     * same fragment is then committed onto the back stack, so Back returns to the prior state.
     */
    fun getFragment(fragment: Fragment) {
        val fm = supportFragmentManager
        val currentFragment = fm.findFragmentById(R.id.fragment_container)

        if (currentFragment == null) {
            fm
                .beginTransaction()
                .add(R.id.fragment_container, fragment)
                .commit()
        }

        fm
            .beginTransaction()
            .addToBackStack(null)
            .replace(R.id.fragment_container, fragment)
            .commit()
    }
}
