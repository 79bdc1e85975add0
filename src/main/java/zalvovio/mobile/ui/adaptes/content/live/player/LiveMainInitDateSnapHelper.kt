/*
 * Same end-of-list rule as the channel snap helper: returning null suppresses snapping whenever
 * item 0 or the last item is fully visible. In the middle of the list, LinearSnapHelper picks the
 * view to centre.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class LiveMainInitDateSnapHelper
internal constructor() : LinearSnapHelper() {

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // no snapping at either end of the list
        return if (layoutManager is LinearLayoutManager && !needToDoSnap(layoutManager)) {
            null
        } else super.findSnapView(layoutManager)?.also {
            layoutManager.getPosition(it)
        }
    }

    // At the ends this is false and findSnapView returns null. With a list of 10 items, a fully
    // visible item 9 also blocks snapping.
    fun needToDoSnap(linearLayoutManager: LinearLayoutManager): Boolean =
        (linearLayoutManager.findFirstCompletelyVisibleItemPosition() != 0
                && linearLayoutManager.findLastCompletelyVisibleItemPosition() != linearLayoutManager.itemCount - 1)

}
