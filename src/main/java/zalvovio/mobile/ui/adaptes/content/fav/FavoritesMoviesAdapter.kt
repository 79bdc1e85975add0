/*
 * Binds favorite movies into poster tiles for a RecyclerView, showing title, genre and year.
 * Setting horizontal recomputes the tile size and then rebinds. The list and editMode setters also
 * rebind every row; editMode governs the delete container and whether a tap reports onMovieRemove
 * or onMovieClick. The seen and now-playing badges come from each MovieObject and from static
 * state on IsraelMainActivity.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

class FavoritesMoviesAdapter(private val context: Context): RecyclerView.Adapter<FavoritesMoviesAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: MovieItemBinding): RecyclerView.ViewHolder(binding.root)

    var clickListener : OnMoviesClickInterface?=null
    private var settings = SettingManager(context)

    var list: List<MovieObject> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var itemSize: Int = 0
    /**
     * Set this after construction to switch layouts. The setter applies the unpadded formula for
     * horizontal or the padded one otherwise, then redraws every row.
     */
    var horizontal: Boolean = false
        set(value) {
            field = value
            itemSize = if (value){
                context.displayWidthSmaller / settings.moviesPerPage
            }else{
                (context.displayWidthSmaller - 16.getPx) / settings.moviesPerPage
            }
            notifyDataSetChanged()
        }
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Set at construction from moviesPerPage and recomputed when horizontal changes. E.g. width
     * 1080, 16.getPx of 48, 4 per page: (1080 - 48) / 4 = 258. A per-page value of zero throws
     * here.
     */
    init {
        itemSize = if (horizontal){
            context.displayWidthSmaller / settings.moviesPerPage
        }else{
            (context.displayWidthSmaller - 16.getPx) / settings.moviesPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        if (!horizontal) {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8.0f, 8.0f, 8.0f, 8.0f)
        } else {
            // Horizontal tiles are narrowed by (16 + 16).getPx: a horizontal itemSize of 1080 / 4
            // = 270 with 96 px gives size(174).
            holder.itemView.size(itemSize - (16 + 16).getPx)
            holder.itemView.marginDp(top = 8.0f, bottom = 8.0f)
        }

        holder.binding.titleText.text = item.movies_name
        holder.binding.descriptionText.text = "${item.movies_genre} | ${item.movies_year}"
        // The stored poster value gets "https:" prefixed before loading.
        ImageCacheUtil.with(context)
            .load("https:" + item.movies_pic)
            .into(holder.binding.movieImage, 2)

        holder.binding.favDeleteContainer.setVisible(editMode)

        // The handler captures this row's item; the info area forwards its taps here, so both
        // areas behave alike.
        holder.binding.movieMainContainer.setOnClickListener {
            if (editMode){
                clickListener?.onMovieRemove(item)
            }else{
                clickListener?.onMovieClick(item)
            }
        }

        holder.binding.infoContainer.setOnClickListener {
            holder.binding.movieMainContainer.callOnClick()
        }

        // The seen badge needs both the flag and a positive saved position, so isAlreadySeen with
        // seenPos 0 stays hidden.
        holder.binding.eyeImage.setVisible(item.isAlreadySeen && item.seenPos > 0)

        // Compares playingMovieId with this movie's id only while moviePlaying is true, as of the
        // last bind.
        holder.binding.activeImg.setVisible(IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list[position].movies_id)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnMoviesClickInterface{
        fun onMovieClick(item: MovieObject)
        fun onMovieRemove(item: MovieObject)
    }
}
