/*
 * Shows a row of page labels, tints the card at index selected and reports taps by position
 * through onItemClick. A tap does not change selected; the caller has to assign it, and that
 * redraws every row. setData swaps in a new list and also redraws everything but keeps selected,
 * so an index past the new end highlights no row.
 */
package zalvovio.mobile.ui.adaptes.content.vod.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.tools.AttrsHelper

class PagePickAdapter(private val context: Context, private var values: List<String>) :
    RecyclerView.Adapter<PagePickAdapter.ViewHolder>() {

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

        holder.binding.faqCategoryName.setText(item)

        // The captured position stays correct because every change here goes through
        // notifyDataSetChanged, which rebinds all rows.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(position)
        }

        // The selected card takes the black_white_50 theme colour. All other cards are reset to
        // transparent, so a recycled holder does not keep an old highlight.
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

    fun setData(categories: List<String>) {
        this.values = categories
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: LiveCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

}
