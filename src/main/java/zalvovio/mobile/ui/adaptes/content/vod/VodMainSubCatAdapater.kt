/*
 * Shows VOD subcategories as same-sized cards, in a row or a grid, sized the same way as the movie
 * cards but from the TV-shows-per-page setting. Binding fills in the name or a see-all blank, and
 * always loads the showpic image afterwards. A tap routes on the gotoact string. "0" adds a
 * TV-show subcategory fragment. "2" first dismisses a mini player if one is open and then adds
 * TvShowPlayFragment. Any other value adds VodSubcategoryMoviesFragment, with the category id and
 * subcategory passed in a Bundle.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import israel.tv.network.extensions.px

import zalvovio.mobile.databinding.VodCatItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.content.vod.VodSubCategotyTvShowFragment
import zalvovio.mobile.ui.fragments.content.vod.VodSubcategoryMoviesFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment

class VodMainSubCatAdapater(
    private val context: Context,
    private val list: List<SetgetVodSubcategory>,
    var isHorizontal: Boolean = false
) :
    RecyclerView.Adapter<VodMainSubCatAdapater.ViewHolder>() {

    var seeAllClickCat: ((SetgetVodSubcategory) -> Unit)? = null
    private var settings = SettingManager(context)
    private var bestSize = 0

    inner class ViewHolder(val binding: VodCatItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * With a 1080 px width, 2 shows per page and 16.px equal to 48, horizontal gives 540 - 96 =
     * 444 and vertical gives (1080 - 48)/2 = 516.
     */
    init {
        val screenWidth = getDisplayWidthSmaller(context)
        if (isHorizontal) {
            bestSize = (screenWidth / settings.tvShowsPerPage) - 32.px
        } else {
            bestSize = (screenWidth - 16.px) / settings.tvShowsPerPage
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView = VodCatItemBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val subcategory = list[position]
        if (!isHorizontal) { //vertical
            holder.itemView.marginDp(8f, 0f, 8f, 16f)
        } else {
            holder.itemView.marginDp(0f, 0f, 0f, 8f)
        }
        holder.itemView.size(bestSize)
        if (subcategory.seeAll) {
            // The cleared image is refilled from showpic further down, since that load runs for
            // see-all entries too.
            holder.binding.nameChildVodMainpage.text = ""
            holder.binding.seeAll.visibility = View.VISIBLE
            holder.binding.imageChildVodMainpage.setImageDrawable(null)
            holder.binding.cardView.setOnClickListener {
                seeAllClickCat?.invoke(subcategory)
            }
        } else {
            holder.binding.seeAll.visibility = View.GONE
            holder.binding.nameChildVodMainpage.text = subcategory.name

            // Taps on the root outside the card are forwarded to the card listener, so the whole
            // cell routes the same way.
            holder.binding.root.setOnClickListener {
                holder.binding.cardView.callOnClick()
            }
            holder.binding.cardView.setOnClickListener {
                // The comparison is on strings and ignores case; this branch passes subcat_id
                // alongside the subcategory.
                if (subcategory.gotoact.equals("0", ignoreCase = true)) {
                    val fragment =
                        VodSubCategotyTvShowFragment.newInstance(subcategory, subcategory.subcat_id)
                    (context.baseContext() as? IsraelMainActivity)?.addFragment(
                        fragment,
                        VodSubCategotyTvShowFragment.TAG_NAME
                    )
                } else if (subcategory.gotoact.equals("2", ignoreCase = true)) {
                    // Sets closePlayer and sends a back press to the activity, so the mini player
                    // is handled before the show player is added.
                    if (IsraelMainActivity.isMiniPlayer) {
                        IsraelMainActivity.closePlayer = true
                        (context.baseContext() as? IsraelMainActivity)?.onBackPressed()
                    }
                    // Only the subcategory is given; the first two arguments are null.
                    val fragment = TvShowPlayFragment.newInstance(null, null, subcategory)
                    (context.baseContext() as? IsraelMainActivity)?.addFragment(
                        fragment,
                        TvShowPlayFragment.TAG_NAME
                    )
                } else {
                    // Reached for every gotoact other than "0" and "2".
                    val fragment = VodSubcategoryMoviesFragment()
                    val args = Bundle()
                    // putSerializable only accepts Serializable values, so cateid and
                    // SetgetVodSubcategory must both be Serializable.
                    args.putSerializable("catid", subcategory.cateid)
                    args.putSerializable("subcat", subcategory)
                    fragment.arguments = args
                    (context.baseContext() as? IsraelMainActivity)?.addFragment(
                        fragment,
                        VodSubcategoryMoviesFragment.TAG_NAME
                    )
                }
            }
        }
        // Runs after either branch, so every card, see-all included, loads its image from "https:"
        // plus showpic.
        ImageCacheUtil.with(context).load("https:" + subcategory.showpic).into(holder.binding.imageChildVodMainpage, 1)
    }

    override fun getItemCount(): Int {
        return list.size
    }
}
