/*
 * Shows a video-on-demand screen as a RecyclerView list: position 0 is a poster slider header, and
 * every later position is a category row holding its own horizontal list. Binding the header
 * creates an ImageAdapter for the posters, adds a tab indicator and a scaling page transformer,
 * and registers a page-change callback. The slider auto-advances through a Handler loop: onResume
 * starts it, and onPause or onDestroy stop it. A user drag also stops it, and it restarts once the
 * pager is idle again. The host must forward its pause, resume and destroy events so the loop does
 * not outlive the screen.
 */
package zalvovio.mobile.ui.fragments.content

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import zalvovio.mobile.R
import zalvovio.mobile.databinding.PagerHeaderBinding
import zalvovio.mobile.databinding.VodItemBinding
import zalvovio.mobile.extensions.toSafe
import zalvovio.mobile.network.models.response.VodSliderResponse
import zalvovio.mobile.tools.HorizontalItemDecoration
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.adaptes.content.vod.VodMainPageMoviesAdapter
import zalvovio.mobile.ui.adaptes.content.vod.VodMainSubCatAdapater

class VodAdapter(context: Context) : ListAdapter<VodListItem, RecyclerView.ViewHolder>(DiffCallback()) {
    private var activte = 0
    var context: Context
    /**
     * Replaced on every header bind; the runnable reads its item count to know where to wrap.
     */
    var headerAdapter: ImageAdapter? = null
    var seeAllClick: ((VodListItem) -> Unit)? = null
    /**
     * Set by the header bind and read by the runnable and by onDestroy, so both act on the most
     * recently bound header.
     */
    private var headerBinding: PagerHeaderBinding? = null
    /**
     * Kept so the previous mediator can be detached before a new one is attached on rebind.
     */
    private var tabMediator: TabLayoutMediator? = null
    /**
     * The adapter must be constructed on a thread that has a Looper, or the non-null assertion
     * throws.
     */
    private var handler = Handler(Looper.myLooper()!!)
    var onItemClick: ((Int, VodListItem) -> Unit)? = null
    /**
     * Copied into each new ImageAdapter at bind time, so assign it before the header binds; later
     * changes do not reach an existing ImageAdapter.
     */
    var onItemClicked: (VodSliderResponse.VodItem) -> Unit = {}

    val settings: SettingManager
    private val horizontalItemDecoration: HorizontalItemDecoration

