/*
 * Lists strings as cards, draws the one selected card in a themed color and the rest transparent,
 * and reports taps by adapter position. The selection is a property whose setter redraws all rows,
 * so assigning selected from inside onItemClick moves the highlight. setData replaces the list and
 * redraws; values can also be assigned directly, but that does not notify the RecyclerView.
 */
package zalvovio.mobile.ui.adaptes.content

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.tools.AttrsHelper

class DateRecordAdapter(private val context: Context, var values: List<String>) :
    RecyclerView.Adapter<DateRecordAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: LiveCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Defaults to 0, which highlights the first card. Any assignment, even of the same value,
     * triggers a full rebind.
     */
    var selected: Int = 0
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var onItemClick: ((Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiveCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = values[position]

        holder.binding.faqCategoryName.text = category;
        // Reads bindingAdapterPosition at tap time rather than at bind time, so the index matches
        // the current data. It can be RecyclerView.NO_POSITION (-1) when the holder is not bound
        // to an item.
        holder.binding.root.setOnClickListener {
            onItemClick?.invoke(holder.bindingAdapterPosition)
        }

        // For example, with selected 1 of 3 items, row 1 gets the attribute color and rows 0 and 2
        // are reset to transparent, which clears colors left by recycling.
        if(position == selected) {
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

    override fun getItemCount(): Int {
        return values.size
    }

    /**
     * The selected index is kept as it is, so an index past the new list's end highlights no card
     * until it is set again.
     */
    fun setData(categories: List<String>) {
        values = categories;
        notifyDataSetChanged()
    }
}
