/*
 * Handles a touch by running doMax if it is set, then showing or hiding the controller.
 */
package zalvovio.mobile.ui.views.players

private fun CustomPlayerView.handleTouchEvent() {
    doMax?.invoke()
    if (!controllerVisible) {
        showController()
    } else if (controllerHideOnTouch) {
        hideController()
    }
}
