/*
 * Lets the user choose between fitting and stretching the preview image, storing the choice in
 * settingManager.isFitToScreen. init paints the current choice, then each container click flips
 * the flag only when it differs and repaints the preview scale type, the two labels and the two
 * radio icons. onResume and onStop bracket the screen: entering applies the orientation from
 * getOrientation, goes full screen and hides the bottom menu; stopping runs the fragmentPause
 * callback, applies the orientation again and restores the normal chrome.
 */
package zalvovio.mobile.ui.fragments.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import zalvovio.mobile.R
import zalvovio.mobile.databinding.RatioFragmentBinding
import zalvovio.mobile.extensions.getOrientation
import zalvovio.mobile.base.IsfmBaseFragment

@AndroidEntryPoint(IsfmBaseFragment::class)
class RatioFragment : Hilt_RatioFragment<RatioFragmentBinding>() {
    /**
     * Optional hook set from outside; it is called from onStop, so it fires whenever the fragment
     * stops, not only on back navigation.
     */
    var fragmentPause: (() -> Unit)? = null
    override fun onResume() {
        super.onResume()
        // getOrientation may return null, in which case the activity keeps its current
        // orientation.
        getOrientation(requireContext())?.let {
            mainMenuActivity?.requestedOrientation = it
        }
        mainMenuActivity?.openFullScreen()
        mainMenuActivity?.hideBottomMenu()
    }

    override fun setupViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): RatioFragmentBinding {
        return  RatioFragmentBinding.inflate(inflater, container, false)
    }

    override fun init() {
        // The same five view updates appear here and in both click listeners; a change to the
        // selected or unselected styling must be made in all three places to keep them in step.
        if(settingManager.isFitToScreen) {
            binding?.currentImage?.scaleType = ImageView.ScaleType.FIT_CENTER
            binding?.fitText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            binding?.stretchText?.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            binding?.fitToScreenArrow?.setImageResource(R.drawable.ic_radio_btn_selected)
            binding?.stretchArrow?.setImageResource(R.drawable.ic_radio_btn_default)
        } else {
            binding?.fitText?.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
            binding?.stretchText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
            binding?.fitToScreenArrow?.setImageResource(R.drawable.ic_radio_btn_default)
            binding?.stretchArrow?.setImageResource(R.drawable.ic_radio_btn_selected)
            binding?.currentImage?.scaleType = ImageView.ScaleType.FIT_XY
        }

        binding?.fitContainer?.setOnClickListener {
            // Guarded so a tap on the already selected option neither rewrites the setting nor
            // repaints the views.
            if(!settingManager.isFitToScreen) {
                settingManager.isFitToScreen = true
                binding?.currentImage?.scaleType = ImageView.ScaleType.FIT_CENTER
                binding?.fitText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
                binding?.stretchText?.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                binding?.fitToScreenArrow?.setImageResource(R.drawable.ic_radio_btn_selected)
                binding?.stretchArrow?.setImageResource(R.drawable.ic_radio_btn_default)
            }
        }

        binding?.stretchContainer?.setOnClickListener {
            if(settingManager.isFitToScreen) {
                settingManager.isFitToScreen  = false
                binding?.fitText?.setTextColor(ContextCompat.getColor(requireContext(), android.R.color.white))
                binding?.stretchText?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primaryColor))
                binding?.stretchArrow?.setImageResource(R.drawable.ic_radio_btn_selected)
                binding?.fitToScreenArrow?.setImageResource(R.drawable.ic_radio_btn_default)
                binding?.currentImage?.scaleType = ImageView.ScaleType.FIT_XY
            }
        }
        binding?.backArrow?.setOnClickListener {
            mainMenuActivity?.onBackPressed()
        }
    }
    override fun onStop() {
        super.onStop()
        // The callback runs before the orientation and the full-screen and bottom-menu state are
        // restored.
        fragmentPause?.invoke()
        getOrientation(requireContext())?.let {
            mainMenuActivity?.requestedOrientation = it
        }
        mainMenuActivity?.hideFullScreen()
        mainMenuActivity?.showBottomMenu()
    }
    companion object {
        var TAG_NAME: String = RatioFragment::class.java.name
    }
}
