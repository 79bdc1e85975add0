package zalvovio.mobile.tools

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx

/**
 * Spacing for a single-row horizontal list, in dp, like VerticalItemDecoration with every item in
 * its own column.
 */
class HorizontalItemDecoration(context: Context, preferredSpace: Int, private val includeBottom: Boolean = true) : RecyclerView.ItemDecoration() {
    private var DIVID_VALUE: Int = 2
    /**
     * Odd values are rounded up to even so the half-space is whole: 5 becomes 6, with halves of 3.
     */
    private val space = if (preferredSpace%2 != 0) preferredSpace + (DIVID_VALUE - preferredSpace%2) else preferredSpace
    private val settManager = SettingManager(context)

    /**
     * The first item gets the full space before it and the last one the full space after it;
     * neighbours get half of it each, so every gap is the full space. Before is the right side in
     * Hebrew. The bottom gets the full space only with includeBottom.
     */
    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val before = (if (position == 0) space else space/DIVID_VALUE).getPx()
        val after = (if (position == count - 1) space else space/DIVID_VALUE).getPx()

        if (settManager.isHeb()) {
            outRect.right = before
            outRect.left = after
        } else {
            outRect.left = before
            outRect.right = after
        }
        if (includeBottom) {
            outRect.bottom = space.getPx()
        }
    }
}
