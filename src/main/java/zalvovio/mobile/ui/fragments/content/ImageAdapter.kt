/*
 * Feeds slider items to a RecyclerView adapter, each page showing a remotely loaded picture with
 * the item's name under it. setImageList replaces the whole list and redraws every page, and a tap
 * on a page passes its item to onItemClicked.
 */
package zalvovio.mobile.ui.fragments.content

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import zalvovio.mobile.R
import zalvovio.mobile.network.models.response.VodSliderResponse

class ImageAdapter(private val viewPager2: ViewPager2) : RecyclerView.Adapter<ImageAdapter.ImageViewHolder>() {

    private val imageList = mutableListOf<VodSliderResponse.VodItem>()


    /**
     * Defaults to a no-op so binding can call it without a null check.
     */
    var onItemClicked: (VodSliderResponse.VodItem) -> Unit = {}
    private val runnable = Runnable {
        imageList.addAll(imageList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.image_container, parent, false)
        return ImageViewHolder(view)
    }

    override fun onBindViewHolder(holder: ImageViewHolder, position: Int) {
        val image = imageList[position]
        val context = holder.imageView.context
        // Glide refuses to start a load for a destroyed Activity, so the picture is skipped in
        // that case while the name is still set.
        if (context !is Activity || !context.isDestroyed) {
            // The stored picture path is prefixed with https:, and the loaded result is not
            // written to Glide's disk cache.
            Glide.with(context)
                .load("https:" + image.showpic)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.imageView)
        }

        holder.textView.text = image.name
        holder.itemView.setOnClickListener { onItemClicked(image) }
    }

    override fun getItemCount(): Int {
        return imageList.size
    }

    /**
     * A null argument just empties the adapter; otherwise the given items are copied into the
     * internal list.
     */
    fun setImageList(imageList: List<VodSliderResponse.VodItem>?) {
        this.imageList.clear()
        imageList?.let { this.imageList.addAll(it) }
        notifyDataSetChanged()
    }

    class ImageViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
        val textView: TextView = itemView.findViewById(R.id.textView)
    }


}
