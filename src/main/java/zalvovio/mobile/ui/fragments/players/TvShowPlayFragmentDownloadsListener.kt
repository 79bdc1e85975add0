package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.tools.download.DownloadTracker

/**
 * Refreshes the fragment whenever the set of downloads changes.
 */
class TvShowPlayFragmentDownloadsListener(private val fragment: TvShowPlayFragment) :
    DownloadTracker.Listener {
    /**
     * Hands off to updateAsync instead of updating views inside the tracker callback.
     */
    override fun onDownloadsChanged() {
        fragment.updateAsync()
    }
}
