/*
 * Refreshes the movie player fragment asynchronously whenever the download tracker reports changed
 * downloads.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.tools.download.DownloadTracker

class MovieDownloadsListener(private val fragment: MoviePlayerFragment) : DownloadTracker.Listener {

    override fun onDownloadsChanged() {
        fragment.updateAsync()
    }

}
