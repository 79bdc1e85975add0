/*
 * Lists previous search strings as tappable rows and reports the tapped entry to
 * onLastSearchListener. The list is held by reference and replaced wholesale through setData,
 * which redraws every row.
 */
package zalvovio.mobile.ui.adaptes

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.LastSearchItemBinding
import zalvovio.mobile.models.LastSearchDbObject

class LastSearchAdapter(private val context: Context,private var values: List<LastSearchDbObject>) : RecyclerView.Adapter<LastSearchAdapter.ViewHolder>() {
    private var activte=0
    /**
     * Taps are ignored while this is null; it is read at click time, so it can be set after rows
     * are bound.
     */
    var onLastSearchListener: OnLastSearchSelected? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LastSearchItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = values[position]
        holder.binding.faqCategoryName.text = item.value
        holder.binding.container.setOnClickListener {
            onLastSearchListener?.onLastSearchSelected(item)
        }
    }
    override fun getItemCount(): Int {
        return values.size
    }
    /**
     * Stores the index and redraws every row; onBindViewHolder does not read it.
     */
    fun setActive(active: Int) {
        activte=active
        notifyDataSetChanged()
    }
    @SuppressLint("NotifyDataSetChanged")
    fun setData(categories: List<LastSearchDbObject>) {
        values=categories
        notifyDataSetChanged()
    }
    inner class ViewHolder(var binding: LastSearchItemBinding) : RecyclerView.ViewHolder(binding.root)
    interface OnLastSearchSelected{
        fun onLastSearchSelected(item: LastSearchDbObject)
    }
}
