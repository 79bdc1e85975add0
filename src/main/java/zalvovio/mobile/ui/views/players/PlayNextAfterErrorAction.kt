/*
 * A callable that asks the view to move on to the next video after a playback error.
 */
package zalvovio.mobile.ui.views.players

private class PlayNextAfterErrorAction(
    private val view: IsraelPlayerView
) : () -> Unit {

    override fun invoke() {
        view.playNextVideoAfterError()
    }
}
