/*
 * Shows a fixed list of episodes as equally sized tiles and passes the tapped one to onClick. The
 * tile width comes once from the smaller display dimension and tvShowsPerPage. Each bind sets the
 * name, resets the image to the theme's placeholder, starts the image load and hides the delete
 * controls.
 */
package zalvovio.mobile.ui.adaptes.content.home

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import zalvovio.mobile.R
import zalvovio.mobile.databinding.TvShowItemBinding
import zalvovio.mobile.extensions.getDisplayWidthSmaller
import zalvovio.mobile.extensions.marginDp
import zalvovio.mobile.extensions.setVisible
import zalvovio.mobile.extensions.size
import zalvovio.mobile.models.content.EpisodesObject
import zalvovio.mobile.tools.AttrsHelper
import zalvovio.mobile.tools.ImageCacheUtil
import zalvovio.mobile.tools.SettingManager

class RecommendedTvShowAdapter(
    private val context: Context,
    private val list: List<EpisodesObject>,
    private val onClick: (EpisodesObject) -> Unit
) : RecyclerView.Adapter<RecommendedTvShowAdapter.ViewHolder>() {

    private var settings = SettingManager(context)
    /**
     * For example, a smaller dimension of 1080 and 4 shows per page gives tiles 270 wide; integer
     * division drops any remainder.
     */
    private var itemSize = context.getDisplayWidthSmaller() / settings.tvShowsPerPage

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemBinding = TvShowItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(itemBinding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentObj = list[position]
        holder.itemView.marginDp(bottom = 8f, top = 8f)
        holder.itemView.size(itemSize)


        holder.binding.tvShowName.text = currentObj.episode_name
        holder.itemView.setOnClickListener { onClick(currentObj) }
        // Marks the name view as selected, which a TextView needs before any marquee ellipsizing
        // set in its layout can scroll.
        holder.binding.tvShowName.isSelected = true

        // The placeholder drawable is resolved from a theme attribute, so it follows the active
        // theme, and is set before the load request.
        holder.binding.tvShowImage.setImageResource(AttrsHelper.getDrawableIdFromAttr(context, R.attr.tv_show_placeholder))
        ImageCacheUtil.with(context)
            .load("https:${currentObj.episodes_pic}")
            .into(holder.binding.tvShowImage, 1)

        // Delete controls are always hidden in this list.
        holder.binding.deleteContainer.setVisible(false)
    }

    inner class ViewHolder(var binding: TvShowItemBinding) : RecyclerView.ViewHolder(binding.root)

}