    // Advances the header slider every 5 seconds, wrapping back to the first page.
    private val runnable = object : Runnable {
        override fun run() {
            Log.i("SliderLog", "runnable:run")
            // These early returns do not repost, so the loop ends here until onResume runs again.
            val binding = headerBinding ?: return
            val viewPager = binding.viewPager2 ?: return
            val size = headerAdapter?.itemCount ?: 0
            if (size == 0) return
            // With 4 posters, page 1 goes to 2, and page 3 wraps to 0.
            var nextItem = if (viewPager.currentItem < size - 1) viewPager.currentItem + 1 else 0
            Log.i("SliderLog", "nextItem: $nextItem")
            viewPager.setCurrentItemRtlAware(nextItem, 500)
            // Reposting itself is what keeps the loop going; each tick schedules the next.
            handler.postDelayed(this, 5000L)
        }
    }
    val registerCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // ViewPager2 reports 1 while the user drags and 0 when idle, so a manual swipe cancels
            // the pending tick and a new 5-second wait starts once the pager settles.
            if (state == 1) handler.removeCallbacks(runnable)
            if (state == 0) {
                Log.i("SliderLog", "onPageScrollStateChanged")
                onResume()
            }
        }
    }

    init {
        this.context = context
        settings = SettingManager(this.context)
        horizontalItemDecoration = HorizontalItemDecoration(this.context, 16, false)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 0) {
            val binding = PagerHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = VodItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }

    fun onPause() {
        Log.i("SliderLog", "onPause")
        handler.removeCallbacks(runnable)
    }

    /**
     * Removing before posting leaves at most one pending tick, even though bind, the idle callback
     * and the host may all call this.
     */
    fun onResume() {
        Log.i("SliderLog", "onResume")
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 5000L)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderViewHolder) {
            val item = getItem(position)
            val header = holder
            headerBinding = header.binding
            onResume()
            // A fresh ImageAdapter is created on each bind, and the previous one is dropped.
            headerAdapter = ImageAdapter(header.binding.viewPager2).apply {
                this.onItemClicked = this@VodAdapter.onItemClicked
            }
            headerAdapter?.setImageList(item.posters)
            holder.binding.viewPager2.apply {
                adapter = headerAdapter
                // Keeping neighbouring pages laid out, and letting them draw outside the padding,
                // lets the side pages show next to the current one.
                offscreenPageLimit = 3
                clipToPadding = false
                clipChildren = false
                // The pager's first child is its internal RecyclerView, and turning off its
                // overscroll removes the edge glow.
                getChildAt(0)?.overScrollMode = View.OVER_SCROLL_NEVER
                // Unregistering first stops a rebind from adding the same callback twice.
                unregisterOnPageChangeCallback(registerCallback)
                registerOnPageChangeCallback(registerCallback)
            }

            // Detaching the old mediator stops it from still driving tabs for a discarded pager.
            tabMediator?.detach()
            tabMediator = TabLayoutMediator(holder.binding.intoTabLayout, holder.binding.viewPager2,
                TabLayoutMediator.TabConfigurationStrategy { tab: TabLayout.Tab, position: Int -> }).also { it.attach() }

            val compositePageTransformer = CompositePageTransformer().apply {
                addTransformer(MarginPageTransformer(40))
                addTransformer { page, position ->
                    page.scaleY = 0.85F + ((1 - Math.abs(position)) * 0.14F)
                }
            }
            holder.binding.viewPager2.setPageTransformer(compositePageTransformer)
        }
        if (holder is ItemViewHolder) {
            val item = getItem(position)
            if (item.isNew) {
                holder.binding.seeAll.visibility = View.GONE
                holder.binding.subCatList.apply {
                    // Removing before adding keeps exactly one decoration on a recycled row, so
                    // spacing does not pile up with each rebind.
                    this.removeItemDecoration(horizontalItemDecoration)
                    this.addItemDecoration(horizontalItemDecoration)
                }
                val movieAdapter = VodNewAdapter()
                holder.binding.subCatList.adapter = movieAdapter
                movieAdapter.submitList(item.vodItems)
                holder.binding.categoryName.text = item.title
            } else {
                // Reset on every bind so the listener captures this row's item rather than a
                // recycled one.
                holder.binding.seeAll.setOnClickListener { seeAllClick?.invoke(item) }
                if(settings.isHeb()) {
                    // The relative call places the arrow at the end side, so Hebrew gets a
                    // left-pointing arrow there.
                    holder.binding.seeAll.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_arrow_left,0)
                } else {
                    holder.binding.seeAll.setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,R.drawable.icon_arrow_right,0)
                }

                holder.binding.subCatList.apply {
                    this.removeItemDecoration(horizontalItemDecoration)
                    this.addItemDecoration(horizontalItemDecoration)
                    // Title, see-all and adapter are cleared first, so a recycled row shows
                    // nothing stale when the category is null or both lists are empty.
                    holder.binding.categoryName.text = null
                    holder.binding.seeAll.visibility = View.GONE
                    this.adapter = null
                    item.setgetVodMainPageCategory?.run {
                        holder.binding.categoryName.text = name
                        // Movie items take precedence, and sub-categories are shown only when
                        // there are no movies.
                        if (!movieItems.isNullOrEmpty()) {
                            // See-all appears only above 11 entries: 12 shows it, and 11 hides it.
                            holder.binding.seeAll.visibility = if (toSafe(movieItems?.size) > 11) View.VISIBLE else View.GONE
                            this@apply.adapter = VodMainPageMoviesAdapter((movieItems ?: emptyList()).toMutableList(), holder.binding.root.context, true).apply {
                                seeAllClick = {
                                    this@VodAdapter.seeAllClick?.invoke(item)
                                }
                            }
                        }
                        else if (!subCatsItems.isNullOrEmpty()) {
                            holder.binding.seeAll.visibility = if (toSafe(subCatsItems?.size) > 11) View.VISIBLE else View.GONE
                            val adapater = VodMainSubCatAdapater(holder.binding.root.context, (subCatsItems ?: emptyList()).toMutableList(), true).apply {
                                seeAllClickCat = {
                                    this@VodAdapter.seeAllClick?.invoke(item)
                                }
                            }
                            this@apply.adapter = adapater
                        }
                    }
                }
            }
        }
    }

    fun onDestroy() {
        handler.removeCallbacks(runnable)
        // Only the last bound header's pager is unregistered, because earlier bindings are no
        // longer referenced.
        headerBinding?.viewPager2?.unregisterOnPageChangeCallback(registerCallback)
    }

    override fun getItemViewType(position: Int): Int {
        // Position 0 is always the header whatever the item holds, so the first list element must
        // carry the posters.
        return if (position == 0) 0 else 1
    }

    class HeaderViewHolder(var binding: PagerHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class ItemViewHolder(var binding: VodItemBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<VodListItem>() {
        override fun areItemsTheSame(oldItem: VodListItem, newItem: VodListItem): Boolean = oldItem.hashCode() == newItem.hashCode()
        override fun areContentsTheSame(oldItem: VodListItem, newItem: VodListItem): Boolean = oldItem == newItem
    }
}
