/*
 * Shows the signed-in user's profile screen: account details and subscription status, an avatar
 * picker, and one multi-purpose action button. Each resume asks the presenter for user info, and
 * userInfoResult turns the response codes into the errorStatus and frozenErrorStatus flags and the
 * visible containers, with help from showError and freezError. The action button's click handler
 * reads those flags together with pickAva to pick one of four paths: save the avatar, open the
 * unfreeze dialog, open contact us, or open change password. Tapping the profile image enters
 * picking mode, and the icon listeners only move the highlight and set iconType, so nothing is
 * saved until the button is pressed. init captures the status text colours before any result can
 * recolour them, so an active result can restore them.
 */
package zalvovio.mobile.ui.fragments.menu

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.base.presenter.BaseContract
import zalvovio.mobile.databinding.ProfileFragmentBinding
import zalvovio.mobile.extensions.getAvaImageRes
import zalvovio.mobile.extensions.getAvaName
import zalvovio.mobile.extensions.diffDaysBetweenCurrentDate
import zalvovio.mobile.extensions.secondsToDateFormat
import zalvovio.mobile.extensions.secondsToFullDateFormat
import zalvovio.mobile.extensions.toBase
import zalvovio.mobile.extensions.hideKeyboardMain
import zalvovio.mobile.extensions.hideSoftKeyboard
import zalvovio.mobile.extensions.toAnyRtl_LTP
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.network.models.request.Avatar
import zalvovio.mobile.network.models.response.LoadUserResponse
import zalvovio.mobile.tools.RepeatManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.activities.BOTTOM_PLAYER_PADDING
import zalvovio.mobile.ui.dialogs.ErrorDialogs
import zalvovio.mobile.ui.presentation.general.MyProfilePresenter
import zalvovio.mobile.ui.presentation.general.MyProfileView
import zalvovio.mobile.ui.presentation.general.UnfreezePresenter

import javax.inject.Inject
import zalvovio.mobile.base.IsfmBaseFragment

/**
 * With Hilt's Gradle plugin form, the annotation names the real base class and the fragment
 * extends the generated Hilt_MyProfileFragment, which performs field injection for the two
 * presenters.
 */
@AndroidEntryPoint(IsfmBaseFragment::class)
class MyProfileFragment: Hilt_MyProfileFragment<ProfileFragmentBinding>(), MyProfileView {

    /**
     * Becomes true whenever showError runs and is cleared only by a status "0" result; it switches
     * the action button from change password to contact or unfreeze.
     */
    private var errorStatus = false
    /**
     * Only read while errorStatus is true; the "998" branch sets it, choosing the unfreeze dialog
     * over contact us.
     */
    private var frozenErrorStatus = false
    /**
     * Avatar index 0 to 5, matching the when block and the six icon listeners; it is written back
     * to settingManager only on save.
     */
    private var iconType = 0
    /**
     * True while the icon grid replaces the main info; the action button then saves instead of
     * navigating.
     */
    private var pickAva = false

    // Getter renamed on the JVM so it does not clash with getPresenter()
    @Inject
    @get:JvmName("getMyProfilePresenter")
    lateinit var presenter:MyProfilePresenter
    @Inject
    lateinit var unfreezePresenter:UnfreezePresenter

    /**
     * Expiry value from the last response, falling back to "0" when the response has none.
     */
    private var expire = ""
    /**
     * The status text's original colours, captured in init so an active result can undo the red or
     * yellow set by error paths.
     */
    private var statusTextColors: ColorStateList? = null

    override fun setupViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileFragmentBinding {
        return ProfileFragmentBinding.inflate(inflater, container, false)
    }

    /**
     * Hands the base fragment MyProfilePresenter converted by toBase to the generic contract type.
     */
    override fun getPresenter(): BaseContract.Presenter<BaseContract.View> {
        return presenter.toBase()
    }

