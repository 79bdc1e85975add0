/*
 * Runs a setup screen where the user picks a light or dark look and English or Hebrew, then saves
 * both and restarts the app. init wires the click and switch listeners and applies starting
 * states. The choices live only in the isEn and isLight fields until Next is tapped. Only then are
 * they written through SettingManager and Splash launched in a fresh task.
 */
package zalvovio.mobile.ui.fragments.auth

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.ContextCompat
import dagger.hilt.android.AndroidEntryPoint
import zalvovio.mobile.R
import zalvovio.mobile.databinding.ConfigFragmentBinding
import zalvovio.mobile.extensions.setAppLocale
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.setVisibleStay
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.Splash
import zalvovio.mobile.base.BindingBaseFragment

@AndroidEntryPoint(BindingBaseFragment::class)
class ConfigFragment : Hilt_ConfigFragment<ConfigFragmentBinding>() {

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfigFragmentBinding {
        return ConfigFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Written only by changeLang. The switch listener keeps it matched to the switch: unchecked
     * means English, checked means Hebrew.
     */
    private var isEn: Boolean = true
    /**
     * Written only by changeStyle. init calls changeStyle(false), so this is false until the user
     * taps the light container.
     */
    private var isLight: Boolean = true

    override fun init() {

        binding?.ligthContainer?.setOnClickListener {
            changeStyle(true)
        }

        binding?.darkContainer?.setOnClickListener {
            changeStyle(false)
        }
        // Shows the dark style first and sets isLight to false, before any tap.
        changeStyle(false)

        binding?.languageSwitcher?.setOnCheckedChangeListener { _, isChecked ->
            changeLang(isChecked)
        }

        // The listener fires only if this changes the switch's state. In that case the labels
        // switch to Hebrew and isEn becomes false.
        binding?.languageSwitcher?.isChecked = true

        binding?.nextBtnContainer?.setOnClickListener {
            // With no attached context, the tap does nothing and nothing is saved.
            context?.let { ctx ->
                SettingManager.setConfigShow(ctx, false)
                val settingManager = SettingManager(ctx)
                // The two flags map straight onto stored values: isEn true gives Language.en,
                // false gives Language.iw.
                if (isEn) {
                    settingManager.setLanguage(SettingManager.Language.en)
                } else {
                    settingManager.setLanguage(SettingManager.Language.iw)
                }

                if (isLight) {
                    settingManager.darkMode =
                        AppCompatDelegate.MODE_NIGHT_NO
                } else {
                    settingManager.darkMode =
                        AppCompatDelegate.MODE_NIGHT_YES
                }
                // Applies a locale built from the stored langName in lowercase, so it follows the
                // language set just above.
                ctx.setAppLocale( settingManager.langName.lowercase() )

                val mainActivityIntent = Intent(activity, Splash::class.java)
                // CLEAR_TASK with NEW_TASK removes the existing activities, this one included.
                // Splash then starts with an empty back stack, so Back cannot return to this
                // screen.
                mainActivityIntent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                startActivity(mainActivityIntent)
            }
        }
    }

    /**
     * The labels are literal strings set here rather than resources. Changing the switch therefore
     * updates the text at once, without a locale change.
     */
    private fun changeLang(isHeb: Boolean) {
        if (isHeb) {
            isEn = false
            binding?.mainText?.text = "בחר במצב בהיר או כהה!\nאיזה אתה הכי אוהב?"
            binding?.lightText?.text = "מצב בהיר"
            binding?.darkText?.text = "מצב כהה"
            binding?.selectLagunageText?.text = "בחר שפה"
            binding?.canBeChanged?.text = "ניתן לשנות לאחר מכן בהגדרות"
            binding?.nextBtnContainer?.text = "הבא"
        } else {
            isEn = true
            binding?.mainText?.text = "Select Light or Dark mode!\nWhich one is most you?"
            binding?.lightText?.text = "Light Mode"
            binding?.darkText?.text = "Dark Mode"
            binding?.selectLagunageText?.text = "Select Language"
            binding?.canBeChanged?.text = "CAN BE CHANGED LATER IN SETTING"
            binding?.nextBtnContainer?.text = "Next"
        }
    }

    /**
     * Sets the stored flag and swaps which of each light/dark icon pair is shown large. It then
     * recolours the background, the language card, the text and the Next button.
     */
    fun changeStyle(isLight: Boolean) {
        // The parameter shadows the field, so the qualifier is needed to write the field.
        this@ConfigFragment.isLight = isLight
        if (isLight) {
            binding?.bigLight?.setVisible(true)
            binding?.smallLight?.setVisibleStay(false)
            binding?.bigDark?.setVisibleStay(false)
            binding?.smallDark?.setVisible(true)

            binding?.mainContainer?.setBackgroundResource(R.drawable.main_bg_light)

            // Colour lookups need a context. When it is null, only the icons and background
            // change.
            context?.let {
                binding?.languageContainer?.setCardBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.live_card_view_bg
                    )
                )
                binding?.selectLagunageText?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        android.R.color.black
                    )
                )
                binding?.enText?.setTextColor(ContextCompat.getColor(it, android.R.color.black))
                binding?.hebrewText?.setTextColor(ContextCompat.getColor(it, android.R.color.black))
                binding?.nextBtnContainer?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.live_card_view_bg
                    )
                )
                binding?.nextBtnContainer?.setTextColor(ContextCompat.getColor(it, android.R.color.black))
            }
        } else {
            // The dark branch mirrors the light one, with the big and small icons swapped and the
            // _nm colours or white in place of the light colours or black.
            binding?.bigLight?.setVisibleStay(false)
            binding?.smallLight?.setVisible(true)
            binding?.bigDark?.setVisible(true)
            binding?.smallDark?.setVisibleStay(false)

            binding?.mainContainer?.setBackgroundResource(R.drawable.main_bg_dark)
            context?.let {
                binding?.languageContainer?.setCardBackgroundColor(
                    ContextCompat.getColor(it, R.color.live_card_view_bg_nm)
                )
                binding?.selectLagunageText?.setTextColor(
                    ContextCompat.getColor(
                        it,
                        R.color.reminder_title_color_nm
                    )
                )
                binding?.enText?.setTextColor(ContextCompat.getColor(it, android.R.color.white))
                binding?.hebrewText?.setTextColor(ContextCompat.getColor(it, android.R.color.white))
                binding?.nextBtnContainer?.setBackgroundColor(
                    ContextCompat.getColor(
                        it,
                        R.color.live_card_view_bg_nm
                    )
                )
                binding?.nextBtnContainer?.setTextColor(ContextCompat.getColor(it, android.R.color.white))
            }
        }
    }
}
