/*
 * Shows movies as cards of equal width, with a title, a "genre | year" line, a poster and two
 * state icons. The card width is computed once at construction from the narrower display dimension
 * and the movies-per-page setting. Taps, and the icon showing which movie is playing, depend on
 * IsraelMainActivity's shared moviePlaying and playingMovieId state. If the tapped movie is the
 * one already playing, the player is reopened; otherwise a new player fragment is added.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.MovieItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.MovieObject
import zalvovio.mobile.models.enums.MoviePlayerTypes
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.players.MoviePlayerFragment
import java.text.SimpleDateFormat

class SubMovieAdapter(private val context: Context, vodMovieVideoPlayList: ArrayList<MovieObject>?) :
    RecyclerView.Adapter<SubMovieAdapter.ViewHolder>() {

    private var list: List<MovieObject>
    private val simpleDateFormat = SimpleDateFormat("HH:mm dd-MM-yyyy")

    private var itemSize = 0
    private var settings: SettingManager
    private var mLastClickTime: Long = System.currentTimeMillis()
    private var lastPos: Int = -1
    private var lastItem: View? = null

    /**
     * Worked example: a narrower width of 1080 px, 16 dp equal to 48 px and 4 movies per page give
     * (1080 - 48) / 4 = 258 px. Integer division drops any remainder. A null list becomes an empty
     * one.
     */
    init {
        settings = SettingManager(context)
        itemSize =
            (getDisplayWidthSmaller(context) - 16.getPx()) / settings.getMoviesPerPage()
        list = vodMovieVideoPlayList ?: ArrayList()
        lastPos = list.size - 1
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(viewGroup.context)
        val binding =MovieItemBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemView.marginDp(8f, 8f, 8f, 8f)
        // itemSize is fixed in init, so changing the movies-per-page setting only takes effect in
        // a new adapter.
        holder.itemView.size(itemSize)
        val movieModel: MovieObject = list[position]

        holder.binding.titleText.text = movieModel.movies_name
        holder.binding.descriptionText.text = movieModel.movies_genre + " | " + movieModel.movies_year
        ImageCacheUtil.with(context).load("https:${movieModel.movies_pic}").into(holder.binding.movieImage,
            2)

        holder.binding.movieMainContainer.setOnClickListener {
            // This branch casts directly, so here the base context must be an IsraelMainActivity.
            // The other branch's safe cast skips the action instead.
            if (IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == movieModel.movies_id) {
                (context.baseContext() as IsraelMainActivity).openPlayer()
            } else {
                // The player is told it was opened from a subcategory, and it receives the movie.
                val fragment =
                    MoviePlayerFragment.newInstance(MoviePlayerTypes.SUB_CAT.getName(), movieModel)
                (context.baseContext() as? IsraelMainActivity)?.addPlayerFragment(
                    fragment,
                    MoviePlayerFragment.TAG_NAME
                )
            }
        }
        // The eye icon appears only when the movie is marked as seen and has a saved position
        // above zero.
        holder.binding.eyeImage.setVisible(movieModel.isAlreadySeen && movieModel.seenPos > 0)
        // The playing marker reads the shared state at bind time. It only changes when the row is
        // bound again, for example after setData.
        holder.binding.activeImg.setVisible((IsraelMainActivity.moviePlaying && IsraelMainActivity.playingMovieId == list[position].movies_id))
        // Only the last row keeps its layout padding. All others are set to zero.
        if (lastPos == position) {
            lastItem = holder.binding.root
        } else {
            holder.binding.root.setPadding(0, 0, 0, 0)
        }

    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Stores the given list and redraws every row. For an empty list lastPos is -1, so no row
     * keeps its padding.
     */
    fun setData(invoices: List<MovieObject>) {
        this.list = invoices
        lastPos = invoices.size - 1
        notifyDataSetChanged()
    }

    fun updateLastUi(canAnimation: Boolean) {}


    inner class ViewHolder(var binding: MovieItemBinding) : RecyclerView.ViewHolder(binding.root)
    companion object {
        private const val CLICK_TIME_INTERVAL: Long = 1000
    }
}
