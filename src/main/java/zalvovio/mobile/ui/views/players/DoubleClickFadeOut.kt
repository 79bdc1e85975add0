/*
 * A callable that fades the given image to fully transparent over one second, without changing its
 * visibility.
 */
package zalvovio.mobile.ui.views.players

import android.widget.ImageView

private class DoubleClickFadeOut(
    private val imageView: ImageView
) : () -> Unit {

    override fun invoke() {
        imageView.animate().alpha(0f).setDuration(1000).start()
    }
}
