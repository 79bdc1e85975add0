/*
 * Lists device entries as swipeable cards showing name, location, last-activity and registration
 * dates, and an SVG country flag. The card whose deviceId equals the one in settings is
 * highlighted. ListAdapter diffs each submitted list with DiffCallback. Deletion is delegated to
 * deleteDevice, which receives the item and a function that removes it from the shown list, so a
 * row disappears only when the callback calls that function.
 */
package zalvovio.mobile.ui.adaptes

import android.content.Context
import android.graphics.drawable.PictureDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import israel14.androidradio.tools.GlideApp
import israel14.androidradio.tools.SvgSoftwareLayerSetter
import zalvovio.mobile.R
import zalvovio.mobile.databinding.DeviceItemBinding
import zalvovio.mobile.extensions.secondsToFullDateFormat
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.network.models.DeviceItem
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.views.swipe.ViewBinderHelper

class DeviceListAdapter(
    var context: Context
) : ListAdapter<DeviceItem, DeviceListAdapter.ItemViewHolder>(DiffCallback()) {

    var settings: SettingManager = SettingManager(context)
    private val viewBinderHelper: ViewBinderHelper = ViewBinderHelper()

    var deleteDevice: ((DeviceItem, () -> Unit) -> Unit)? = null

    class ItemViewHolder(var binding: DeviceItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(
            DeviceItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.binding.root.context
        holder.binding.currentDeviceText.setVisible(false)
        /**
         * Rows are keyed by their deviceId string, and closeLayout runs with that key on every
         * bind, so a recycled holder starts closed.
         */
        viewBinderHelper.setOpenOnlyOne(true)
        viewBinderHelper.bind(holder.binding.swipeLayout, item.deviceId.toString())
        viewBinderHelper.closeLayout(item.deviceId.toString())
        holder.binding.deviceName.text =
            "${item.os} - ${item.name}"
        holder.binding.locationText.text =
            item.locationName
        holder.binding.dateUsing.text =
            context.getString(R.string.last_activity, item.updated.secondsToFullDateFormat())

        holder.binding.dateUsing2.text =
            context.getString(R.string.register_date, item.created.secondsToFullDateFormat())

        holder.binding.deviceLogo.setImageResource(item.deviceIcon)
        /**
         * The flags are SVG, so Glide decodes them to a PictureDrawable with
         * SvgSoftwareLayerSetter as its listener; this call uses the adapter's context, not the
         * row's.
         */
        GlideApp.with(this.context)
            .`as`(PictureDrawable::class.java)
            .fitCenter()
            .listener(SvgSoftwareLayerSetter())
            .load(item.countryFlagUrl?.svg)
            .into(holder.binding.flafImg)

        holder.binding.closeIcon.setOnClickListener {
            deleteDevice?.invoke(item) {
                // A fresh copy is needed because ListAdapter ignores submitList with the list
                // instance it already holds; remove drops the first element equal to item.
                val list = currentList.toMutableList()
                list.remove(item)
                submitList(list)
            }
        }

        holder.binding.deleteContainer.setOnClickListener {
            // Tapping the delete area reuses the close icon's handler, so both paths run the same
            // deletion.
            holder.binding.closeIcon.callOnClick()
        }

        /**
         * Both branches set visibility and stroke, because a recycled holder may still carry the
         * previous row's highlight.
         */
        if (settings.deviceId == item.deviceId) {
            holder.binding.currentDeviceText.setVisible(true)
            holder.binding.baseCardView.strokeColor =
                ContextCompat.getColor(context, R.color.primaryColor)
        } else {
            holder.binding.currentDeviceText.setVisible(false)
            holder.binding.baseCardView.strokeColor =
                AttrsHelper.getColorFromAttr(context, R.attr.container_border)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DeviceItem>() {
        override fun areItemsTheSame(
            oldItem: DeviceItem,
            newItem: DeviceItem
        ): Boolean {
            // Entries are matched by sid, so an entry that keeps its sid but changes fields is
            // rebound in place rather than removed and reinserted; content changes are found with
            // ==.
            return oldItem.sid == newItem.sid
        }

        override fun areContentsTheSame(
            oldItem: DeviceItem,
            newItem: DeviceItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
