/*
 * Shows a launch screen that plays its GIF once and then checks the domain through
 * SplashViewModel. On success it routes to configuration, the main screen or login. onCreate sets
 * orientation and theme before inflating, and stops early when relaunched into a task that already
 * exists. Otherwise it starts the GIF flow in callApi and makes sure a device id exists. On
 * failure, a ReconnectDialog either replays the GIF, so the same listener checks again, or starts
 * offline mode for signed-in users.
 */
package zalvovio.mobile.ui.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import zalvovio.mobile.R
import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.databinding.SplashActivityBinding
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.dialogs.ReconnectDialog
import zalvovio.mobile.ui.fragments.SplashViewModel
import java.util.UUID
import pl.droidsonroids.gif.GifDrawable
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.base.activities.BaseActivity

@AndroidEntryPoint(BaseActivity::class)
class Splash : Hilt_Splash() {
    val viewModel: SplashViewModel by viewModels()
    
    val binding by lazy {
        SplashActivityBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        getOrientation(this)
            ?.also {
                requestedOrientation = it
            }
        // The theme is set before super.onCreate so the inflated views use it; mode 2 picks Dark
        // and any other value picks Light.
        if (SettingManager.getThemeMode(this) == 2) {
            setTheme(R.style.Dark)
        } else {
            setTheme(R.style.Light)
        }
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Launched again from the launcher while the task already exists
        if (!isTaskRoot
            && intent.hasCategory(Intent.CATEGORY_LAUNCHER)
            && intent.action != null
            && intent.action.equals(Intent.ACTION_MAIN)
        ) {
            finish()
            // Returning here skips the fullscreen flags, the domain check and device id creation.
            return
        }

        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        callApi()
        // An id is generated only when none is set, so an existing one is kept.
        if (settingManager.deviceId == null) {
            settingManager.deviceId = UUID.randomUUID().toString()
        }
    }

    private fun callApi() {
        binding.progressBar.setVisible(false)
        binding.imageView21.setVisible(false)

        if (binding.gifImage.drawable is GifDrawable) {
            val gifDrawable = (binding.gifImage.drawable as GifDrawable)
            // With a loop count of 1 the GIF plays once, so the listener below runs once per play;
            // each reset() starts another play and another check.
            gifDrawable.loopCount = 1
            ((binding.gifImage.drawable) as GifDrawable).addAnimationListener {
                binding.imageView21.setVisible(true)
                binding.progressBar.setVisible(true)
                // The first lambda shows the reconnect dialog and the trailing lambda opens the
                // next screen.
                viewModel.checkDomain(
                    {
                        // A dialog cannot be shown on the window of a finishing or destroyed
                        // activity, so the dialog is skipped in that state.
                        if (!isFinishing && !isDestroyed) {
                            ReconnectDialog(this, object : OnRetryDialogClicked {
                                override fun onRetryClick() {
                                    // plays the splash again, and the listener above checks again
                                    gifDrawable.reset()
                                }

                                override fun onOfflineModeClick() {
                                    // Offline mode starts only for signed-in users; for anyone
                                    // else this button acts like retry.
                                    if (SettingManager.isAuth(this@Splash))
                                        IsraelMainActivity.startOffline(this@Splash)
                                    else
                                        gifDrawable.reset()
                                }

                            }).show()
                        }
                    }
                ) {
                    openMain()
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Finishing on every pause drops the splash once the next activity covers it or the user
        // leaves the app.
        finish()
    }

    private fun openMain() {
        // The config check comes before the auth check, so a pending config wins even for
        // signed-in users.
        if (SettingManager.needToShowConfig(this))
            startActivity(Intent(this, ConfigActivity::class.java))
        else if (SettingManager.isAuth(this))
            startActivity(Intent(this, IsraelMainActivity::class.java))
        else
            startActivity(Intent(this, LoginActivity::class.java))
    }

    companion object {
        fun startActivity(context: Context) {
            val i = Intent(context, Splash::class.java)
            // CLEAR_TASK with NEW_TASK empties the existing task, so Splash becomes its root and
            // passes the isTaskRoot check in onCreate.
            i.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(i)
        }
    }
}
