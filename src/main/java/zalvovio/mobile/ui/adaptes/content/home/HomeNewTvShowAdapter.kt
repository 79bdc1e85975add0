/*
 * Binds a list of new episodes into cards sized from the display width divided by tvShowsPerPage,
 * less 32.getPx(). Each card gets a margin of 8 only on the second side. Each card shows the
 * episode picture, its name, the show and season names, and a seen icon, and tapping it hands the
 * episode to the caller. The size is fixed when the adapter is made, and the list is read
 * directly, so the owner must notify after changing it.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.VodNewEpisodeItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import java.util.ArrayList

class HomeNewTvShowAdapter(private val list: ArrayList<EpisodesObject>,
                           private val context: Context,
                           private val onClick: (EpisodesObject) -> Unit) :
    RecyclerView.Adapter<HomeNewTvShowAdapter.ViewHolder>() {

    private var settings: SettingManager = SettingManager(context)
    /**
     * For example a 1080-wide display with 4 per page and 32.getPx() returning 84 gives 270 - 84 =
     * 186.
     */
    private var bestSize = (getDisplayWidthSmaller(context) / settings.tvShowsPerPage) - 32.getPx()

    inner class ViewHolder(var binding: VodNewEpisodeItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = VodNewEpisodeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val episode = list[position]

        holder.itemView.marginDp(null, 8f, null, null)
        holder.itemView.size(bestSize)
        // Set on every bind so a recycled view always reports the episode it currently shows.
        holder.itemView.setOnClickListener { onClick(episode) }

        // Only "https:" is prefixed, so episodes_pic must begin with "//" to form a full address.
        ImageCacheUtil.with(context).load("https:"+episode.episodes_pic).into(holder.binding.imageEpisode, 1)
        // toString() turns a null name into the text "null" rather than failing.
        holder.binding.titleText.text = episode.episode_name.toString()
        // Each name is trimmed only when present, and a null one prints as "null" inside the
        // template, so show " Abc " with no season gives "Abc | null".
        holder.binding.descriptionText.text = "${episode.tvshow_name?.trim()} | ${episode.season_name?.trim()}"

        // The eye icon needs both the seen flag and seenPos above zero; this row has no
        // now-playing icon.
        holder.binding.eyeImage.setVisible(episode.isAlreadySeen && episode.seenPos > 0)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
