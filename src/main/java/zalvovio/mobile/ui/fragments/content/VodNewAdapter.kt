/*
 * Shows a mixed list of video items as either episode cards or movie cards in a RecyclerView.
 * getItemViewType picks the layout from the episode number, onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder fills it in. Clicking a card adds a player fragment to
 * the hosting IsraelMainActivity. The card size is computed once when the adapter is built, and
 * the playing state is read from IsraelMainActivity's static flags on each bind.
 */
package zalvovio.mobile.ui.fragments.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.TvApp
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.databinding.VodNewEpisodeItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.content.VodItem
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment

class VodNewAdapter : ListAdapter<VodItem, RecyclerView.ViewHolder>(DiffCallback()) {


    class EpisodeViewHolder(var binding: VodNewEpisodeItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    class MovieViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((position: Int, item: VodItem) -> Unit)? = null

    /**
     * Null when TvApp.app is null, and the size calculation below then gets a null shows-per-page
     * value.
     */
    private var settings = TvApp.app?.let { SettingManager(it) }
    /**
     * Card width is the smaller display side split evenly by the tvShowsPerPage setting, minus 32
     * dp in pixels. For example, 1080 px with 3 per page gives 360 px minus that padding. It is
     * fixed at construction, so a settings change only applies to a new adapter.
     */
    private var bestSize = toSafe(TvApp.app?.getDisplayWidthSmaller()) / toSafe(settings?.tvShowsPerPage) - getPx(32)
    private var activte = 0

    class DiffCallback : DiffUtil.ItemCallback<VodItem>() {
        override fun areItemsTheSame(
            oldItem: VodItem,
            newItem: VodItem
        ): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: VodItem,
            newItem: VodItem
        ): Boolean {
            return oldItem.id == newItem.id
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any view type other than 0 gets the movie layout.
        return if (viewType == 0) {
            val binding =
                VodNewEpisodeItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            EpisodeViewHolder(binding)
        } else {
            val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
            MovieViewHolder(binding)
        }
    }

    // 0 = episode (has a non-zero episode number), 1 = movie
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let {
            return if (it.episodeno == null || it.episodeno == 0) {
               1
            } else {
                 0
            }
        }
        // Reached only when getItem gives null; the default view type is 0, which selects the
        // episode layout.
        return super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MovieViewHolder){
            // Margin and size are set again on every bind because recycled views may come from a
            // different position.
            holder.itemView.marginDp(start = 0f, end = 0f, top = 0f, bottom = 8f)
            holder.itemView.size(bestSize)
            holder.binding.baseCardView.setOnClickListener {
                // If this movie is already playing, the existing player is reopened instead of
                // building a new fragment. The ids are compared as strings.
                if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.id.toString()) {
                    (holder.binding.root.context.baseContext() as? IsraelMainActivity)?.openPlayer()
                } else {
                    val playerFragment: Fragment =
                        MoviePlayerFragment.newInstance(MoviePlayerTypes.MAIN_PAGE.getName(), MovieObject(item))
                    (holder.binding.root.context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                        playerFragment,
                        MoviePlayerFragment.TAG_NAME
                    )
                }
            }
            holder.binding.titleText.text = item.name
            holder.binding.descriptionText.text = "${item.genre} | ${item.year}"
            // The stored pic value has "https:" put in front, so it must be a URL without a
            // scheme, such as //host/path.
            ImageCacheUtil.with(holder.binding.root.context).load("https:" + item.pic)
                .into(holder.binding.movieImage, 2)
            // The playing marker reflects the static flags at bind time, so it only changes when
            // the row is bound again.
            holder.binding.activeImg.setVisible(
                IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.id.toString()
            )
        } else if (holder is EpisodeViewHolder){
            holder.itemView.marginDp(start = 0f, end = 0f, top = 0f, bottom = 8f)
            holder.itemView.size(bestSize)
            // Episodes always open a new TvShowPlayFragment, with no check for one that is already
            // playing.
            holder.binding.maincardView.click {
                val playerFragment: Fragment =
                    TvShowPlayFragment.newInstance(EpisodesObject(item),true)
                (holder.binding.root.context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                    playerFragment,
                    TvShowPlayFragment.TAG_NAME_DEFAULT
                )
            }
            ImageCacheUtil.with(holder.binding.root.context)
                .load("https:" + item.thumbnailUrl).into(holder.binding.imageEpisode, 1)
            holder.binding.titleText.text = item.name.toString()
            // A null show or season name is appended as the literal text null around the
            // separator.
            holder.binding.descriptionText.text = buildString {
                append(item.tvshowName?.trim())
                append(" | ")
                append(item.seasonName?.trim())
            }
        }
    }
}
