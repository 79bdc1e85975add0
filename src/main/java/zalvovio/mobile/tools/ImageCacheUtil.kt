package zalvovio.mobile.tools

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import zalvovio.mobile.R

/**
 * Loads images through Glide, with the theme's placeholder for the kind of picture:
 * 1 and 3 show pictures, 2 movie posters, 4 square channel logos, 5 channel logos; any other kind
 * has none. The placeholder also stands in when loading fails.
 */
object ImageCacheUtil {
    fun with(context: Context?) = Request(context)

    class Request(private val context: Context?) {
        private var url: String? = null

        fun load(url: String?) = apply { this.url = url }

        fun into(view: ImageView?, type: Int = 0) {
            if (view == null) return
            val context = context ?: view.context
            val placeholder = when (type) {
                1, 3 -> R.attr.tv_show_placeholder
                2 -> R.attr.movie_placeholder
                4 -> R.attr.square_channel_placeholder
                5 -> R.attr.channel_placeholder
                else -> 0
            }.let { if (it == 0) 0 else AttrsHelper.getDrawableIdFromAttr(context, it) }
            Glide.with(context).load(url).placeholder(placeholder).error(placeholder).into(view)
        }
    }
}
