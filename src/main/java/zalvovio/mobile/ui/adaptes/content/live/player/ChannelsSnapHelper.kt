/*
 * Lets a RecyclerView rest at either end of its list: when a LinearLayoutManager fully shows its
 * first or last item, no snap target is returned. Otherwise LinearSnapHelper picks the view to
 * snap to.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

class ChannelsSnapHelper: LinearSnapHelper() {
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {

        layoutManager.also { if (it is LinearLayoutManager && !needToDoSnap(it)) return null }
        val v = super.findSnapView(layoutManager)
        if (v != null) {
            layoutManager.getPosition(v)
            return v
        }
        return null
    }

    /**
     * True only when neither the first nor the last item is fully visible.
     */
    fun needToDoSnap(layoutManager: LinearLayoutManager): Boolean =
        layoutManager.findFirstCompletelyVisibleItemPosition() != 0
                && layoutManager.findLastCompletelyVisibleItemPosition() != layoutManager.itemCount - 1
}
