package zalvovio.mobile.tools

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx

class VerticalItemDecoration(private val context: Context, private val columnCount: Int, preferredSpace: Int, private val includeEdge: Boolean) : RecyclerView.ItemDecoration() {
    private var DIVID_VALUE: Int = 2
    /**
     * Odd values are rounded up to even so the half-space is whole: 5 becomes 6, with halves of 3.
     */
    private val space = if (preferredSpace%2 != 0) preferredSpace + (DIVID_VALUE - preferredSpace%2) else preferredSpace
    private val settManager = SettingManager(context)

    /**
     * Edge columns get the full space on their outer side and half of it on the inner side;
     * inner columns get half of the space on both sides. Mirrored for Hebrew.
     */
    override fun getItemOffsets(outRect: Rect, view: View,
                                parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        // columnCount must be non-zero. With space 6 and 3 columns, the outer edges get 6 and
        // adjacent items 3 + 3, so every gap is 6.
        var column = position % columnCount // item column

        // In right-to-left layout column 0 sits on the right, so left and right are swapped.
        if (settManager.isHeb()) {
            // Without includeEdge all offsets stay zero.
            if (includeEdge) {

                if (column == 0) { // if it's first column of current row
                    outRect.right = space.getPx()
                    outRect.left = (space/DIVID_VALUE).getPx()
                } else  if (column == columnCount - 1) { // if it's last column of current row
                    outRect.left = space.getPx()
                    outRect.right = (space/DIVID_VALUE).getPx()
                } else {
                    outRect.right = (space/DIVID_VALUE).getPx()
                    outRect.left = (space/DIVID_VALUE).getPx()
                }

                // Only the first row gets a top offset; each row's bottom offset forms the gap
                // between rows.
                if (position < columnCount) { // top edge
                    outRect.top = space.getPx()
                }

                outRect.bottom = space.getPx() // item bottom
            }
        } else {
            if (includeEdge) {
                if (column == 0) { // if it's first column of current row
                    outRect.left = space.getPx()
                    outRect.right = (space/DIVID_VALUE).getPx()
                } else  if (column == columnCount - 1) { // if it's last column of current row
                    outRect.right = space.getPx()
                    outRect.left = (space/DIVID_VALUE).getPx()
                } else {
                    outRect.left = (space/DIVID_VALUE).getPx()
                    outRect.right = (space/DIVID_VALUE).getPx()
                }

                if (position < columnCount) { // top edge
                    outRect.top = space.getPx()
                }

                outRect.bottom = space.getPx() // item bottom
            }
        }

    }
}
