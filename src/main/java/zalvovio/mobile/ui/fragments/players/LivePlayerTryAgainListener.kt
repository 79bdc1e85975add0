/*
 * Handles the live player's retry dialog: retry reloads the played record or the live stream, and
 * offline mode starts the offline flow.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.ui.activities.IsraelMainActivity

class LivePlayerTryAgainListener(private val fragment: LivePlayerFragment) : OnRetryDialogClicked {

    override fun onRetryClick() {
        when (IsraelMainActivity.recordPlaying) {
            // The shared recordPlaying flag picks the source; the record's time is passed as text
            // and its channel may be null.
            true -> fragment.LoadScheduleRecordSingleVideo(fragment.mainAdapter?.recordPlayed?.rdatetime.toString(), fragment.mainAdapter?.recordPlayed?.channel)
            else -> fragment.LoadLive()
        }
    }

    override fun onOfflineModeClick() {
        IsraelMainActivity.startOffline(fragment.requireContext())
    }
}
