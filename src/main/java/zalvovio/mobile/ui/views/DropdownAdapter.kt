/*
 * Binds a list of strings into dropdown rows and shows a selected icon on the row whose text
 * equals selectedItem. A row click passes that row's string to onItemSelected; the owner sets
 * selectedItem before attaching the adapter.
 */
package zalvovio.mobile.ui.views

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import zalvovio.mobile.R

class DropdownAdapter(
    private val items: List<String>,
    private val onItemSelected: ((String) -> Unit)?,
    private val onItemFocused: ((String) -> Unit)?,
    private val onHidePopup: (() -> Unit)? = null
) : RecyclerView.Adapter<DropdownAdapter.ViewHolder>() {

    /**
     * Matched by string equality, so duplicate entries all show the icon; setting it does not
     * rebind rows on its own.
     */
    var selectedItem: String? = null

    private var firstItemFocusedOnce = false

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val itemTextView: TextView = view.findViewById(R.id.text_dropdown_item)
        val selectedIcon: ImageView = view.findViewById(R.id.selected_icon)

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is read at click time, so the string matches the row's
                // current position.
                onItemSelected?.invoke(items[bindingAdapterPosition])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.item_dropdown_textview,
                parent, false
            )
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.itemTextView.text = items[position]

        if (selectedItem == items[position]) {
            holder.selectedIcon.visibility = View.VISIBLE
        } else {
            // INVISIBLE keeps the icon's space, so text lines up in marked and unmarked rows.
            holder.selectedIcon.visibility = View.INVISIBLE
        }
    }

    override fun getItemCount(): Int = items.size
}
