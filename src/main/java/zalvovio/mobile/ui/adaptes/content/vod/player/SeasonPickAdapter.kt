/*
 * Lists TV show seasons by name in a selectable row. The card at index selected is tinted, and
 * taps pass the adapter position to onItemClick, leaving the caller to decide whether to update
 * selected. Assigning selected or calling setData rebinds every row, so the tint follows the new
 * index. An index outside the list highlights nothing.
 */
package zalvovio.mobile.ui.adaptes.content.vod.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.models.content.SetgetTvShowSeason
import zalvovio.mobile.tools.AttrsHelper

class SeasonPickAdapter(private val context: Context, private var values: List<SetgetTvShowSeason>) : RecyclerView.Adapter<SeasonPickAdapter.ViewHolder>() {

    var onItemClick: ((pos: Int) -> (Unit))? = null

    var selected = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            LiveCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        // Only the season's name is read from SetgetTvShowSeason here.
        holder.binding.faqCategoryName.setText(item.name)

        // Reports the bound position, not the season, so the listener must index into the same
        // list it last passed to setData.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(position)
        }

        // The else branch resets recycled holders to transparent; without it a reused card could
        // keep an earlier highlight.
        if (position == selected) {
            holder.binding.cardView.setCardBackgroundColor(
                AttrsHelper.getColorFromAttr(
                    holder.binding.faqCategoryName.context,
                    R.attr.black_white_50
                )
            )
        } else {
            holder.binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(
                    holder.binding.faqCategoryName.context,
                    android.R.color.transparent
                )
            )
        }
    }

    override fun getItemCount(): Int = values.size

    fun setData(categories: List<SetgetTvShowSeason>) {
        this.values = categories
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LiveCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
