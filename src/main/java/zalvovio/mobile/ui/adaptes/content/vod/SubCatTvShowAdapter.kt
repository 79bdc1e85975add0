/*
 * Shows VOD subcategories as cards, each with a name and a cached image, and opens a different
 * fragment when one is tapped. setData replaces the whole list and records the index of its last
 * entry. onBindViewHolder then fills each card, gives every card except the last zero padding, and
 * attaches the click handlers. Tapping the card's root is forwarded to cardView. cardView's
 * handler picks a fragment from the item's gotoact value and adds it through the hosting
 * IsraelMainActivity.
 */
package zalvovio.mobile.ui.adaptes.content.vod

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.databinding.VodCatItemBinding
import zalvovio.mobile.extensions.baseContext
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.models.content.SetgetVodSubcategory
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.ui.activities.IsraelMainActivity
import zalvovio.mobile.ui.fragments.content.vod.VodSubCategotyTvShowFragment
import zalvovio.mobile.ui.fragments.content.vod.VodSubcategoryMoviesFragment
import zalvovio.mobile.ui.fragments.players.TvShowPlayFragment
import java.text.SimpleDateFormat

class SubCatTvShowAdapter(private val context: Context ) :
    RecyclerView.Adapter<SubCatTvShowAdapter.ViewHolder>() {
    private var invoices: List<SetgetVodSubcategory> = ArrayList()
    private var lastPos: Int = -1
    private var lastItem: View?=null

    private val simpleDateFormat = SimpleDateFormat("HH:mm dd-MM-yyyy")

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        val inflater =
            LayoutInflater.from(viewGroup.context)
        val binding =VodCatItemBinding.inflate(inflater, viewGroup, false)
        return ViewHolder(binding)
    }
    /**
     * The given list reference is stored as is, and every row is redrawn. For an empty list
     * lastPos becomes -1, which matches no position.
     */
    fun setData(invoices: List<SetgetVodSubcategory>) {
        this.invoices = invoices
        lastPos = invoices.size - 1
        notifyDataSetChanged()
    }
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val itemObj: SetgetVodSubcategory = invoices[position]
        holder.itemView.marginDp(8f, 8f, 8f, 8f)
        holder.binding.nameChildVodMainpage.text=itemObj.name
        // The image URL is just "https:" followed by showpic; no separator is added between them.
        ImageCacheUtil.with(context).load("https:"+itemObj.showpic).into(holder.binding.imageChildVodMainpage, 1)

        // Only the row at lastPos keeps its layout padding and is remembered in lastItem. For
        // example, with 5 items only position 4 keeps it.
        if (lastPos == position) {
            lastItem=holder.binding.root
        }else{
            holder.binding.root.setPadding(0,0,0,0)
        }
        // Forwarding the root's click to cardView makes both areas run the same handler.
        holder.binding.root?.setOnClickListener{
            holder.binding.cardView?.callOnClick()
        }
        holder.binding.cardView.setOnClickListener {
            // gotoact is compared ignoring case. "2" opens the player for this item and "0" opens
            // the nested subcategory fragment. Any other value falls through to the movie list.
            if (itemObj.gotoact.equals("2", true)){
                // Each branch uses a safe cast, so if the base context is not an
                // IsraelMainActivity the tap does nothing.
                val fragment =  TvShowPlayFragment.newInstance(null,null,itemObj)
                (context.baseContext() as? IsraelMainActivity)?.addFragment(fragment, TvShowPlayFragment.TAG_NAME)

            }
            else if (itemObj.gotoact.equals("0", true)){
                val fragment =  VodSubCategotyTvShowFragment.newInstance(itemObj,itemObj.subcat_id)
                (context.baseContext() as? IsraelMainActivity)?.addFragment(fragment, VodSubCategotyTvShowFragment.TAG_NAME)

            }else{
                val newFragment =  VodSubcategoryMoviesFragment()
                // The movie list gets the category id under "catid" and the whole subcategory
                // object under "subcat".
                val bundle=Bundle()
                bundle.putSerializable("catid",itemObj.cateid)
                bundle.putSerializable("subcat",itemObj)
                newFragment.arguments=bundle
                (context.baseContext() as? IsraelMainActivity)?.addFragment(newFragment, VodSubcategoryMoviesFragment.TAG_NAME)

            }
        }

    }
    override fun getItemCount(): Int {
        return invoices.size
    }

    inner class ViewHolder( var binding: VodCatItemBinding) : RecyclerView.ViewHolder(binding.root)
    fun updateLastUi(canAnimation: Boolean) {}

}
