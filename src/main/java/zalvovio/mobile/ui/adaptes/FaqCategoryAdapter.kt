/*
 * Shows FAQ category names as a fixed list with one highlighted row, and reports taps through
 * itemClick with the tapped index; the caller moves the highlight with setActive.
 */
package zalvovio.mobile.ui.adaptes

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.FaqCategoryItemBinding
import zalvovio.mobile.tools.AttrsHelper

class FaqCategoryAdapter(
    private val context: Context,
    private val values: List<String>
) : RecyclerView.Adapter<FaqCategoryAdapter.ViewHolder>() {

    var itemClick: ((index: Int) -> Unit)? = null
    /**
     * This is the index of the highlighted row, 0 at start; a value outside the range of values
     * highlights no row.
     */
    private var activte: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(FaqCategoryItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.faqCategoryName.text = item
        if (position == activte) {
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

        holder.binding.container.setOnClickListener {
            // position is captured at bind time, which stays valid because the adapter never
            // changes values.
            itemClick?.invoke(position)
        }
    }

    override fun getItemCount(): Int = values.size

    fun setActive(i: Int) {
        activte = i
        // Every row is rebound so both the old and the new row repaint; for example, setActive(2)
        // gives row 2 the black_white_50 color and every other row transparent.
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: FaqCategoryItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
