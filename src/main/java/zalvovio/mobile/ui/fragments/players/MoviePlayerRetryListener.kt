/*
 * Retry dialog handler for the movie player: retry replays the fragment's current movieId, and
 * offline mode starts the offline flow.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.base.activities.OnRetryDialogClicked
import zalvovio.mobile.ui.activities.IsraelMainActivity

class MoviePlayerRetryListener(private val fragment: MoviePlayerFragment) : OnRetryDialogClicked {

    override fun onRetryClick() {
        fragment.PlayMovie(fragment.movieId)
    }

    override fun onOfflineModeClick() {
        IsraelMainActivity.startOffline(fragment.requireContext())
    }
}
