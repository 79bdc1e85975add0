/*
 * Binds a fixed list of episodes into fixed-width cards that show the episode name and picture and
 * call back with the episode when tapped. The width is computed once from the display width
 * divided by tvShowsPerPage. Each bind reapplies it with the margins, name and image. The card's
 * delete area is hidden on every bind, so no delete control appears in this list. No seen or
 * now-playing icon is set here.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.TvShowItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager

class ContinueTvShowAdapter(
    private val context: Context, private val list: List<EpisodesObject>, private val onClick: (EpisodesObject) -> Unit
) : RecyclerView.Adapter<ContinueTvShowAdapter.ViewHolder>() {

    private var settings: SettingManager = SettingManager(context)
    /**
     * Fixed for the adapter's lifetime; a 1080-wide display with 4 per page gives 270 per card.
     */
    private var itemSize = getDisplayWidthSmaller(context) / settings.tvShowsPerPage

    inner class ViewHolder(var binding: TvShowItemBinding) : RecyclerView.ViewHolder(binding.root) {
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = TvShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val episodes = list[position]
        holder.itemView.marginDp(null, 8f, null, 8f)
        holder.itemView.size(itemSize)

        holder.binding.tvShowName.text = episodes.episode_name
        // Set on every bind so a recycled view always reports the episode it currently shows.
        holder.itemView.setOnClickListener { onClick(episodes) }
        // Selection lets the name run marquee scrolling if the layout enables it.
        holder.binding.tvShowName.isSelected = true
        ImageCacheUtil.with(context).load("https://images.vodhost.example/images/b/"+episodes.episodes_pic).into(holder.binding.tvShowImage, 1)

        // hide delete item layout
        holder.binding.deleteContainer.setVisible(false)
    }

    override fun getItemCount(): Int {
        return list.size
    }

}
