/*
 * Shows the live channel strip: each channel appears twice, at positions p and p plus the list
 * size. Each row is one of two kinds. In the compact kind, used for radio channels or whenever
 * defaultType is true, only the logo and name show. In the programme kind, TV channels also show
 * the current programme name, its time range and a progress bar. The played, playing and selected
 * state, shared with callers, sets the active animation and the card stroke on every bind. Setting
 * defaultType, played, selected or calling setData rebinds every row.
 */
package zalvovio.mobile.ui.adaptes.content.live.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.getPx

import zalvovio.mobile.R
import zalvovio.mobile.databinding.SelectableLiveItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.addShowLength
import zalvovio.mobile.extensions.diffForCurrentTime
import zalvovio.mobile.extensions.toSafeInt
import zalvovio.mobile.extensions.toSafeLong
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.SetgetSubchannels
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager

class LiveChannelsAdapter(
    val context: Context,
    var list: List<SetgetSubchannels>,
) : RecyclerView.Adapter<LiveChannelsAdapter.ViewHolder>() {

    private val settings: SettingManager

    /**
     * When true, TV channels also take the compact branch in onBindViewHolder, and the active
     * animation stays hidden even for the playing channel.
     */
    var defaultType: Boolean = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var onItemClick: ((SetgetSubchannels, Int) -> Unit)? = null

    /**
     * Compared with == against each row's item, so equals on SetgetSubchannels decides which row
     * counts as played.
     */
    var played: SetgetSubchannels? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Has no setter that rebinds, so a change only shows on the next bind, for example when played
     * or selected is assigned after it.
     */
    var playing: Boolean = false
    /**
     * The matching row gets a sky_blue stroke and every other row gets the theme's
     * live_card_view_bg colour, whatever the played state is.
     */
    var selected: SetgetSubchannels? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Four items fit across the narrower screen side. For example, if getDisplayWidthSmaller gives
     * 1080 and getPx(16) gives 48, each item is (1080 - 48) / 4 = 258 pixels.
     */
    private var itemSize = (getDisplayWidthSmaller(context) - getPx(16)) / 4

    init {
        settings = SettingManager(context)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            SelectableLiveItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Maps the doubled range back onto the list. With 3 channels, positions 0 to 5 map to
        // items 0, 1, 2, 0, 1, 2, so position 4 binds item 1.
        val item = list[position % list.size]

        // Radio channels always use the compact layout; TV channels use it only when defaultType
        // is set.
        if (defaultType || item.isRadio) {
            holder.binding.liveItem.root.setVisible(true)
            holder.binding.liveItem.root.size(itemSize)
            holder.binding.liveItem.channelName.text = item.name
            holder.binding.liveItem.liveProgress.setVisible(false)
            holder.binding.liveItem.showTime.setVisible(false)
            holder.binding.liveItem.showName.setVisible(false)
            holder.binding.liveItem.baseCardView.marginDp(0f, 8f, 0f, 6f)
            if (!item.isRadio) {
                holder.binding.liveItem.liveImage.size(itemSize, itemSize)
                ImageCacheUtil.with(holder.binding.root.context)
                    .load(item.getLiveImage())
                    .into(holder.binding.liveItem.liveImage, 5)
            } else {
                // Radio logos are drawn getPx(16) shorter than they are wide, while TV logos stay
                // square.
                holder.binding.liveItem.liveImage.size(itemSize, itemSize - getPx(16))
                ImageCacheUtil.with(holder.binding.root.context)
                    .load(item.getRadioImage())
                    .into(holder.binding.liveItem.liveImage, 5)
            }

            // The position passed on is the adapter position in the doubled range, not the list
            // index. With 3 channels, tapping the second copy of item 1 reports 4.
            holder.itemView.setOnClickListener {
                this.onItemClick?.invoke(item, holder.bindingAdapterPosition)
            }
            // Only the played row can show the animation, and only while playing is true and
            // defaultType is false. The stroke depends on selected alone in all three branches.
            if (this.played == item) {
                if (this.playing) {
                    if (this.defaultType)
                        holder.binding.liveItem.activeImg.setVisible(false)
                    else {
                        holder.binding.liveItem.activeImg.setVisible(true)
                        holder.binding.liveItem.activeImg.setAnimation(R.raw.choosed_item)
                    }
                    if (this.selected == item) {
                        holder.binding.liveItem.baseCardView.strokeColor =
                            ContextCompat.getColor(
                                holder.binding.root.context,
                                R.color.sky_blue
                            )
                    } else holder.binding.liveItem.baseCardView.strokeColor =
                        AttrsHelper.getColorFromAttr(
                            holder.binding.root.context,
                            R.attr.live_card_view_bg
                        )
                } else {
                    holder.binding.liveItem.activeImg.setVisible(false)
                    if (this.selected == item) {
                        holder.binding.liveItem.baseCardView.strokeColor =
                            ContextCompat.getColor(
                                holder.binding.root.context,
                                R.color.sky_blue
                            )
                    } else holder.binding.liveItem.baseCardView.strokeColor =
                        AttrsHelper.getColorFromAttr(
                            holder.binding.root.context,
                            R.attr.live_card_view_bg
                        )
                }
            } else {
                holder.binding.liveItem.activeImg.setVisible(false)
                if (this.selected == item) {
                    holder.binding.liveItem.baseCardView.strokeColor = ContextCompat.getColor(
                        holder.binding.root.context,
                        R.color.sky_blue
                    )
                } else holder.binding.liveItem.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(
                    holder.binding.root.context,
                    R.attr.live_card_view_bg
                )
            }
        } else {
            // TV channel with its current programme
            holder.binding.liveItem.root.setVisible(true)
            holder.binding.liveItem.root.size(itemSize)
            holder.binding.liveItem.baseCardView.marginDp(0f, 8f, 0f, 6f)
            holder.binding.liveItem.liveProgress.setVisible(true)
            holder.binding.liveItem.showTime.setVisible(true)
            holder.binding.liveItem.showName.setVisible(true)
            holder.binding.liveItem.liveImage.size(itemSize, itemSize)
            ImageCacheUtil.with(holder.binding.root.context)
                .load(item.getLiveImage())
                .into(holder.binding.liveItem.liveImage, 5)

            holder.itemView.setOnClickListener {
                this.onItemClick?.invoke(item, holder.bindingAdapterPosition)
            }
            // Fills the programme fields and applies the same played, playing and selected rules
            // as the compact branch.
            holder.showEpg(item)
        }
    }

    /**
     * An empty list gives 0 rows, so onBindViewHolder never takes a modulo by zero.
     */
    override fun getItemCount(): Int {
        // every channel is listed twice
        return list.size * 2
    }

    /**
     * Derives the progress bar and the time label from the item's epg_time and epg_length strings,
     * read through toSafeLong and toSafeInt.
     */
    private fun ViewHolder.showEpg(item: SetgetSubchannels) {
        val d_show_time = item.epg_time.toSafeLong()
        val length = item.epg_length.toSafeInt()
        val d_show_time_end = item.epg_time.toSafeLong() + item.epg_length.toSafeLong()
        // The end minus the start reduces to epg_length, so the bar's maximum equals the programme
        // length. For example, a length of "3600" gives max 3600, and progress is whatever
        // diffForCurrentTime reports for the start.
        val diff_total = d_show_time_end - d_show_time
        val diff = diffForCurrentTime(d_show_time)
        binding.liveItem.liveProgress.max = diff_total.toInt()
        binding.liveItem.liveProgress.progress = diff.toInt()
        // The end label comes from addShowLength applied to the raw start string and the length.
        var show_time = item.epg_time?.let {
            addShowLength(it, length)
        }?.trim()
        binding.liveItem.channelName.text = item.name
        binding.liveItem.showName.text = item.running_epg_name
        binding.liveItem.showTime.text = "${item.epg_time?.trim()} - $show_time"
        binding.liveItem.textChannel.setVisible(true)
        // This path runs only when defaultType is false, so the animation shows whenever this row
        // is played and playing is true.
        if (this@LiveChannelsAdapter.played == item) {
            if (this@LiveChannelsAdapter.playing) {
                binding.liveItem.activeImg.setVisible(true)
                binding.liveItem.activeImg.setAnimation(R.raw.choosed_item)
                if (this@LiveChannelsAdapter.selected == item) {
                    binding.liveItem.baseCardView.strokeColor = ContextCompat.getColor(
                        binding.root.context,
                        R.color.sky_blue
                    )
                } else binding.liveItem.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(
                    binding.root.context,
                    R.attr.live_card_view_bg
                )
            } else {
                binding.liveItem.activeImg.setVisible(false)
                if (this@LiveChannelsAdapter.selected == item) {
                    binding.liveItem.baseCardView.strokeColor = ContextCompat.getColor(
                        binding.root.context,
                        R.color.sky_blue
                    )
                } else binding.liveItem.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(
                    binding.root.context,
                    R.attr.live_card_view_bg
                )
            }
        } else {
            binding.liveItem.activeImg.setVisible(false)
            if (this@LiveChannelsAdapter.selected == item) {
                binding.liveItem.baseCardView.strokeColor = ContextCompat.getColor(
                    binding.root.context,
                    R.color.sky_blue
                )
            } else binding.liveItem.baseCardView.strokeColor = AttrsHelper.getColorFromAttr(
                binding.root.context,
                R.attr.live_card_view_bg
            )
        }
    }

    /**
     * Replaces the whole list and rebinds every row; getItemCount follows the new size at once.
     */
    fun setData(allChannelsArrayList: List<SetgetSubchannels>) {
        list = allChannelsArrayList
        notifyDataSetChanged()
    }

    inner class ViewHolder(var binding: SelectableLiveItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
