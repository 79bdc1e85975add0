/*
 * Binds episodes into cards whose size is computed once, at construction, from the smaller display
 * dimension and the per-page count in settings. Each card loads its picture through ImageCacheUtil
 * and shows the episode title plus the show and season names. It also flags seen episodes, and a
 * click asks the hosting IsraelMainActivity to add a TvShowPlayFragment for that episode.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.px

import zalvovio.mobile.databinding.VodNewEpisodeItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment

class VodMainPageEpisodesAdapter(
    private val list: ArrayList<EpisodesObject>,
    internal val context: Context,
    var isHorizontal: Boolean = false

) : RecyclerView.Adapter<VodMainPageEpisodesAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: VodNewEpisodeItemBinding) : RecyclerView.ViewHolder(binding.root)

    private var settings: SettingManager = SettingManager(context)
    private var bestSize: Int = 0

    /**
     * With width 1080, 3 per page and 32.px being 64, a horizontal card is 1080/3 - 64 = 296. A
     * vertical one, with 16.px being 32, is (1080 - 32)/3 = 349 after integer division.
     */
    init {
        val width = context.displayWidthSmaller
        if (isHorizontal) {
            bestSize = width / settings.tvShowsPerPage - 32.px
        } else {
            bestSize = (width - 16.px) / settings.tvShowsPerPage
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            VodNewEpisodeItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mEpisode: EpisodesObject = list[position]

        if (!isHorizontal) {
            // Grid cells get side and bottom gaps; strip cards get only a bottom gap.
            holder.itemView.marginDp(8f, 0f, 8f, 16f)
        } else {
            holder.itemView.marginDp(0f, 0f, 0f, 8f)
        }

        holder.itemView.size(bestSize)
        holder.binding.maincardView.click {
            // If the base context is not an IsraelMainActivity, the safe cast gives null and the
            // click does nothing.
            val fa = TvShowPlayFragment.newInstance(mEpisode, true)
            (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(fa, TvShowPlayFragment.TAG_NAME_DEFAULT)
        }

        ImageCacheUtil
            .with(context)
            .load("https:" + mEpisode.episodes_pic)
            .into(holder.binding.imageEpisode, 1)

        holder.binding.titleText.text = mEpisode.episode_name.toString()
        // A null show or season name is concatenated as the text null.
        holder.binding.descriptionText.text = mEpisode.tvshow_name?.trim() +
                " | " +
                mEpisode.season_name?.trim()

        // The eye shows only for episodes marked seen that also have a saved position above zero.
        holder.binding.eyeImage.setVisible(mEpisode.isAlreadySeen && mEpisode.seenPos > 0)
    }
}