    override fun init() {
        initToolbar()
        // A missing stored type falls back to 0, the first icon.
        iconType = settingManager.avaType ?: 0
        // Read here, before userInfoResult can have recoloured the status text.
        statusTextColors = binding?.statusMyprofile?.textColors
        binding?.contactUsBtn?.setOnClickListener {
            mainMenuActivity?.addFragment(ContactUsFragment(), ContactUsFragment.TAG_NAME)
        }
        binding?.changePassword?.setOnClickListener {
            // Save path: the chosen name is sent through the presenter, stored locally and shown
            // at once, without waiting on any reply from setAvatar.
            if (pickAva) {
                pickAva = false
                presenter.setAvatar(Avatar().apply {
                    avatar = iconType.getAvaName()
                })
                settingManager.avaType = iconType
                binding?.profileImage?.setImageResource(iconType.getAvaImageRes())
                binding?.changePassword?.text = getString(R.string.change_reset_pass)
                binding?.mainInfoContainer?.setVisible(true)
                binding?.iconsContainer?.setVisible(false)
                // Exactly one of the two containers comes back, matching the state the last
                // userInfoResult left.
                if (errorStatus) {
                    binding?.errorContainer?.setVisible(true)
                    binding?.statusContainer?.setVisible(false)
                } else {
                    binding?.errorContainer?.setVisible(false)
                    binding?.statusContainer?.setVisible(true)
                }
            } else {
                // Outside picking mode: frozen goes to the unfreeze dialog, any other error to
                // contact us, and no error to change password.
                if (errorStatus) {
                    if (frozenErrorStatus) {
                        // The dialog passes back its alert, binding and typed password; the user
                        // id comes through loginUser?.id and may be null.
                        ErrorDialogs.unfreezeDialog(requireContext(), { alert, dialogBinding, password ->
                            unfreezePresenter.unfreeze(settingManager.loginUser?.id, password) {
                                // Success needs error to equal "0" exactly, case-sensitive unlike
                                // userInfoResult. The dialog then becomes a confirmation whose
                                // button closes it and leaves this screen.
                                if (it.error.equals("0")) {
                                    dialogBinding.etPassword.hideSoftKeyboard()
                                    dialogBinding.titleText.text = getString(R.string.success)
                                    dialogBinding.okPopupFreeze.text = getString(R.string.enojoi_watching_now)
                                    dialogBinding.okPopupFreeze.setOnClickListener {
                                        alert.dismiss()
                                        mainMenuActivity?.onBackPressed()
                                    }
                                    dialogBinding.forgotPassword.setVisible(false)
                                    dialogBinding.subtitleText.setVisible(false)
                                    dialogBinding.passwordTitle.setVisible(false)
                                    dialogBinding.passwordTil.setVisible(false)
                                    dialogBinding.doneImage.setVisible(true)
                                } else {
                                    // Any other value keeps the dialog open with a red password
                                    // hint and the forgot-password link, so the user can retry.
                                    dialogBinding.passwordTitle.setTextColor(ContextCompat.getColor(requireContext(), R.color.offline_red_color))
                                    dialogBinding.passwordTitle.text = getString(R.string.wrong_password)
                                    dialogBinding.etPassword.setBackgroundResource(R.drawable.border_red)
                                    dialogBinding.forgotPassword.setVisible(true)
                                }
                            }
                        })
                    } else {
                        val contactUsFragment = ContactUsFragment()
                        mainMenuActivity?.addFragment(contactUsFragment, ContactUsFragment.TAG_NAME)
                    }
                } else {
                    val changePasswordFragment = ChangePasswordFragment()
                    mainMenuActivity?.addFragment(changePasswordFragment,
                        ChangePasswordFragment.TAG_NAME)
                }
            }
        }
        // Bottom padding depends on the mini player, checked after a delay.
        onOpenFloatingWindow()

        binding?.profileImage?.setImageResource(iconType.getAvaImageRes())
        binding?.profileImage?.setOnClickListener {
            // Ignored while already picking; it hides whichever status container errorStatus says
            // is showing before the grid appears.
            if (!pickAva) {
                if (errorStatus) {
                    binding?.errorContainer?.setVisible(false)
                } else {
                    binding?.statusContainer?.setVisible(false)
                }
                pickAva = true
                binding?.mainInfoContainer?.setVisible(false)
                binding?.iconsContainer?.setVisible(true)
                binding?.changePassword?.text = getString(R.string.save_changes)
            }
        }
        // All six highlights are cleared, then the one for iconType is selected; a stored value
        // outside 0 to 5 leaves none selected.
        unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
        unselectedIcon(binding?.manIcon, binding?.manIconSelected)
        unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
        unselectedIcon(binding?.catIcon, binding?.catIconSelected)
        unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
        unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)

