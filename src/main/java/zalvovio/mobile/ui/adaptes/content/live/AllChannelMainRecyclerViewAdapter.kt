/*
 * Shows a vertical list of channel groups, each row holding its own nested RecyclerView. The
 * nested layout manager and adapter are rebuilt on every bind. The mode sets the layout: isRadio
 * gives a radio grid with the category hidden, mStyle gives horizontal rows with a shared spacing
 * decoration, and otherwise a channel grid is used. setData swaps the list and recomputes lastPos,
 * so the nested list of the last group can be remembered in lastItem. A MyRadio holder only wires
 * a logout tap through to IsraelMainActivity.
 */
package zalvovio.mobile.ui.adaptes.content.live

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import zalvovio.mobile.databinding.AllchannelMainChildItemBinding
import zalvovio.mobile.databinding.RadioHolderItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.isFirst
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import java.util.ArrayList

class AllChannelMainRecyclerViewAdapter(
    private val mStyle: Boolean,
    private var list: List<AllChannelsObject>,
    private val context: Context,
    var isRadio: Boolean,
    private val fullVersion: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nested list of the row at lastPos, captured during bind; it stays null until that row is
     * bound.
     */
    private var lastItem: RecyclerView? = null
    private var lastPos = -1
    private val settings = SettingManager(context)
    /**
     * One decoration instance, with a value of 16, is shared by every row in mStyle mode.
     */
    private var decore: HorizontalItemDecoration = HorizontalItemDecoration(context, 16, false)

    init {
        // Marks the last group so its nested list is kept in lastItem. setData moves it with the
        // new list.
        lastPos = list.size - 1
    }

    /**
     * A null list is treated as empty, which makes lastPos -1 so no row counts as last. Every row
     * is rebound afterwards.
     */
    fun setData(objects: List<AllChannelsObject>?) {
        this.list = (objects ?: listOf()).toMutableList()
        lastPos = list.size - 1
        this.notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // A view type of -1 inflates the radio/logout layout; any other value inflates a group
        // row.
        return if(viewType == -1) {
            val binding = RadioHolderItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            MyRadio(binding)
        } else {
            val binding = AllchannelMainChildItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ViewHolder(binding)
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, mainPosition: Int) {
        if(viewHolder is ViewHolder) {
            if (isRadio) {
                val radiosPerPage = settings.radiosPerPage
                // One column per radiosPerPage; for example 3 gives three vertical columns of
                // radios.
                val gridLayoutManager = StaggeredGridLayoutManager(radiosPerPage, StaggeredGridLayoutManager.VERTICAL)
                viewHolder.binding.recView.layoutManager = gridLayoutManager
                // The child adapter gets this group's subchannels plus the whole group list.
                val adapter = AllChannelRadioRecyclerViewAdapter(list[mainPosition].subchannelsList, context, list as ArrayList<AllChannelsObject>)
                viewHolder.binding.recView.adapter = adapter
                viewHolder.binding.recView.setHasFixedSize(true)
                viewHolder.binding.channelCat.setVisible(false)
            } else {
                if (mStyle) {
                    // Removing before adding keeps a reused row from holding the same decoration
                    // twice.
                    viewHolder.binding.recView.removeItemDecoration(decore)
                    viewHolder.binding.recView.addItemDecoration(decore)
                    // The first row uses 8f in the second margin argument and later rows 16f; the
                    // same holds in the non-mStyle branch below with 8f sides.
                    if (mainPosition.isFirst()) {
                        viewHolder.binding.channelCat.marginDp(16f, 8f, 16f)
                    } else {
                        viewHolder.binding.channelCat.marginDp(16f, 16f, 16f)
                    }
                    val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    viewHolder.binding.recView.layoutManager = layoutManager
                } else {
                    if (mainPosition.isFirst()) {
                        viewHolder.binding.channelCat.marginDp(8f, 8f, 8f)
                    } else {
                        viewHolder.binding.channelCat.marginDp(8f, 16f, 8f)
                    }
                    val channelsPerPage = settings.channelsPerPage
                    viewHolder.binding.recView.layoutManager = StaggeredGridLayoutManager(channelsPerPage, StaggeredGridLayoutManager.VERTICAL)
                }

                // getOrNull with an empty fallback gives an empty child list when the position is
                // out of range. The copy gives the child adapter its own mutable list.
                val adapter = AllChannelRecyclerViewAdapter((list.getOrNull(mainPosition)?.subchannelsList ?: listOf()).toMutableList(), context, mStyle, list as ArrayList<AllChannelsObject>)
                viewHolder.binding.recView.adapter = adapter
                viewHolder.binding.recView.setHasFixedSize(true)
                viewHolder.binding.channelCat.setVisible(true)
                viewHolder.binding.channelCat.text = list[mainPosition].gname
            }

            // Only the last group's nested list keeps its padding and is stored. Every other row
            // is reset to zero padding, so a reused holder that last showed the final group does
            // not carry that padding over.
            if (lastPos == mainPosition) {
                lastItem = viewHolder.binding.recView
            } else {
                viewHolder.binding.recView.setPadding(0,0,0,0)
            }
        } else if(viewHolder is MyRadio) {
            viewHolder.binding.layoutNavLogout1.setOnClickListener {
                // If the base context is not IsraelMainActivity, the safe cast yields null and the
                // tap does nothing.
                val act = context.baseContext() as? IsraelMainActivity
                act?.logoutDialog()
            }
        }
    }

    inner class ViewHolder(var binding: AllchannelMainChildItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class MyRadio(var binding: RadioHolderItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return list.size
    }

    fun updateLastUi(b: Boolean) {

    }
}
