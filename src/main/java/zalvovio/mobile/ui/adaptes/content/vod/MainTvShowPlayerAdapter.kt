/*
 * Drives a RecyclerView for a TV show player screen in which adapter position 0 is a header and
 * every later position is an episode card taken from list. The header shows either an offline
 * episode, the current episode or show-level details, and it carries season and page dropdowns, a
 * sort toggle and download controls. Host code sets the fields and callbacks, fills
 * tvShowSeasonsList, pagelist and list, and then calls updateMainContent or updateContent to
 * rebind. User choices flow back out through the lambda callbacks and seasonSelectListener.
 * setViews tracks the current episode and its neighbour, and which neighbour counts as next
 * depends on newToOld.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.px

import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveChannelsListBinding
import zalvovio.mobile.databinding.TvPlayerHeaderBinding
import zalvovio.mobile.databinding.TvShowPlayerItemBinding
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.models.content.SetgetTvShowSeason
import zalvovio.mobile.models.content.SetgetVodTvShowVideoPlay
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

/**
 * The constructor context is used for settings, image loading, colors and strings in both the
 * header and the episode cards.
 */
class MainTvShowPlayerAdapter(var context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var onRating: ((ratingValue: String) -> Unit)? = null
    var cancelDownload: (() -> Unit)? = null
    var downloadVideo: (() -> Unit)? = null
    var updateDownloads: (() -> Unit)? = null
    var updateSmallPlayer: (() -> Unit)? = null
    /**
     * When true, the header shows offlineEpisode, hides the episode list card and the season and
     * page choosers, and shows the cast-not-available notice.
     */
    var isOffline: Boolean = false
    /**
     * Holds the root of the most recently bound last card, so setLastItem and updateLastUi can
     * change its bottom padding without a rebind.
     */
    private var lastItem: View? = null
    var tvName: String? = null
    var tvImage: String? = null
    var tvFavorite: String? = null
    var tvShowId: String? = null
    var offlineEpisode: EpisodesObject? = null
    var tvGenre: String? = null
    var year: String? = null
    /**
     * The episode shown in the header when online; if null, the header falls back to tvGenre, year
     * and the selected season's description.
     */
    var currentVideo: SetgetVodTvShowVideoPlay? = null
    var header: HeaderHolder? = null
    var seasonHolder: SeasonsHolder? = null
    var loadTvShowList: ((page: String) -> Unit)? = null
    var onSeasonSelect: ((index: Int) -> Unit)? = null
    var onPageSelect: ((index: Int) -> Unit)? = null
    var favoriteClick: (() -> Unit)? = null
    var tvShowSeasonsList: MutableList<SetgetTvShowSeason> = mutableListOf()
    var list: MutableList<SetgetVodTvShowVideoPlay> = mutableListOf()
    var settingManager = SettingManager(context)
    /**
     * An index into list rather than an adapter position; it stays -1 until a setViews call.
     */
    var currentPosition: Int = -1
    /**
     * seasonPosition indexes tvShowSeasonsList and pagePosition indexes pagelist; both are reset
     * to 0 on a season change or a sort toggle.
     */
    var seasonPosition: Int = 0
    var pagePosition: Int = 0
    var pagelist: MutableList<String> = mutableListOf()
    private var mLastClickTime: Long = System.currentTimeMillis()
    var position: Int = 0
    var currentTvShowItem: SetgetVodTvShowVideoPlay? = null
    var nextTvShowItem: SetgetVodTvShowVideoPlay? = null
    private var lastClicked: String = ""
    /**
     * While true, the next header bind that has seasons calls seasonTitle.callOnClick once and
     * clears it; the sort toggle sets it again.
     */
    var firstTime = true
    /**
     * Picks the animated active indicator (true) or the sky blue outline with no indicator (false)
     * for cards of the playing show.
     */
    var playing = false
    /**
     * When true, the last card gets a 56dp bottom padding at bind time.
     */
    var preview = false
    var localMove = true
    var episodeId = ""
    var tvEpisodeName = ""
    private var pickSelectedType: Int = -1


    interface OnVodSeasonSelectListener {
        fun onPlayVideo(position: Int)
        fun onSeasonSelect(position: Int, localMove: Boolean = false)
        fun onPageSelect(position: Int)
        fun onRatingChange(ratingValue: String)
        fun onFavoriteSelect()
    }

    var seasonSelectListener: OnVodSeasonSelectListener? = null
    /**
     * The sort direction: it sets the sort icon and decides whether the next item is the previous
     * or the following list index.
     */
    var newToOld = true
    var preloaded = mutableListOf<Int>()
    /**
     * The sort toggle resets this to 1 and passes it as a string to loadTvShowList.
     */
    var currentPageValue = 1
    var topPageValue = 1
    /**
     * Position 0 returns view type -1 and gets the header; every other type gets an episode card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        if (viewType == -1) {
            viewHolder = HeaderHolder(TvPlayerHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false))
        } else {
            viewHolder = ViewHolder(TvShowPlayerItemBinding.inflate(LayoutInflater.from(context),parent,false))
        }
        return viewHolder
    }

    /**
     * Adapter positions are shifted by one for the header, e.g. adapter position 3 binds list[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder) {
            header = holder
            updateHeader(holder)
        } else if (holder is SeasonsHolder) {
            seasonHolder = holder
        } else if (holder is ViewHolder) {
            val listItem = holder.binding
            listItem.apply {
                val viewPosition = position - 1

                if (viewPosition >= 0) {
                    val item = list[viewPosition]
                    if (viewPosition < list.size) {
                        listItem.playIcon.tag = item.isplaying
                        listItem.titleChildVodTvshowVideoplay.text = item.name
                        listItem.descriptionChildVodTvshowVideoplay.text = item.description
                        // Length goes through toSafeInt and is integer-divided by 60, e.g. "1530"
                        // shows as "(25 minutes)", with the remainder dropped.
                        listItem.durationVodTvshowVideoplay.text = "(" + (item.length.toSafeInt()) / 60 + " " + root.context.getString(R.string.minutes) + ")"
                        ImageCacheUtil.with(context = context).load("https:" + item.showpic)
                            .into(listItem.thumbnailImageVodTvshowVideoplay, 1)
                        // The listener receives the list index, not the adapter position, and
                        // setViews then moves current and next to that episode.
                        listItem.thumbnailImageVodTvshowVideoplay.click {
                            lastClicked = item.name.toString()
                            seasonSelectListener?.onPlayVideo(viewPosition)
                            setViews(viewPosition)
                        }
                        // The eye mark shows only when the episode is marked seen and has a saved
                        // position above 0.
                        listItem.eyeImage.setVisible(item.isAlreadySeen && item.seenPos > 0)
                    }
                    // This compares show ids from the activity's static playing state, so every
                    // card whose tvshow_id matches the playing show gets the same highlight.
                    if (IsraelMainActivity.tvShowPlaying && IsraelMainActivity.playingTvShowId == list[viewPosition].tvshow_id) {
                        if (playing) {
                            listItem.activeImg.setVisible(true)
                            listItem.activeImg.setAnimation(R.raw.active_animation)
                            listItem.playIcon.setVisible(false)
                            listItem.baseCardView.setStrokeColor(AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg))
                        } else {
                            listItem.activeImg.setVisible(false)
                            listItem.playIcon.setVisible(false)
                            listItem.baseCardView.setStrokeColor(ContextCompat.getColor(context, R.color.sky_blue))
                        }
                    } else {
                        listItem.activeImg.setVisible(false)
                        listItem.playIcon.setVisible(true)
                        listItem.baseCardView.setStrokeColor(AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg))
                    }
                }
                // Views are recycled, so every card other than the last has its padding reset to 0
                // to clear padding left from an earlier last-item binding.
                if (position == itemCount - 1) {
                    lastItem = root
                    if (preview) {
                        root.setPadding(0, 0, 0, 56.px)
                    }
                } else {
                    root.setPadding(0, 0, 0, 0)
                }
            }
        }
    }

    /**
     * Rebinds the whole header from the adapter fields; listeners are attached again on each bind,
     * replacing the earlier ones.
     */
    private fun updateHeader(header: HeaderHolder) {
        header.binding.apply {
            channelnameVodTvshowVideoplay.text = tvName
            ImageCacheUtil.with(context = context).load("https:" + tvImage)
                .into(channelIconVodTvshowVideoplay, 1)
            // Only "0", in any case, gives the white star; any other value, including null, gives
            // the yellow star.
            if (tvFavorite.equals("0", ignoreCase = true)) {
                favoriteIcon.setImageDrawable(context.resources.getDrawable(R.drawable.start_white))
            } else {
                favoriteIcon.setImageDrawable(context.resources.getDrawable(R.drawable.start_yellow))
            }
            val isOffline = isOffline
            if (isOffline) {
                castNotAvailable.setVisible(true)
                // The episode fields are filled only when offlineEpisode is set, while
                // updateSmallPlayer is invoked and the list card hidden in every offline bind.
                offlineEpisode?.let { offlineEpisode ->
                    downloadVideo.setVisible(false)
                    uploadDateVodTvshowVideoplay.text = "${offlineEpisode.episode_genre} | ${offlineEpisode.episode_year}"
                    // episode_length is converted to Long and divided by 60 before truncating to
                    // Int, e.g. "3599" gives 59 minutes.
                    durationValue.text = "(${(offlineEpisode.episode_length?.toLong().toSafe() / 60).toInt()} ${durationValue.context.getString(R.string.minutes)})"
                    tvShowName.setVisible(true)
                    tvShowDescription.text = offlineEpisode.episode_description
                    tvShowName.text = offlineEpisode.episode_name
                    progressContainer.setVisible(false)
                    downloadVideo.setVisible(true)
                    fileSize.setVisible(true)
                    fileSize.text = ""
                    if (!settingManager.isHeb()) downloadVideo.scaleType = ImageView.ScaleType.FIT_START
                    downloadVideo.setImageResource(R.drawable.icon_downloading_complete)
                    ImageViewCompat.setImageTintList(downloadVideo, null)
                }
                updateSmallPlayer?.invoke()
                listCardView.setVisible(false)
            } else {
                // The binding has a view also named downloadVideo, so the labeled this is needed
                // to invoke the adapter's callback instead of the view.
                downloadVideo.setOnClickListener { this@MainTvShowPlayerAdapter.downloadVideo?.invoke() }
                progressContainer.setOnClickListener { cancelDownload?.invoke() }
                castNotAvailable.setVisible(false)
                listCardView.setVisible(true)
                if (currentVideo != null) {
                    uploadDateVodTvshowVideoplay.visibility = View.VISIBLE
                    durationValue.text = "(${(currentVideo?.length?.toLong().toSafe() / 60).toInt()} ${durationValue.context.getString(R.string.minutes)})"
                    downloadVideo.setVisible(true)
                    uploadDateVodTvshowVideoplay.text = "${currentVideo?.genre ?: ""} | ${currentVideo?.year}"
                    tvShowName.setVisible(true)
                    tvShowDescription.text = currentVideo?.description
                    tvShowName.text = currentVideo?.name
                    // updateDownloads runs on each online bind that has a current episode, letting
                    // the host refresh the download state shown next to it.
                    updateDownloads?.invoke()
                    durationValue.visibility = View.VISIBLE
                    ImageCacheUtil.with(context = context).load("https:" + currentVideo?.showpic)
                        .into(channelIconVodTvshowVideoplay, 1)
                } else {
                    /**
                     * if tv is selected, but no show selected, need to reset
                     */
                    durationValue.visibility = View.GONE
                    tvShowName.setVisible(false)
                    progressContainer.visibility = View.INVISIBLE
                    uploadDateVodTvshowVideoplay.text = "${tvGenre ?: ""} | $year"
                    tvShowDescription.text = context.getString(R.string.info_not_available)
                    // The season description replaces the not-available text only when
                    // seasonPosition is a valid index.
                    if (tvShowSeasonsList.size > seasonPosition) {
                        tvShowDescription.text = tvShowSeasonsList[seasonPosition].description
                    }
                }
                favoriteContainer.setOnClickListener { favoriteClick?.invoke() }
            }
            tvShowDescription.setOnClickListener {
                // A description showing exactly 3 lines expands to 10; any other line count
                // collapses to 3.
                if (tvShowDescription.lineCount == 3) {
                    tvShowDescription.maxLines = 10
                } else {
                    tvShowDescription.maxLines = 3
                }
            }
            // The dropdowns are set up only when seasons exist; out-of-range indexes make
            // getOrNull give null, which toString renders as "null".
            if (tvShowSeasonsList.size > 0) {
                choosingContainer.setVisible(!isOffline)
                seasonTitle.setDefault(tvShowSeasonsList.getOrNull(seasonPosition)?.name.toString())
                seasonTitle.selected = tvShowSeasonsList.getOrNull(seasonPosition)?.name.toString()
                seasonTitle.setDropdownItems(tvShowSeasonsList.mapNotNull { it.name })
                // With duplicate names, indexOfFirst picks the first match; onSeasonSelect is
                // invoked before seasonPosition changes, so the callback still sees the old field
                // value.
                seasonTitle.onItemSelected = { title ->
                    val position = tvShowSeasonsList.indexOfFirst { it.name == title }
                    if (position != seasonPosition) {
                        seasonTitle.setDefault(tvShowSeasonsList.getOrNull(position)?.name.toString())
                        seasonTitle.selected = tvShowSeasonsList.getOrNull(position)?.name.toString()
                        onSeasonSelect?.invoke(position)
                        seasonPosition = position
                        pagePosition = 0
                    }
                }
                pageTitle.setDefault(context.getString(R.string.episodes) + " " + pagelist.getOrNull(pagePosition))
                pageTitle.selected = pagelist.getOrNull(pagePosition).toString()
                pageTitle.setDropdownItems(pagelist, context.getString(R.string.episodes))
                // Unlike the season handler, pagePosition is updated before onPageSelect runs, so
                // the callback sees the new index.
                pageTitle.onItemSelected = { title ->
                    val position = pagelist.indexOfFirst { it == title }
                    if (position != pagePosition) {
                        pageTitle.setDefault(context.getString(R.string.episodes) + " " + pagelist.getOrNull(position))
                        pageTitle.selected = pagelist.getOrNull(position).toString()
                        pagePosition = position
                        onPageSelect?.invoke(position)
                    }
                }
                if (firstTime) {
                    firstTime = false
                    seasonTitle.callOnClick()
                }
            }
            sortingBtn.setImageResource(if (newToOld) R.drawable.ic_sorting_down else R.drawable.ic_sorting_up)
            // The toggle closes an open page picker, flips the direction, takes the label from
            // pagelist's last entry before pagelist is replaced, resets paging and preload state,
            // and asks the host to load page "1".
            sortingBtn.setOnClickListener {
                if (pageTitle.tag == true) {
                    pageTitle.tag = false
                    pickItemList.setVisible(false)
                }
                if (newToOld) {
                    newToOld = false
                    sortingBtn.setImageResource(R.drawable.ic_sorting_up)
                } else {
                    newToOld = true
                    sortingBtn.setImageResource(R.drawable.ic_sorting_down)
                }
                currentPageValue = 1
                pageTitle.setDefault(context.getString(R.string.episodes) + " " + pagelist.lastOrNull())
                pageTitle.selected = pagelist.lastOrNull().toString()
                firstTime = true
                pagePosition = 0
                preloaded = mutableListOf()
                pagelist = mutableListOf()
                localMove = false
                loadTvShowList?.invoke(currentPageValue.toString())
            }
        }
    }

    /**
     * Applies the same 56dp bottom padding that a preview bind gives the last card, but without a
     * rebind.
     */
    fun setLastItem() {
        lastItem?.setPadding(0, 0, 0, 56.px)
    }

    /**
     * True gives 100 raw pixels of bottom padding and false gives none; it does nothing if no last
     * card has been bound yet.
     */
    fun updateLastUi(b: Boolean) {
        lastItem?.let { lastView ->
            if (b) {
                lastItem?.setPadding(0, 0, 0, 100)
            } else lastItem?.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A position at or above list.size wraps by modulo, e.g. size 5 and position 7 give 2; an
     * empty list uses 1 as the divisor so the modulo never divides by zero.
     */
    fun setViews(position: Int) {
        var position = position
        if (position >= list.size) {
            position %= list.size.takeIf { it != 0 } ?: 1
        }
        currentPosition = position
        currentTvShowItem = list.getOrNull(position)
        // getOrNull gives null at the ends, e.g. with newToOld and position 0, nextTvShowItem
        // becomes null.
        if (newToOld) {
            nextTvShowItem = list.getOrNull(currentPosition - 1)
        } else {
            nextTvShowItem = list.getOrNull(currentPosition + 1)
        }
    }

    /**
     * The loop does not break, so the last matching index wins; if nothing matches,
     * currentPosition and currentTvShowItem keep their earlier values.
     */
    fun setViews(tvshowId: String) {
        for ((index, tvShow) in list.withIndex()) {
            if (tvShow.tvshow_id == tvshowId) {
                currentPosition = index
                this.currentTvShowItem = tvShow
            }
        }
        if (newToOld) {
            nextTvShowItem = list.getOrNull(currentPosition - 1)
        } else {
            nextTvShowItem = list.getOrNull(currentPosition + 1)
        }
    }

    /**
     * Rebinds only the header at adapter position 0.
     */
    fun updateMainContent() {
        notifyItemChanged(0)
    }

    fun updateContent() {
        // Starts at 1 to skip the header, and list.size covers every episode card.
        notifyItemRangeChanged(1, list.size)
    }

    override fun getItemCount(): Int {
        // The extra item is the header.
        return list.size + 1
    }

    fun clearLastClicked() {
        lastClicked = ""
    }

    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return -1
        }
        return 1
    }

    /**
     * Stores the single listener that receives episode plays from card clicks, replacing any
     * earlier one.
     */
    fun setOnSeasonSelect(listener: OnVodSeasonSelectListener) {
        seasonSelectListener = listener
    }

    inner class HeaderHolder(var binding: TvPlayerHeaderBinding) : RecyclerView.ViewHolder(binding.root)
    inner class SeasonsHolder(var binding: LiveChannelsListBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ViewHolder(var binding: TvShowPlayerItemBinding) : RecyclerView.ViewHolder(binding.root)
}
