/*
 * Shows a selector text with an arrow that opens a popup list of strings beneath it when tapped.
 * setDropdownItems stores the items and sizes both this view and the popup from the widest
 * measured row. showDropdownMenu builds a new DropdownAdapter and PopupWindow on each open, sized
 * by that width and by getDynamicRecyclerViewHeight. Choosing a row marks it, reports it through
 * onItemSelected and dismisses the popup; every dismissal turns the arrow back and passes the
 * selector text to onItemFocused.
 */
package zalvovio.mobile.ui.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.px

import zalvovio.mobile.R
import zalvovio.mobile.databinding.ViewCustomDropdownBinding

class CustomDropdownTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    val binding: ViewCustomDropdownBinding =
        ViewCustomDropdownBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    private val textView: TextView = binding.selector
    /**
     * Popup width; stays WRAP_CONTENT until setDefaultWidth runs, which setDropdownItems calls
     * only when the root has layout params.
     */
    private var popupWidth = LayoutParams.WRAP_CONTENT
    private var popupWindow: PopupWindow? = null
    private var dropdownItems: List<String> = emptyList()
    private var adapter: DropdownAdapter? = null
    private val speedAnimation = 350L
    var onItemFocused: ((String) -> Unit)? = null
    var onItemSelected: ((String) -> Unit)? = null
    /**
     * Handed to each new adapter so the matching row shows its icon; nothing here updates it when
     * a row is chosen.
     */
    var selected: String? = null

    init {
        binding.baseView.setOnClickListener {
            showDropdownMenu()
        }
        // Layout previews show placeholder text; at runtime the empty default hides baseView until
        // setDefault receives text.
        if (isInEditMode) setDefault("Test") else setDefault("")
    }

    companion object {

        /**
         * Inflates one row per item against an unattached parent, measures it unconstrained and
         * keeps the largest width; an empty list gives 0.
         */
        fun getMaxTextWidth(items: List<String>, context: Context): Int {
            var max = 0
            val inflater = LayoutInflater.from(context)
            val dummyParent = FrameLayout(context)
            for (item in items) {
                val itemLayout = inflater.inflate(
                    R.layout.item_dropdown_textview, dummyParent, false
                ) as LinearLayout
                val textView = itemLayout.findViewById<TextView>(R.id.text_dropdown_item)
                textView.text = item
                itemLayout.measure(
                    View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
                )
                val width = itemLayout.measuredWidth
                if (width > max) {
                    max = width
                }
            }
            return max
        }

        /**
         * Measures one empty row and multiplies its height by itemCount, capped at five rows: a 48
         * px row gives 144 for 3 items and 240 for 8.
         */
        fun getDynamicRecyclerViewHeight(context: Context, itemCount: Int): Int {
            val dummyParent = FrameLayout(context)
            val itemLayout = LayoutInflater.from(context)
                .inflate(R.layout.item_dropdown_textview, dummyParent, false) as LinearLayout
            itemLayout.measure(
                View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
            )
            val itemHeight = itemLayout.measuredHeight
            val totalHeight = itemHeight * itemCount
            val maxItemsHeight = itemHeight * 5

            return if (totalHeight < maxItemsHeight) {
                totalHeight
            } else {
                maxItemsHeight
            }
        }
    }

    fun setDropdownItems(
        items: List<String>, extraText: String? = null, ignoreMax: Boolean = false
    ) {
        dropdownItems = items
        val itemsString = items.map {
            "$extraText $it"
        }
        // The widest row gets 40.px of padding, plus 24.px more when extraText is given.
        val maxWidth =
            getMaxTextWidth(itemsString, context) + 40.px + (extraText?.let { 24.px } ?: 0)
        val screenMaxSize = context.resources.displayMetrics.widthPixels / 3
        // Caps the width at a third of the screen, or at widthPixels / 2.2 with ignoreMax: on a
        // 1080 px screen a 500 px list becomes 360, or with ignoreMax 490 plus 32.px.
        val finalWidth = if (ignoreMax.not()) {
            if (maxWidth > screenMaxSize) {
                screenMaxSize
            } else {
                maxWidth
            }
        } else {
            val secondScreenSize = (context.resources.displayMetrics.widthPixels / 2.2).toInt()
            if (maxWidth > secondScreenSize) {
                secondScreenSize + 32.px
            } else {
                maxWidth
            }
        }
        binding.root.layoutParams?.let {
            it.width = finalWidth
            setDefaultWidth(finalWidth)
        }
        binding.root.layoutParams = binding.root.layoutParams
        binding.root.requestLayout()
    }

    private fun showDropdownMenu() {
        // With no items nothing opens and the arrow does not turn.
        if (dropdownItems.isEmpty()) return
        binding.arrowIcon.animate().rotation(180f).setDuration(speedAnimation).start()
        val inflater =
            LayoutInflater.from(context).inflate(R.layout.view_dropdown_list, null)
        val recyclerView = inflater.findViewById<RecyclerView>(R.id.dropdownRecyclerView)

        // The lambdas reach the popup through popupWindow, which is assigned below before any row
        // can be clicked.
        adapter = DropdownAdapter(
            items = dropdownItems, onItemSelected = { selectedItem ->
                adapter?.selectedItem = selectedItem
                onItemSelected?.invoke(selectedItem)
                popupWindow?.dismiss()
            }, onItemFocused = onItemFocused, onHidePopup = {
                popupWindow?.dismiss()
            }).apply {
            this.selectedItem = this@CustomDropdownTextView.selected
        }

        recyclerView.adapter = adapter
        // A scrollbar appears only when the rows exceed the five that fit in the capped height.
        recyclerView.isVerticalScrollBarEnabled = dropdownItems.size > 5


        val height = getDynamicRecyclerViewHeight(context, dropdownItems.size)

        // The popup is focusable and closes on outside touches, and every close runs the dismiss
        // listener.
        popupWindow = PopupWindow(
            inflater, popupWidth, height, true
        ).apply {
            isFocusable = true
            isOutsideTouchable = true
            setBackgroundColor(Color.TRANSPARENT)
            setOnDismissListener {
                onItemFocused?.invoke(textView.text.toString())
                binding.arrowIcon.animate().rotation(0f).setDuration(speedAnimation).start()
            }
            showAsDropDown(binding.root)
        }
        recyclerView.requestFocus()

    }

    /**
     * An empty string hides baseView, which also removes the click target that opens the menu.
     */
    fun setDefault(currentPage: String) {
        textView.text = currentPage
        binding.baseView.isVisible = currentPage.isNotEmpty()
    }

    fun setDefaultWidth(popupWidth: Int) {
        this.popupWidth = popupWidth
    }
}
