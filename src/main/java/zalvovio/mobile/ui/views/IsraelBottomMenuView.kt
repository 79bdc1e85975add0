/*
 * A six-tab bottom navigation bar built on a LinearLayout. Every constructor inflates the tab
 * layout into this view and registers the view as the click listener for all six tab containers. A
 * tap or a call to goTo goes through onClick, which reports the tab as a BottomMenuTypes value to
 * the optional listener and then recolours the tabs through setCurrentItem. Calling setCurrentItem
 * directly changes only the highlight and does not notify the listener.
 */
package zalvovio.mobile.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import zalvovio.mobile.R
import zalvovio.mobile.databinding.IsraelBottomMenuViewBinding
import zalvovio.mobile.models.enums.BottomMenuTypes
import zalvovio.mobile.tools.AttrsHelper

class IsraelBottomMenuView: LinearLayout, View.OnClickListener {

    /**
     * Assigned in initRate, and every constructor calls initRate, so it is set before onClick,
     * setCurrentItem or goTo can use it.
     */
    private lateinit var binding: IsraelBottomMenuViewBinding
    /**
     * Optional callback. When it is null, taps still move the highlight but nothing is reported.
     */
    var onMenuItemClicked: OnMenuItemClicked? = null
    /**
     * Holds the index last passed to setCurrentItem: home 0, favorites 1, tv 2, record 3, vod 4,
     * radio 5.
     */
    private var currentItem = 0

    /**
     * All three constructors pass their arguments to the matching LinearLayout constructor and
     * then run the same setup, so the view behaves the same whether it is created in code or
     * inflated from XML.
     */
    constructor(context: Context) : super(context) {
        initRate(context)
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initRate(context)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initRate(context)
    }

    /**
     * Inflates the menu layout and connects the six tab containers to onClick. Other views in the
     * layout have no listener from this class.
     */
    private fun initRate(context: Context) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the inflated views become children of this LinearLayout and no
        // separate addView call is needed.
        binding = IsraelBottomMenuViewBinding.inflate(inflater, this, true)

