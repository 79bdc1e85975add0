/*
 * Sends the starting scrub position into the same flow, so the preview begins where scrubbing
 * starts.
 */
package zalvovio.mobile.ui.views.players

internal suspend fun CustomPlayerView.emitScrubStart(position: Long) {
    scrubPositionFlow.emit(position)
}
