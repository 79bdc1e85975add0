/*
 * Shows favourite radio sub-channels as square tiles in a RecyclerView. The two tile sizes are
 * worked out once, at construction, from the smaller display dimension and the radios-per-page
 * setting. Each bind picks one size by the horizontal flag and routes a tap to play or to remove,
 * depending on editMode. It also marks the tile whose id matches the live channel held in static
 * state on IsraelMainActivity.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.SquareChannelItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import java.util.ArrayList

class FavoritesRadioChannelAdapter(private val context: Context) :
    RecyclerView.Adapter<FavoritesRadioChannelAdapter.ViewHolder>() {
    private val settings: SettingManager =
        SettingManager(context)
    /**
     * These are tile edges in pixels, fixed for the adapter's lifetime, so a later change to the
     * radios-per-page setting only shows up in a new adapter.
     */
    private var bestSize: Int = 0
    private var horizontalSize: Int = 0
    var list: List<SetgetSubchannels> = ArrayList<SetgetSubchannels>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var clickListener: FavoritesLiveChannelAdapter.OnLiveClickListener? = null
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * This flag has no setter hook, so a change only affects views bound after it; nothing
     * triggers a refresh.
     */
    var horizontal: Boolean = false

    init {
        val displayWidthSmaller = getDisplayWidthSmaller(context)
        // For example, with 1080 as the smaller width, 48 from 16.getPx() and 4 radios per page,
        // (1080 - 48) / 4 gives 258. Integer division drops any remainder.
        bestSize = (displayWidthSmaller - 16.getPx()) / settings.getRadiosPerPage()
        horizontalSize = (displayWidthSmaller - 30.getPx()) / settings.getRadiosPerPage()
    }

inner class ViewHolder(var binding: SquareChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = SquareChannelItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = list[position]
        if (horizontal) holder.itemView.size(
            horizontalSize,
            horizontalSize
        )
        else holder.itemView.size(bestSize, bestSize)
        holder.binding.favDeleteContainer.setVisible(editMode)
        holder.binding.mainLiveContainer.setOnClickListener {
            // The lambda captures item from this bind, so a recycled holder reports the item it
            // was last bound to.
            if (editMode) clickListener?.onLiveRemove(item) else clickListener?.onLiveClick(item)
        }
        holder.binding.root.setVisible(true)
        ImageCacheUtil.with(context)
            .load(item.getRadioImage())
            .into(holder.binding.squareImage, 4)
        // This reads static player state at bind time, so the marker only moves when rows are
        // rebound, for example by assigning list or editMode.
        holder.binding.activeImg.setVisible(IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == item.subChannelId)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
