/*
 * Forwards each download-change notification from the tracker to the record player fragment by
 * calling its updateAsync.
 */
package zalvovio.mobile.ui.fragments.players

import zalvovio.mobile.tools.download.DownloadTracker

class RecordPlayerDownloadListener(
    private val fragment: RecordPlayerFragment
) : DownloadTracker.Listener {

    override fun onDownloadsChanged() {
        fragment.updateAsync()
    }
}