        binding.homeContainer.setOnClickListener(this)
        binding.favoriteContainer.setOnClickListener(this)
        binding.tvContainer.setOnClickListener(this)
        binding.recordContainer.setOnClickListener(this)
        binding.vodContainer.setOnClickListener(this)
        binding.radioContainer.setOnClickListener(this)
    }

    /**
     * Maps a container id to its tab. The listener is called before the highlight changes, so it
     * runs while the previous tab still looks selected. Any id not listed is ignored.
     */
    override fun onClick(v: View) {
        when(v.id) {
            R.id.home_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.HOME)
                currentItem = 0
                setCurrentItem(0)
            }
            R.id.favorite_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.FAVORITES)
                currentItem = 1
                setCurrentItem(1)
            }
            R.id.tv_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.TV)
                currentItem = 2
                setCurrentItem(2)
            }
            // Record uses index 3 and vod uses index 4. This is the reverse of the order in which
            // initRate registers them, so goTo and setCurrentItem must use these numbers.
            R.id.record_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.RECORD)
                currentItem = 3
                setCurrentItem(3)
            }
            R.id.vod_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.VOD)
                currentItem = 4
                setCurrentItem(4)
            }
            R.id.radio_container -> {
                onMenuItemClicked?.onMenuItemClicked(BottomMenuTypes.RADIO)
                currentItem = 5
                setCurrentItem(5)
            }
        }
    }

    // Highlights the selected tab's icon and label, greys out the rest
    fun setCurrentItem(currentItem: Int) {
        this.currentItem = currentItem
        // Both colours are looked up from the current theme's attributes on every call, so a theme
        // change shows up on the next selection.
        val enableColor = AttrsHelper.getColorFromAttr(context, R.attr.bottom_menu_enable)
        val disableColor = AttrsHelper.getColorFromAttr(context, R.attr.bottom_menu_disable)
        // Each branch sets all twelve views: six icons and six labels. Only the chosen tab gets
        // the enable colour. For example, 4 gives vodIcon and vodText the enable colour and the
        // other ten views the disable colour. An index outside 0..5 matches no branch, so no
        // colours change, but the index is still stored.
        when(currentItem) {
            0 -> {
                binding.homeIcon.setColorFilter(enableColor)
                binding.favoriteIcon.setColorFilter(disableColor)
                binding.tvIcon.setColorFilter(disableColor)
                binding.vodIcon.setColorFilter(disableColor)
                binding.recordIcon.setColorFilter(disableColor)
                binding.radioIcon.setColorFilter(disableColor)

                binding.homeText.setTextColor(enableColor)
                binding.favoriteText.setTextColor(disableColor)
                binding.tvText.setTextColor(disableColor)
                binding.vodText.setTextColor(disableColor)
                binding.recordText.setTextColor(disableColor)
                binding.radioText.setTextColor(disableColor)
            }
            1 -> {
                binding.homeIcon.setColorFilter(disableColor)
                binding.favoriteIcon.setColorFilter(enableColor)
                binding.tvIcon.setColorFilter(disableColor)
                binding.vodIcon.setColorFilter(disableColor)
                binding.radioIcon.setColorFilter(disableColor)
                binding.recordIcon.setColorFilter(disableColor)

                binding.homeText.setTextColor(disableColor)
                binding.favoriteText.setTextColor(enableColor)
                binding.tvText.setTextColor(disableColor)
                binding.vodText.setTextColor(disableColor)
                binding.radioText.setTextColor(disableColor)
                binding.recordText.setTextColor(disableColor)
            }
            2 -> {
                binding.homeIcon.setColorFilter(disableColor)
                binding.favoriteIcon.setColorFilter(disableColor)
                binding.tvIcon.setColorFilter(enableColor)
                binding.vodIcon.setColorFilter(disableColor)
                binding.radioIcon.setColorFilter(disableColor)
                binding.recordIcon.setColorFilter(disableColor)

                binding.homeText.setTextColor(disableColor)
                binding.favoriteText.setTextColor(disableColor)
                binding.tvText.setTextColor(enableColor)
                binding.vodText.setTextColor(disableColor)
                binding.radioText.setTextColor(disableColor)
                binding.recordText.setTextColor(disableColor)
            }
            3 -> {
                binding.homeIcon.setColorFilter(disableColor)
                binding.favoriteIcon.setColorFilter(disableColor)
                binding.tvIcon.setColorFilter(disableColor)
                binding.vodIcon.setColorFilter(disableColor)
                binding.radioIcon.setColorFilter(disableColor)
                binding.recordIcon.setColorFilter(enableColor)

                binding.homeText.setTextColor(disableColor)
                binding.favoriteText.setTextColor(disableColor)
                binding.tvText.setTextColor(disableColor)
                binding.vodText.setTextColor(disableColor)
                binding.radioText.setTextColor(disableColor)
                binding.recordText.setTextColor(enableColor)
            }
            4 -> {
                binding.homeIcon.setColorFilter(disableColor)
                binding.favoriteIcon.setColorFilter(disableColor)
                binding.tvIcon.setColorFilter(disableColor)
                binding.vodIcon.setColorFilter(enableColor)
                binding.radioIcon.setColorFilter(disableColor)
                binding.recordIcon.setColorFilter(disableColor)

                binding.homeText.setTextColor(disableColor)
                binding.favoriteText.setTextColor(disableColor)
                binding.tvText.setTextColor(disableColor)
                binding.vodText.setTextColor(enableColor)
                binding.radioText.setTextColor(disableColor)
                binding.recordText.setTextColor(disableColor)
            }
            5 -> {
                binding.homeIcon.setColorFilter(disableColor)
                binding.favoriteIcon.setColorFilter(disableColor)
                binding.tvIcon.setColorFilter(disableColor)
                binding.vodIcon.setColorFilter(disableColor)
                binding.radioIcon.setColorFilter(enableColor)
                binding.recordIcon.setColorFilter(disableColor)

                binding.homeText.setTextColor(disableColor)
                binding.favoriteText.setTextColor(disableColor)
                binding.tvText.setTextColor(disableColor)
                binding.vodText.setTextColor(disableColor)
                binding.radioText.setTextColor(enableColor)
                binding.recordText.setTextColor(disableColor)
            }
        }
    }

    // Selects a tab programmatically by simulating a click on its container
    fun goTo(currentItem: Int) {
        // callOnClick runs this view's onClick for the container, so the listener is notified and
        // the highlight updated exactly as for a tap. An index outside 0..5 does nothing.
        when(currentItem) {
            0 -> {
                binding.homeContainer.callOnClick()
            }
            1 -> {
                binding.favoriteContainer.callOnClick()
            }
            2 -> {
                binding.tvContainer.callOnClick()
            }
            3 -> {
                binding.recordContainer.callOnClick()
            }
            4 -> {
                binding.vodContainer.callOnClick()
            }
            5 -> {
                binding.radioContainer.callOnClick()
            }
        }
    }

    /**
     * Receives the tab chosen by a tap or by goTo, but not by a direct setCurrentItem call.
     */
    interface OnMenuItemClicked {
        fun onMenuItemClicked(bottomMenuTypes: BottomMenuTypes)
    }
}
