/*
 * Shows a list of strings as category cards, with only the row at the position held in active
 * tinted by a theme color and every other row transparent. A tap stores that row's position,
 * passes it with the text to onItemClick, then rebinds every row so the tint moves to the new
 * choice.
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
import zalvovio.mobile.tools.AttrsHelper

class FavCatAdapter : ListAdapter<String, FavCatAdapter.ItemViewHolder>(DiffCallback()) {
    var onItemClick: ((Int, String) -> Unit)? = null
    /**
     * Starts at 0, so the first item is highlighted before any tap, and nothing here resets it
     * when the list changes.
     */
    var active=0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = LiveCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.faqCategoryName.text = item

        holder.binding.root.setOnClickListener {
            // Reads the holder's position at click time rather than the captured bind position,
            // which can be stale after items move.
            active = holder.absoluteAdapterPosition
            onItemClick?.invoke(holder.absoluteAdapterPosition, item)
            // A full rebind is used because both the previously tinted row and the newly tapped
            // row must redraw.
            notifyDataSetChanged()
        }
        if(position == active){
            holder.binding.cardView.setCardBackgroundColor(AttrsHelper.getColorFromAttr(holder.binding.faqCategoryName.context, R.attr.black_white_50))
        }else{
            holder.binding.cardView.setCardBackgroundColor(ContextCompat.getColor(holder.binding.faqCategoryName.context,android.R.color.transparent))
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem.hashCode() == newItem.hashCode()
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return oldItem == newItem
        }
    }

    class ItemViewHolder(var binding: LiveCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

}
