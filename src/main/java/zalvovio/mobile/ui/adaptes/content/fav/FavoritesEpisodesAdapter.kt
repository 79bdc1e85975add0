/*
 * Binds favorite episodes into TV-show tiles for a RecyclerView. Each tile is sized from the
 * screen's smaller dimension and the per-page count in SettingManager. Assigning list or editMode
 * rebinds every row; binding also reads the search keyword held on NewSearchFragment. A tap
 * reaches clickListener as a remove or a click, depending on editMode when the tap happens.
 */
package zalvovio.mobile.ui.adaptes.content.fav

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.databinding.TvShowItemBinding
import zalvovio.mobile.extensions.displayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.extensions.spannableSearchText
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.fragments.content.NewSearchFragment

class FavoritesEpisodesAdapter(private val context: Context): RecyclerView.Adapter<FavoritesEpisodesAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: TvShowItemBinding): RecyclerView.ViewHolder(binding.root)

    private var settings = SettingManager(context)

    /**
     * Assigning a new list rebinds every row through notifyDataSetChanged, with no per-item diff.
     */
    var list: List<EpisodesObject> = arrayListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    private var itemSize: Int = 0
    var horizontal = false
    var clickListener: OnEpisodesClickListener? = null
    var editMode: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Runs once at construction, while horizontal still holds its false default, so the second
     * formula is used; setting horizontal later does not recompute itemSize. This is integer
     * division, so a per-page count of zero throws.
     */
    init {
        itemSize = if (horizontal){
            context.displayWidthSmaller / settings.tvShowsPerPage
        }else{
            (context.displayWidthSmaller - 16.getPx) / settings.tvShowsPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(TvShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        if (!horizontal) {
            holder.itemView.size(itemSize)
            holder.itemView.marginDp(8.0f, 8.0f, 8.0f, 8.0f)
        } else {
            // Horizontal rows shrink the tile by (16 + 16).getPx and keep only vertical margins:
            // itemSize 300 with 96 px gives size(204).
            holder.itemView.size(itemSize - (16 + 16).getPx)
            holder.itemView.marginDp(top = 8.0f, bottom = 8.0f)
        }

        // Taps on the outer container are forwarded, so both areas share the one edit-mode check
        // below.
        holder.binding.mainContainer.setOnClickListener {
            holder.binding.mainLiveContainer.callOnClick()
        }

        holder.binding.mainLiveContainer.setOnClickListener {
            if (editMode){
                clickListener?.onEpisodesRemove(item)
            }else{
                clickListener?.onEpisodesClick(item)
            }
        }

        // An empty keyword, compared ignoring case, shows the plain name; any other keyword is
        // passed with the name to spannableSearchText.
        if (NewSearchFragment.searchKeyword.equals("", true)) {
            holder.binding.tvShowName.text = item.episode_name
        } else {
            holder.binding.tvShowName.text = context.spannableSearchText(NewSearchFragment.searchKeyword,item.episode_name)
        }

        holder.binding.tvShowName.isSelected = true

        // The stored picture value gets "https:" prefixed before loading.
        ImageCacheUtil.with(context)
            .load("https:" + item.episodes_pic)
            .into(holder.binding.tvShowImage, 1)

        holder.binding.deleteContainer.setVisible(editMode)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    interface OnEpisodesClickListener{
        fun onEpisodesClick(item: EpisodesObject)
        fun onEpisodesRemove(item: EpisodesObject)
    }
}
