/*
 * Binds a list of new movies into cards whose width is the display width divided by moviesPerPage,
 * minus 32.getPx(). Each bind sets a margin only on the second side and applies the size. It also
 * sets the title, genre and year, poster, seen icon and now-playing icon. A tap passes the movie
 * back to the caller. The size is fixed when the adapter is built, and the list is read directly,
 * so the owner must notify after changes.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import java.util.ArrayList

class HomeNewMoviesAdapter(private val list: ArrayList<MovieObject>,
                           private val context: Context,
                           private val onClick: (MovieObject) -> Unit) :
    RecyclerView.Adapter<HomeNewMoviesAdapter.ViewHolder>() {

    private var settings: SettingManager = SettingManager(context)
    /**
     * With a 1080-wide display, 3 per page and 32.getPx() returning 84, each card is 360 - 84 =
     * 276.
     */
    private var bestSize = (getDisplayWidthSmaller(context) / settings.moviesPerPage) - 32.getPx()

    inner class ViewHolder(var binding: MovieItemBinding)
        : RecyclerView.ViewHolder(binding.root) {

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = MovieItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val movie = list[position]

        // Only the second margin argument is set, whereas the continue rows also pass 8 as the
        // fourth.
        holder.itemView.marginDp(null, 8f, null, null)
        holder.itemView.size(bestSize)

        holder.binding.titleText.text = movie.movies_name
        holder.itemView.setOnClickListener { onClick(movie) }
        // Starting with "" makes each + a string concatenation, so genre and year print as text; a
        // null field would appear as "null".
        holder.binding.descriptionText.text = "" + movie.movies_genre + " | " + movie.movies_year
        // Only "https:" is prefixed, so movies_pic must begin with "//" to form a full address.
        ImageCacheUtil.with(context).load("https:"+movie.movies_pic).into(holder.binding.movieImage, 2)

        // The eye icon shows only when the movie is marked seen and seenPos is above zero.
        holder.binding.eyeImage.setVisible(movie.isAlreadySeen && movie.seenPos > 0)

        // The now-playing state is read from IsraelMainActivity at bind time only, so rows must be
        // rebound for the icon to track playback changes.
        holder.binding.activeImg.setVisible(IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list[position].movies_id)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
