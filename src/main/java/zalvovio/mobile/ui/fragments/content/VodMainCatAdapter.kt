/*
 * Shows main VOD categories as a RecyclerView list and highlights one selected row. ListAdapter
 * diffs each submitted list through DiffCallback. A click records the row position in activte,
 * forwards it to onItemClick and then rebinds every row, so onBindViewHolder paints the selected
 * card with a themed color and all others transparent. Selection is kept by position rather than
 * by category, so it stays on the same index after a new list is submitted.
 */
package zalvovio.mobile.ui.fragments.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.models.content.SetgetVodMainPageCategory
import zalvovio.mobile.tools.AttrsHelper

class VodMainCatAdapter :
    ListAdapter<SetgetVodMainPageCategory, VodMainCatAdapter.ItemViewHolder>(DiffCallback()) {

    var onItemClick: ((position: Int, item: SetgetVodMainPageCategory) -> Unit)? = null

    /**
     * Index of the highlighted row. It starts at 0, so the first row is highlighted before any
     * click.
     */
    private var activte = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = LiveCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.faqCategoryName.text = item.name
        holder.binding.root.setOnClickListener {
            // Stores the position this row holds at click time. Every row is then rebound, which
            // moves the highlight to this row and clears it from the old one.
            activte = holder.absoluteAdapterPosition
            onItemClick?.invoke(holder.absoluteAdapterPosition, item)
            notifyDataSetChanged()
        }

        if (position == activte) {
            holder.binding.cardView.setCardBackgroundColor(AttrsHelper.getColorFromAttr(holder.binding.faqCategoryName.context, R.attr.black_white_50))
        } else {
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.faqCategoryName.context, android.R.color.transparent))
        }
    }

    class ItemViewHolder(var binding: LiveCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<SetgetVodMainPageCategory>() {
        override fun areItemsTheSame(
            oldItem: SetgetVodMainPageCategory,
            newItem: SetgetVodMainPageCategory
        ): Boolean {
            // Rows are matched by hashCode, so two categories with equal hashes count as the same
            // row.
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(
            oldItem: SetgetVodMainPageCategory,
            newItem: SetgetVodMainPageCategory
        ): Boolean {
            // Contents count as equal when cat_id matches, so a row whose other fields change but
            // whose cat_id does not is not rebound by the diff.
            return oldItem.cat_id == newItem.cat_id
        }
    }

}
