/*
 * Answers the retry dialog: offline mode opens the main activity offline, and retry plays the
 * fragment's current vodid again.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.ui.activities.IsraelMainActivity

class TvShowPlayFragmentRetryListener(private val fragment: TvShowPlayFragment) :
    OnRetryDialogClicked {
    override fun onOfflineModeClick() {
        IsraelMainActivity.startOffline(fragment.requireContext())
    }

    override fun onRetryClick() {
        fragment.PlayTvShow(fragment.vodid)
    }
}
