/*
 * Starts a frame animation held as the view's drawable or background. A null drawable does
 * nothing, but a drawable of another type throws ClassCastException.
 */
package zalvovio.mobile.extensions

import android.graphics.drawable.AnimationDrawable
import android.widget.ImageView

fun ImageView.startDrawableAnimation() {
    (drawable as AnimationDrawable?)?.start()
}

fun ImageView.startBgAnimation() {
    (background as AnimationDrawable?)?.start()
}
