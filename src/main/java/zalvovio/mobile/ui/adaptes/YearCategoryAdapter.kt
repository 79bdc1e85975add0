/*
 * Shows each string of a list as a card, highlights the card whose index equals the active index,
 * and reports taps by index. Tapping does not move the highlight: the caller gets the index
 * through onClick and must call setActive to move it. setData swaps the list, and both setActive
 * and setData redraw every row.
 */
package zalvovio.mobile.ui.adaptes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.tools.AttrsHelper

class YearCategoryAdapter(private val context: Context, private var values: MutableList<String>) :
    RecyclerView.Adapter<YearCategoryAdapter.ViewHolder>() {
    inner class ViewHolder(var binding: LiveCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Index of the highlighted row. It starts at 0, so the first card is highlighted, and a value
     * outside 0 until the item count highlights no card.
     */
    private var activte: Int = 0;
    var onClick: ((Int) -> Unit)? = null;

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LiveCategoryItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Sets the text, the click handler and the background on every call, because a recycled holder
     * keeps whatever its previous row set.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val category = values[position]

        holder.binding.faqCategoryName.text = category;

        // The listener captures the position this holder was bound at; setActive and setData
        // rebind every row, which replaces it.
        holder.binding.root.setOnClickListener {
            onClick?.invoke(position);
        }

        // Only the matching row gets the themed color. For example, with active 2 of 4 items, rows
        // 0, 1 and 3 are set to transparent explicitly, so a recycled highlighted view is cleared.
        if(position == activte) {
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

    fun setActive(i: Int) {
        activte = i
        notifyDataSetChanged()
    }

    /**
     * Keeps a reference to the given list. The active index is left unchanged, so after a shorter
     * list it may point past the end.
     */
    fun setData(categories: MutableList<String>) {
        values = categories;
        notifyDataSetChanged()
    }
}
