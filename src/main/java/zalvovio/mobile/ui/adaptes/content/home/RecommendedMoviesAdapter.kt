/*
 * Shows a fixed list of movies as equally sized cards in a RecyclerView and passes each tapped
 * movie to the onClick callback. The card width is worked out once, when the adapter is built.
 * Each bind then fills in the title, the genre and year line and the poster, and sets two
 * indicator icons. The "now playing" icon reads static fields on IsraelMainActivity's companion
 * object, so it only changes when a row is bound again.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity

class RecommendedMoviesAdapter(
    private val context: Context,
    private val list: List<MovieObject>,
    private val onClick: (MovieObject) -> Unit
) : RecyclerView.Adapter<RecommendedMoviesAdapter.ViewHolder>() {

    private var settings = SettingManager(context)
    /**
     * Integer width of one card, from the smaller display dimension divided by moviesPerPage; for
     * example 1080 / 3 = 360. It is read once, so a later settings change only applies to a new
     * adapter.
     */
    private var itemSize = context.getDisplayWidthSmaller() / settings.moviesPerPage

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentObj = list[position]
        // Margins and size are set on every bind because holders are reused across positions.
        holder.itemView.marginDp(bottom = 8f, top = 8f)
        holder.itemView.size(itemSize)


        holder.binding.titleText.text = currentObj.movies_name
        // The listener is replaced on each bind, so a reused holder reports the movie it shows
        // now.
        holder.itemView.setOnClickListener { onClick(currentObj) }
        holder.binding.descriptionText.text = "${currentObj.movies_genre} | ${currentObj.movies_year}"

        ImageCacheUtil.with(context)
            .load("https://images.media-host.example/images/b/${currentObj.movies_pic}")
            .into(holder.binding.movieImage, 2)

        holder.binding.favDeleteContainer.setVisible(false)
        // The seen icon needs both the seen flag and a saved position above zero.
        holder.binding.eyeImage.setVisible(currentObj.isAlreadySeen && currentObj.seenPos > 0)
        // Shown only while a movie is playing and its id matches this row's movies_id.
        holder.binding.activeImg.setVisible(IsraelMainActivity.Companion.moviePlaying && IsraelMainActivity.Companion.playingMovieId == list[position].movies_id)
    }

    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)

}
