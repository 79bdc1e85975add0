/*
 * Settings screen that binds switches for language and dark mode, a cache size readout with a
 * clear action, a seek step slider and a picture ratio choice to values kept in settingManager.
 * init sets each control's starting state and then attaches listeners; each listener writes the
 * new value to settingManager and then restarts through Splash (language), recreates the activity
 * (dark mode) or refreshes a label. RatioFragment shares the ratio value with this screen only
 * through settingManager, and its fragmentPause callback tells this screen when to reread it.
 */
package zalvovio.mobile.ui.fragments.menu

import android.content.Context
import android.os.StatFs
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import com.bumptech.glide.Glide
import com.devolo.widget.IndicatorSeekBar
import com.devolo.widget.OnSeekChangeListener
import com.devolo.widget.SeekParams
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.SettingsFragmentBinding
import zalvovio.mobile.extensions.setAppLocale
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.Splash
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class SettingsFragment : Hilt_SettingsFragment<SettingsFragmentBinding>() {

    override fun setupViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): SettingsFragmentBinding {
        return SettingsFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        initToolbar()
        // After one second, if the main activity reports a mini player, it asks the player to
        // close and leaves this screen.
        RepeatManager.createDelay(1000) {
            if (IsraelMainActivity.isMiniPlayer()) {
                IsraelMainActivity.setClosePlayer(true)
                mainMenuActivity?.onBackPressed()
            }
        }

        // Any language other than en checks the Hebrew switch. Starting states are set before the
        // listeners are attached, so they do not trigger changeLan or recreate.
        if (settingManager.languageEnum != SettingManager.Language.en) {
            binding?.hebrewSwitcher?.isChecked = true
        } else {
            binding?.englishSwitcher?.isChecked = true
        }

        binding?.darkModeSwitcher?.isChecked = settingManager.isDarkMode
        binding?.clearCacheInfo?.text = getCacheSizeInfo(requireContext())
        binding?.clearCache?.setOnClickListener {
            // Glide's disk cache clear must run off the main thread; the label is then recomputed
            // on Main after a one-second pause.
            CoroutineScope(Dispatchers.IO).launch {
                Glide.get(requireContext()).clearDiskCache()
                delay(1000)
                withContext(Dispatchers.Main) {
                    binding?.clearCacheInfo?.text = getCacheSizeInfo(requireContext())
                }
            }
        }

        // The two language switches act as a pair: turning one on turns the other off, and that
        // off event is ignored because only a true state acts.
        binding?.englishSwitcher?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding?.hebrewSwitcher?.isChecked = false
                settingManager.setLanguage(SettingManager.Language.en)
                changeLan()
            }
        }
        binding?.hebrewSwitcher?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                binding?.englishSwitcher?.isChecked = false
                settingManager.setLanguage(SettingManager.Language.iw)
                changeLan()
            }
        }
        binding?.darkModeSwitcher?.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {
                settingManager.setDarkMode(AppCompatDelegate.MODE_NIGHT_YES)
            } else {
                settingManager.setDarkMode(AppCompatDelegate.MODE_NIGHT_NO)
            }
            // Recreating the activity applies the night mode just saved.
            requireActivity().recreate()
        }
        binding?.seekBar?.setProgress(settingManager.playerSeekSec)
        binding?.seekBar?.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
                // Saved on every move, not only when the drag stops; null params fall back to 10.
                settingManager.playerSeekSec = seekParams?.progress ?: 10
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

        })

        // Shows the current ratio before the picker has ever been opened.
        updateRatio()
        binding?.selectRatio?.setOnClickListener {
            val fragment = RatioFragment().also { fragment ->
                fragment.fragmentPause = {
                    updateRatio()
                }
            }
            mainMenuActivity?.addFragment(fragment, RatioFragment.TAG_NAME)
        }
    }

    /**
     * Sizes use whole-megabyte integer division, so 1,572,864 bytes of cache shows as 1 MB and
     * anything under 1 MB shows as 0.
     */
    fun getCacheSizeInfo(context: Context): String {
        val cacheDir = context.cacheDir!!
        val cacheSize = getFolderSize(cacheDir)
        val cacheSizeMB = cacheSize / (1024 * 1024)

        val statFs = StatFs(cacheDir.absolutePath)
        val totalSpace = statFs.totalBytes / (1024 * 1024)
        val freeSpace = statFs.availableBytes / (1024 * 1024)
        return "Cache Size: $cacheSizeMB MB\nTotal Space: $totalSpace MB, Free Space: $freeSpace MB"
    }

    /**
     * Sums file lengths recursively; a directory whose listFiles returns null adds nothing.
     */
    private fun getFolderSize(file: File): Long {
        var size: Long = 0
        if (file.isDirectory) {
            file.listFiles()?.forEach { child ->
                size += getFolderSize(child)
            }
        } else {
            size = file.length()
        }
        return size
    }

    /**
     * Only two labels exist: fit to screen when isFitToScreen is true, otherwise stretch
     * horizontal.
     */
    fun updateRatio() {
        if (settingManager.isFitToScreen) {
            binding?.selectedRatio?.text = getText(R.string.fit_to_screen)
        } else {
            binding?.selectedRatio?.text = getText(R.string.stretch_horizontal)
        }
    }

    private fun initToolbar() {
        binding?.israelToolbar?.arrowOrMenuListener(true) { mainMenuActivity?.onBackPressed() }
    }

    /**
     * Stores nothing itself: it reads settingManager.language, so setLanguage must be called
     * first, and then restarts the app through Splash.
     */
    fun changeLan() {
        setAppLocale(requireContext(), settingManager.language)
        Splash.startActivity(requireActivity())
    }


    companion object {
        var TAG_NAME = SettingsFragment::class.java.name
    }
}
