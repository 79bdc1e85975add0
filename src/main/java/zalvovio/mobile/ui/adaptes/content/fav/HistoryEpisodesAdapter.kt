/*
 * Shows watched episodes as tiles in a RecyclerView, sized from the smaller display dimension and
 * the TV-shows-per-page setting. Assigning list, editMode or horizontal rebinds every row, and
 * horizontal also recomputes the tile size first. A bind sizes and margins the tile by
 * orientation, points both tappable containers at one listener that plays or removes depending on
 * editMode, and fills the name. The name is highlighted through spannableSearchText whenever the
 * shared search keyword in NewSearchFragment is non-empty.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import israel.tv.network.extensions.getPx
import zalvovio.mobile.databinding.TvShowItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.content.NewSearchFragment
import java.util.ArrayList

class HistoryEpisodesAdapter(private val context: Context) :
    RecyclerView.Adapter<HistoryEpisodesAdapter.ViewHolder>() {
    private val settings: SettingManager =
        SettingManager(context)
    /**
     * This tile size is written by the init block and by the horizontal setter, and read on every
     * bind.
     */
    private var itemSize = 0
    var list: List<EpisodesObject> = ArrayList<EpisodesObject>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var clickListener: FavoritesEpisodesAdapter.OnEpisodesClickListener? = null
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var horizontal: Boolean = false
        set(value) {
            field = value
            val displayWidthSmaller = getDisplayWidthSmaller(context)
            // Horizontal mode divides the full width. The grid mode first subtracts 16.getPx(), so
            // its tiles are slightly narrower.
            itemSize = if (value) (displayWidthSmaller / settings.getTvShowsPerPage())
            else (displayWidthSmaller - 16.getPx()) / settings.getTvShowsPerPage()
            notifyDataSetChanged()
        }

    init {
        val displayWidthSmaller = getDisplayWidthSmaller(context)
        // At this point horizontal still holds its initial false, so the grid formula is always
        // used here. Only a later assignment to horizontal switches to the other one.
        itemSize = if (horizontal) (displayWidthSmaller / settings.getTvShowsPerPage())
        else (displayWidthSmaller - 16.getPx()) / settings.getTvShowsPerPage()
    }

inner class ViewHolder(var binding: TvShowItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = TvShowItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = list[position]
        if (!horizontal) {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8f, 8f, 8f, 8f)
        } else {
            // A horizontal row shrinks the tile by a further 32.getPx() and passes null for the
            // side margins, setting only the top and bottom.
            holder.itemView.size((itemSize - 32.getPx()))
            holder.itemView.marginDp(null, 8f, null, 8f)
        }
        // A tap on the outer container is forwarded to mainLiveContainer, so both share the single
        // play-or-remove decision below.
        holder.binding.mainContainer.setOnClickListener { holder.binding.mainLiveContainer.callOnClick() }
        holder.binding.mainLiveContainer.setOnClickListener {
            if (editMode) clickListener?.onEpisodesRemove(item) else clickListener?.onEpisodesClick(
                item
            )
        }
        // The keyword is static state shared with the search screen, so this adapter's text
        // changes with whatever search was last typed.
        if (NewSearchFragment.searchKeyword.equals("", ignoreCase = true))
            holder.binding.tvShowName.text =
                item.episode_name
        else holder.binding.tvShowName.text = context.spannableSearchText(
            NewSearchFragment.searchKeyword,
            item.episode_name
        )
        // Without a subtitle the second line is hidden rather than left blank, so a recycled row
        // doesn't keep the previous subtitle.
        if (item.subtitle != null) {
            holder.binding.secondLineInfo.text = item.subtitle
            holder.binding.secondLineInfo.setVisible(true)
            holder.binding.secondLineInfo.textAlignment = View.TEXT_ALIGNMENT_CENTER
        } else holder.binding.secondLineInfo.setVisible(false)
        holder.binding.tvShowName.isSelected = true
        ImageCacheUtil.with(context)
            .load("https:" + item.episodes_pic)
            .into(holder.binding.tvShowImage, 1)
        holder.binding.deleteContainer.setVisible(editMode)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
