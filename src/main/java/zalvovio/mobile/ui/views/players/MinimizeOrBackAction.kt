/*
 * A callable that decides how the player is left. It calls the view's minimize callback when
 * minimizing is allowed and the button is not in close mode. Otherwise it releases the player's
 * resources, then triggers the activity's back navigation.
 */
package zalvovio.mobile.ui.views.players

private class MinimizeOrBackAction(
    private val view: IsraelPlayerView
) : () -> Unit {

    override fun invoke() {
        if (view.canMinimize) {
            if (view.isCloseBtn) {
                view.releaseResource()
                view.activity.onBackPressed()
            } else {
                // When doMin is null, this branch does nothing.
                view.doMin?.invoke()
            }
        } else {
            view.releaseResource()
            view.activity.onBackPressed()
        }
    }
}
