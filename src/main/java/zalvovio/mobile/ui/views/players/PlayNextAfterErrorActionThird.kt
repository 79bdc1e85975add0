/*
 * A callable that tells the view to advance to the following video after a playback error.
 */
package zalvovio.mobile.ui.views.players

private class PlayNextAfterErrorActionThird(
    private val view: IsraelPlayerView
) : () -> Unit {

    override fun invoke() {
        view.playNextVideoAfterError()
    }
}
