/*
 * Sends a moved scrub position into the view's scrub flow, which collectScrubPreview turns into
 * preview updates.
 */
package zalvovio.mobile.ui.views.players

internal suspend fun CustomPlayerView.emitScrubMove(position: Long) {
    scrubPositionFlow.emit(position)
}
