/*
 * Binds MovieObject rows into MovieItemBinding cards of one size, loads each poster, and marks the
 * movie that is currently playing. ListAdapter diffs each submitted list with DiffCallback. The
 * highlight reads static state on IsraelMainActivity as well as this adapter's playing flag, so
 * whoever changes either must cause a rebind; setting playing does that itself. A tap on a card
 * sends the bound item to onItemClick.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.R
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.click
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

class VodMoviePlayAdapter(private val context: Context): ListAdapter<MovieObject, VodMoviePlayAdapter.ItemViewHolder>(DiffCallback()) {

    private var settings = SettingManager(context)

    var onItemClick: ((item: MovieObject) -> (Unit))? = null
    /**
     * Assigning this redraws every row, because the playing highlight depends on it and no item
     * changed for DiffUtil to notice.
     */
    var playing: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Computed once, at construction, with integer division. For example, if
     * getDisplayWidthSmaller returns 1080 and moviesPerPage is 3, the size is 360 minus getPx(32).
     * A later change to moviesPerPage is not picked up by this instance.
     */
    private var bestSize = (getDisplayWidthSmaller(context) / settings.moviesPerPage) - getPx(32)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        return ItemViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.size(bestSize)

        holder.binding.titleText.text = item.movies_name
        holder.binding.descriptionText.text = item.movies_genre + " | " + item.movies_year

        // Only "https:" is prepended, so movies_pic must already be a scheme-relative path that
        // starts with "//".
        ImageCacheUtil.with(context).load("https:" + item.movies_pic).into(holder.binding.movieImage, 2)

        // The eye icon needs both the seen flag and a stored position above zero.
        holder.binding.eyeImage.setVisible(item.isAlreadySeen && item.seenPos > 0)

        // There are three outcomes. The row matching the playing movie shows the active icon with
        // the attr stroke when playing is true. The same row shows a sky blue stroke without the
        // icon when playing is false. Every other row gets the plain attr stroke.
        if(IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == item.movies_id) {
            if(playing) {
                holder.binding.activeImg.setVisible(true)
                holder.binding.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg)
            } else {
                holder.binding.activeImg.setVisible(false)
                holder.binding.baseCardView.strokeColor = ContextCompat.getColor(context, R.color.sky_blue)
            }
        } else {
            holder.binding.activeImg.setVisible(false)
            holder.binding.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(context, R.attr.live_card_view_bg)
        }

        // Listeners are set again on every bind, so each lambda captures this row's current item
        // rather than the item a recycled holder showed before.
        holder.binding.baseCardView.click {
            onItemClick?.invoke(item)
        }
        holder.binding.mainView.click {
            onItemClick?.invoke(item)
        }
    }

    class ItemViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<MovieObject>() {
        /**
         * Rows are matched by movies_id, so a changed movie with the same id is updated in place
         * instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: MovieObject, newItem: MovieObject): Boolean {
            return oldItem.movies_id == newItem.movies_id
        }

        override fun areContentsTheSame(oldItem: MovieObject, newItem: MovieObject): Boolean {
            return oldItem == newItem
        }
    }
}
