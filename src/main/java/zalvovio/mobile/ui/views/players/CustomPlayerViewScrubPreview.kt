/*
 * Runs updatePreview for each scrub position, dropping unfinished work for older positions once a
 * newer one arrives.
 */
package zalvovio.mobile.ui.views.players

import kotlinx.coroutines.flow.collectLatest

internal suspend fun CustomPlayerView.collectScrubPreview() =
    scrubPositionFlow
        .collectLatest { updatePreview(it) }
