/*
 * Lists channel categories as selectable cards, and the first card always shows the all_text
 * string instead of its gname. One card at a time is highlighted, tracked by an index that the
 * owner moves with setActive. Tapping a card only reports its position and category through
 * onItemClick and does not move the highlight. Both setActive and setData rebind every row.
 */
package zalvovio.mobile.ui.adaptes.content.live

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.LiveCategoryItemBinding
import zalvovio.mobile.models.content.AllChannelsObject
import zalvovio.mobile.tools.AttrsHelper

class LiveCategoryAdapter(private var values: List<AllChannelsObject>) : RecyclerView.Adapter<LiveCategoryAdapter.ViewHolder>() {

    inner class ViewHolder(var binding: LiveCategoryItemBinding) : RecyclerView.ViewHolder(binding.root)

    var onItemClick: ((Int, AllChannelsObject) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LiveCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]

        if (position == 0){
            holder.binding.faqCategoryName.text = holder.binding.faqCategoryName.context.getString(R.string.all_text)
        } else{
            holder.binding.faqCategoryName.text = item.gname
        }

        holder.binding.root?.setOnClickListener {
            // The position is read at tap time, while the item is the one captured when the row
            // was bound.
            onItemClick?.invoke(holder.absoluteAdapterPosition, item)
        }

        if (position == activte) {
            holder.binding.cardView.setCardBackgroundColor(
                AttrsHelper.getColorFromAttr(
                    holder.binding.faqCategoryName.context,
                    R.attr.black_white_50
                )
            )
        } else {
            holder.binding.cardView.setCardBackgroundColor(
                ContextCompat.getColor(holder.binding.faqCategoryName.context, android.R.color.transparent)
            )
        }


    }



    override fun getItemCount(): Int = values.size

    /**
     * This starts at 0, so the first card is highlighted until setActive is called.
     */
    private var activte = 0

    fun setActive(position: Int) {
        activte = position
        this.notifyDataSetChanged()
    }

    /**
     * The highlight index is kept as it is, so if the new list is shorter than that index, no card
     * is highlighted.
     */
    fun setData(categories: List<AllChannelsObject>) {
        this.values = categories
        this.notifyDataSetChanged()
    }

}
