/*
 * Builds a vertical list of channel groups, each row showing the group name above a nested
 * RecyclerView whose RecordRecyclerViewAdapter lists that group's subchannels. mStyle chooses the
 * row layout: a horizontal strip with item spacing, or a vertical staggered grid whose column
 * count comes from the channelsPerPage setting. setData replaces the list and redraws every row,
 * and the row whose position equals lastPos has its nested view stored in lastItem. A second
 * holder type, MyRadio, opens the activity's logout dialog when its item is tapped.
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

class RecordMainRecyclerViewAdapter(
    private val mStyle: Boolean,
    private var list: List<AllChannelsObject>,
    private val context: Context,
    private val fullVersion:Boolean
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index of the final row, taken once in init from the constructor list; it is -1 for an empty
     * list, so then no row matches it.
     */
    private var lastPos = -1
    private val settings = SettingManager(context)
    /**
     * A single decoration instance is shared by all rows, so the same object can be removed before
     * it is added again.
     */
    private var decore = HorizontalItemDecoration(context, 16, false)
    private var lastItem : RecyclerView? = null

    init {
        lastPos = list.lastIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemBinding: RecyclerView.ViewHolder
        // view type -1 is the radio/logout holder
        if(viewType==-1){
            val binding = RadioHolderItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            itemBinding = MyRadio(binding)
        }else{
            val   binding = AllchannelMainChildItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            itemBinding = ViewHolder(binding)
        }
        return itemBinding
    }

 fun updateLastUi(verdadero: Boolean) {

 }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is ViewHolder) {
            if (mStyle) {
                // Removing first keeps a recycled row from holding this decoration twice, which
                // would double the spacing.
                holder.binding.recView.removeItemDecoration(decore)
                holder.binding.recView.addItemDecoration(decore)
                // The first row gets a top margin of 8 instead of 16; the other two values stay
                // the same.
                if(position.isFirst()){
                    holder.binding.channelCat.marginDp(16f,8f,16f)
                }else{
                    holder.binding.channelCat.marginDp(16f,16f,16f)
                }
                val gridLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                holder.binding.recView.layoutManager = gridLayoutManager
            } else {
                if(position.isFirst()){
                    holder.binding.channelCat.marginDp(8f,8f,8f)
                }else{
                    holder.binding.channelCat.marginDp(8f,16f,8f)
                }
                // With channelsPerPage set to 3, the subchannels fill three vertical columns.
                val gridLayoutManager = StaggeredGridLayoutManager(settings.channelsPerPage, StaggeredGridLayoutManager.VERTICAL)
                holder.binding.recView.layoutManager = gridLayoutManager
            }

        // Each bind makes a new inner adapter for this row's subchannels and passes the whole
        // group list along for the player fragment.
        val adapter = RecordRecyclerViewAdapter(list.get(position).subchannelsList,context,mStyle,list as ArrayList<AllChannelsObject>)
        holder.binding.recView.adapter = adapter
        holder.binding.recView.setHasFixedSize(true)

            holder.binding.channelCat.setVisible(true)
            holder.binding.channelCat.text = list.get(position).gname

       // Only the row at lastPos is kept in lastItem; every other row's nested list has its
       // padding reset to zero.
       if (lastPos == position) {
            lastItem = holder.binding.recView
            }else{
                holder.binding.recView.setPadding(0,0,0,0)
            }
        }else{
            // Any holder that is not a ViewHolder is treated as MyRadio, so the cast throws if
            // another holder type is added.
            val newHolder = holder as MyRadio
            newHolder.binding.layoutNavLogout1.setOnClickListener{
                (context.baseContext() as? IsraelMainActivity)?.logoutDialog()
            }
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Null becomes an empty list, and the mutable copy is an ArrayList, which onBindViewHolder
     * casts the list to; notifyDataSetChanged rebinds every row.
     */
    fun setData(objects: List<AllChannelsObject>?) {
        list = (objects ?: emptyList()).toMutableList()
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: AllchannelMainChildItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class MyRadio(var binding: RadioHolderItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
