/*
 * Handles the retry dialog's two choices. Offline mode starts the main activity offline. Retry
 * reloads the played record when IsraelMainActivity.recordPlaying is set, and the live stream
 * otherwise.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.ui.activities.IsraelMainActivity

class RecordPlayerRetryListener(
    private val fragment: RecordPlayerFragment
) : OnRetryDialogClicked {

    override fun onOfflineModeClick() {
        IsraelMainActivity.startOffline(fragment.requireContext())
    }

    override fun onRetryClick() {
        if (IsraelMainActivity.recordPlaying) {
            // rdatetime passes through toString, so a missing record sends the text "null", while
            // channel may be passed as null.
            fragment.LoadScheduleRecordSingleVideo(
                fragment.mainAdapter?.recordPlayed?.rdatetime.toString(),
                fragment.mainAdapter?.recordPlayed?.channel
            )
        } else {
            fragment.LoadLive()
        }
    }
}
