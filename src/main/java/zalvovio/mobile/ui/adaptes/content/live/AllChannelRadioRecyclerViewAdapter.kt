/*
 * Shows radio channels as square tiles and starts or reopens live playback when a tile is tapped.
 * The tile size is computed once from the screen and the radios-per-page setting, then applied to
 * every bound view. A tap compares the tile's subChannelId with the static live state on
 * IsraelMainActivity. A match reopens the running player; otherwise a new LivePlayerFragment is
 * added for that channel.
 */
package zalvovio.mobile.ui.adaptes.content.live

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.px
import zalvovio.mobile.databinding.SquareChannelItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.LivePlayerFragment

class AllChannelRadioRecyclerViewAdapter(private val list: ArrayList<SetgetSubchannels>,
                                         private val context: Context, var baseList: ArrayList<AllChannelsObject>)
    : RecyclerView.Adapter<AllChannelRadioRecyclerViewAdapter.ViewHolder>() {


    private var settings = SettingManager(context)
    /**
     * This is computed only at construction, so a later change to radiosPerPage shows only in a
     * new adapter. For example, if the width minus 16.px is 1032 and there are 4 radios per page,
     * each tile is 258.
     */
    private var itemSize = ((context.displayWidthSmaller - 16.px) / settings.radiosPerPage)

    inner class ViewHolder(var binding: SquareChannelItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = SquareChannelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)

    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Width and height are both itemSize, which keeps each tile square.
        holder.itemView.size(itemSize, itemSize)
        holder.binding.root.setVisible(true)
        val item = list[position]
        val imageUrl = item.getRadioImage()
        ImageCacheUtil.with(context).load(imageUrl).into(holder.binding.squareImage, 4)

        holder.binding.mainLiveContainer.click {
            // Playback state is checked when the tile is tapped, not when it is bound; the radio
            // flag passed to newInstance is always true here.
            if (IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == list[position].subChannelId) {
                ((context.baseContext() as? IsraelMainActivity))?.openPlayer()
            } else {
                (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                    LivePlayerFragment.newInstance(list[position], true),
                    LivePlayerFragment.TAG_NAME
                )
            }
        }

        // This is set only during binding, so the marker moves only after this row is rebound.
        holder.binding.activeImg.setVisible(IsraelMainActivity.livePlaying && IsraelMainActivity.liveId == list[position].subChannelId)


    }


    /**
     * Get the position view type
     */
    override fun getItemViewType(position: Int): Int {
        // Each position is its own view type, so a holder is only reused for the same position.
        return position
    }

    override fun getItemCount(): Int = list.size

}
