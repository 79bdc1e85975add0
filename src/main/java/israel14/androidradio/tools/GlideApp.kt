package israel14.androidradio.tools

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * Entry point for Glide requests, in place of the API that Glide's annotation processor would
 * generate.
 */
object GlideApp {
    fun with(context: Context): RequestManager = Glide.with(context)
}
