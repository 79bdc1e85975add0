/*
 * A callable that asks the view to continue with the next video after a playback error.
 */
package zalvovio.mobile.ui.views.players

private class PlayNextAfterErrorActionSecond(
    private val view: IsraelPlayerView
) : () -> Unit {

    override fun invoke() {
        view.playNextVideoAfterError()
    }
}
