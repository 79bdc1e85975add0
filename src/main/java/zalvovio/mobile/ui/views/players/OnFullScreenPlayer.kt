/*
 * A callback that is told when the player enters or leaves full screen; true means it is opening.
 */
package zalvovio.mobile.ui.views.players

interface OnFullScreenPlayer {
    fun isOpeningFullScreen(isOpening:Boolean)
}