        when(iconType) {
            0 -> selectIcon(binding?.womanIcon, binding?.womanIconSelected)
            1 -> selectIcon(binding?.manIcon, binding?.manIconSelected)
            2 -> selectIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            3 -> selectIcon(binding?.catIcon, binding?.catIconSelected)
            4 -> selectIcon(binding?.dogIcon, binding?.dogIconSelected)
            5 -> selectIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }

        // Each icon listener selects only its own pair and sets iconType; the choice stays local
        // until the action button is pressed in picking mode.
        binding?.womanIcon?.setOnClickListener {
            iconType = 0
            selectIcon(binding?.womanIcon, binding?.womanIconSelected)
            unselectedIcon(binding?.manIcon, binding?.manIconSelected)
            unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            unselectedIcon(binding?.catIcon, binding?.catIconSelected)
            unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
            unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
        binding?.manIcon?.setOnClickListener {
            iconType = 1
            unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
            selectIcon(binding?.manIcon, binding?.manIconSelected)
            unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            unselectedIcon(binding?.catIcon, binding?.catIconSelected)
            unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
            unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
        binding?.uniconIcon?.setOnClickListener {
            iconType = 2
            unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
            unselectedIcon(binding?.manIcon, binding?.manIconSelected)
            selectIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            unselectedIcon(binding?.catIcon, binding?.catIconSelected)
            unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
            unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
        binding?.catIcon?.setOnClickListener {
            iconType = 3
            unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
            unselectedIcon(binding?.manIcon, binding?.manIconSelected)
            unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            selectIcon(binding?.catIcon, binding?.catIconSelected)
            unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
            unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
        binding?.dogIcon?.setOnClickListener {
            iconType = 4
            unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
            unselectedIcon(binding?.manIcon, binding?.manIconSelected)
            unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            unselectedIcon(binding?.catIcon, binding?.catIconSelected)
            selectIcon(binding?.dogIcon, binding?.dogIconSelected)
            unselectedIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
        binding?.supermanIcon?.setOnClickListener {
            iconType = 5
            unselectedIcon(binding?.womanIcon, binding?.womanIconSelected)
            unselectedIcon(binding?.manIcon, binding?.manIconSelected)
            unselectedIcon(binding?.uniconIcon, binding?.uniconIconSelected)
            unselectedIcon(binding?.catIcon, binding?.catIconSelected)
            unselectedIcon(binding?.dogIcon, binding?.dogIconSelected)
            selectIcon(binding?.supermanIcon, binding?.supermanIconSelected)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloaded on every resume, so returning from change password, contact us or the unfreeze
        // flow refreshes the status and flags.
        presenter.userInfo()
    }

    /**
     * A selected icon gets the rounded background and its companion view shown.
     */
    fun selectIcon(icon: ImageView?, iconSelect:ImageView?) {
        icon?.setBackgroundResource(R.drawable.select_rounded_bg)
        iconSelect?.setVisible(true)
    }
    fun unselectedIcon(icon: ImageView?, iconSelect:ImageView?) {
        // requireContext throws if the fragment is detached, so this must only run while attached.
        icon?.setBackgroundColor(ContextCompat.getColor(requireContext(), android.R.color.transparent))
        iconSelect?.setVisible(false)
    }

    private fun initToolbar() {
        // The toolbar's back control sends the activity a back press.
        binding?.israelToolbar?.arrowOrMenuListener(true) {
            mainMenuActivity?.onBackPressed()
        }
        binding?.israelToolbar?.setEditProfileClick {
        }
    }

    fun onOpenFloatingWindow() {
        // After 500 ms the mini-player flag picks the bottom padding: BOTTOM_PLAYER_PADDING while
        // it is showing, otherwise the same 10 converted by getPx as the top.
        RepeatManager.createDelay(500L) {
            if (IsraelMainActivity.isMiniPlayer) {
                binding?.scrollContainer?.setPadding(0, 10.getPx(), 0, BOTTOM_PLAYER_PADDING)
            } else {
                binding?.scrollContainer?.setPadding(0, 10.getPx(), 0, 10.getPx())
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Hides any keyboard left open, for example by the unfreeze dialog's password field.
        mainMenuActivity?.hideKeyboardMain()
    }

    /**
     * Order of checks: error "0" with status "0" is active, with "100" blocked, with "10" frozen;
     * error "998" frozen, "999" inactive, "997" blocked, "911" or "99" logout. Comparisons ignore
     * case, and a null result matches no branch.
     */
    override fun userInfoResult(result: LoadUserResponse?) {
        try {
            if (result?.error.equals("0", true)) {
                // Clears both flags and restores colours; containers and the button label change
                // only outside picking mode, so a reload during avatar choice leaves the grid in
                // place.
                if (result?.status.equals("0", true)) {
                    binding?.statusMyprofile?.text = getString(R.string.active_subscription)
                    errorStatus = false
                    frozenErrorStatus = false
                    statusTextColors?.let { binding?.statusMyprofile?.setTextColor(it) }
                    if (!pickAva) {
                        binding?.errorContainer?.setVisible(false)
                        binding?.statusContainer?.setVisible(true)
                        binding?.changePassword?.text = getString(R.string.change_reset_pass)
                    }
                    // Uses absolute left and right slots: the icon goes on the left for Hebrew and
                    // on the right otherwise.
                    if (settingManager.isHeb) {
                        binding?.statusMyprofile?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_accept_small_icon,0,0,0)
                    } else {
                        binding?.statusMyprofile?.setCompoundDrawablesWithIntrinsicBounds(0,0,R.drawable.ic_accept_small_icon,0)
                    }
                } else if (result?.status.equals("100", true)) {
                    binding?.statusMyprofile?.text = getString(R.string.blocked_subscription)
                    // Blocked status reuses the "997" error presentation.
                    showError("997")
                } else if (result?.status.equals("10", true)) {
                   freezError(result)
                }
            } else if (result?.error.equals("998", true)) {
                // Error "998" takes the same freeze path as status "10".
                freezError(result)
            } else if (result?.error.equals("999", true)) {
                binding?.statusMyprofile?.text = getString(R.string.inactive_subscription)
                showError("999")
            } else if (result?.error.equals("997", true)) {
                binding?.statusMyprofile?.text = getString(R.string.error_blocked_title)
                showError("997")
            } else if (result?.error.equals("911", true) || result?.error.equals("99", true)) {
                // Returns right away, so none of the detail fields below are filled.
                mainMenuActivity?.logout()
                return
            }
            // Area and number are joined with " - " and passed through toAnyRtl_LTP before
            // display.
            val phone = "${result?.phonearea} - ${result?.phone}".toAnyRtl_LTP()
            binding?.phoneMyprofile?.text = phone
            binding?.fullNameMyprofile?.text = result?.name
            binding?.emailMyprofile?.text = result?.email
            expire = result?.expires ?: "0"
            val price: String
            val package_name: String
            // Hebrew uses pricestr and name, any other language epricestr and ename; missing
            // values become empty, leaving just " - ".
            if (settingManager.isHeb) {
                price = result?.packageObject?.pricestr ?: ""
                package_name = result?.packageObject?.name ?: ""
            } else {
                price = result?.packageObject?.epricestr ?: ""
                package_name = result?.packageObject?.ename ?: ""
            }
            binding?.existPackageMyprofile?.text = "${package_name} - ${price}"
            // Whole days from expires to now, shown only in the else branch below.
            val days = result?.expires?.diffDaysBetweenCurrentDate()?.toInt()
            // Checks errorcode, a separate field from error: "999" shows only the date, otherwise
            // the days follow it, e.g. a date then "(12 " and the day_to_finish text.
            if (result?.errorcode.equals("999", true)) {
                binding?.expiredInMyprofile?.text = expire.secondsToFullDateFormat()
            } else {
                binding?.expiredInMyprofile?.text =  "${expire.secondsToFullDateFormat()}  (${days} ${getString(R.string.day_to_finish)})"
            }
        } catch (e:Exception) {
            // getString and requireContext throw once the fragment is detached, so a late result
            // ends here, leaving the view partly updated.
            e.printStackTrace()
        }
    }

    /**
     * Shared error setup runs first: flag, container swap, contact button hidden and label set to
     * contact us. The branches then adjust it, and a type matching none keeps only this setup.
     */
    private fun showError(type:String, extra: String = "") {
        errorStatus = true
        binding?.baseErrorTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.offline_red_color))
        binding?.statusContainer?.setVisible(false)
        binding?.errorContainer?.setVisible(true)
        binding?.contactUsBtn?.setVisible(false)
        binding?.changePassword?.text = getString(R.string.contact_us)
        when (type) {
            "997" -> {   //Error subscription is suspended Status 100
                binding?.statusMyprofile?.setTextColor(ContextCompat.getColor(requireContext(), R.color.offline_red_color))
                binding?.baseErrorTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_status))
                frozenErrorStatus = false
                binding?.errorTitle?.text = getString(R.string.error_blocked_title)
                binding?.errorDescription?.text = getString(R.string.blocked_footer)
            }
            "998" -> {    //frozen /freeze account Error 998
                // The final status colour for frozen is yellow, replacing the red freezError set
                // just before.
                binding?.statusMyprofile?.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_status))
                binding?.baseErrorTitle?.setTextColor(ContextCompat.getColor(requireContext(), R.color.yellow_status))
                frozenErrorStatus = true
                binding?.changePassword?.text = getString(R.string.unfreeze_account)
                // Frozen is the only branch that shows the separate contact button again, since
                // the main button now unfreezes.
                binding?.contactUsBtn?.setVisible(true)
                binding?.baseErrorTitle?.text = getString(R.string.error_frozen_title)
                binding?.errorDescription?.setVisible(false)
                binding?.errorTitle?.text = getString(R.string.frozen_by_request)
                // extra is used only here, filled by freezError with the formatted freeze end
                // time.
                binding?.errorDescription?.text = getString(R.string.error_frozen_main_text, extra)
            }
            "999" -> {   //Error not have package Error 999
                frozenErrorStatus = false
                binding?.errorTitle?.text = getString(R.string.package_is_over)
                binding?.errorDescription?.text = getString(R.string.expire_footer)
            }
        }
    }

    private fun freezError(result: LoadUserResponse?) {
        // endtime may be null; secondsToDateFormat is called on it directly and its result is
        // turned into a string.
        val freeze = result?.freeze
        val time = freeze?.endtime.secondsToDateFormat().toString()
        binding?.statusMyprofile?.text = getString(R.string.frozen)
        binding?.statusMyprofile?.setTextColor(ContextCompat.getColor(requireContext(), R.color.offline_red_color))
        showError("998", time)
    }

    companion object {
        /**
         * Holds the fully qualified class name.
         */
        var TAG_NAME = MyProfileFragment::class.java.name
    }
}
